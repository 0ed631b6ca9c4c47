/*
 * Binds a ConstraintLayout root holding four icon pairs (game, internet, message and video), each
 * a plain image plus a drop image, along with one line view per category and a speed text view.
 * ActivityNetInformationBinding passes the root of its included layout_network_speed into bind.
 * bind checks thirteen ids in field order: first the eight images, then the four lines, then
 * tv_speed. It returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class LayoutNetworkSpeedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final ImageView ivGameDrop;

    @NonNull
    public final ImageView ivInternet;

    @NonNull
    public final ImageView ivInternetDrop;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivMessageDrop;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivVideoDrop;

    /**
     * The line fields are typed as plain View, so any view class with those ids passes the lookup
     * without a cast failure.
     */
    @NonNull
    public final View lineGame;

    @NonNull
    public final View lineInternet;

    @NonNull
    public final View lineMessage;

    @NonNull
    public final View lineVideo;

    @NonNull
    public final TextView tvSpeed;

    /**
     * Constructor parameters must stay in this order. Most of the fourteen arguments share a type,
     * so a swapped pair compiles but binds the wrong view.
     */
    public LayoutNetworkSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGame,
            @NonNull ImageView ivGameDrop, @NonNull ImageView ivInternet,
            @NonNull ImageView ivInternetDrop, @NonNull ImageView ivMessage,
            @NonNull ImageView ivMessageDrop, @NonNull ImageView ivVideo,
            @NonNull ImageView ivVideoDrop, @NonNull View lineGame, @NonNull View lineInternet,
            @NonNull View lineMessage, @NonNull View lineVideo, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.ivGame = ivGame;
        this.ivGameDrop = ivGameDrop;
        this.ivInternet = ivInternet;
        this.ivInternetDrop = ivInternetDrop;
        this.ivMessage = ivMessage;
        this.ivMessageDrop = ivMessageDrop;
        this.ivVideo = ivVideo;
        this.ivVideoDrop = ivVideoDrop;
        this.lineGame = lineGame;
        this.lineInternet = lineInternet;
        this.lineMessage = lineMessage;
        this.lineVideo = lineVideo;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNetworkSpeedBinding bind(@NonNull View rootView) {
        // As elsewhere, id records the id being searched when a break occurs. With all eight
        // images present but line_message absent, the message ends with id/line_message, and
        // line_video and tv_speed are not searched.
        int id;
        missingId: {
            // iv_game is the first id checked, so it is reported whenever it is missing.
            id = R.id.iv_game;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.iv_game_drop;
            ImageView ivGameDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivGameDrop == null) {
                break missingId;
            }

            id = R.id.iv_internet;
            ImageView ivInternet = ViewBindings.findChildViewById(rootView, id);
            if (ivInternet == null) {
                break missingId;
            }

            id = R.id.iv_internet_drop;
            ImageView ivInternetDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivInternetDrop == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_message_drop;
            ImageView ivMessageDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageDrop == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.iv_video_drop;
            ImageView ivVideoDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDrop == null) {
                break missingId;
            }

            id = R.id.line_game;
            // No cast beyond View applies to the line lookups, so only absence can fail them,
            // never the view's class.
            View lineGame = ViewBindings.findChildViewById(rootView, id);
            if (lineGame == null) {
                break missingId;
            }

            id = R.id.line_internet;
            View lineInternet = ViewBindings.findChildViewById(rootView, id);
            if (lineInternet == null) {
                break missingId;
            }

            id = R.id.line_message;
            View lineMessage = ViewBindings.findChildViewById(rootView, id);
            if (lineMessage == null) {
                break missingId;
            }

            id = R.id.line_video;
            View lineVideo = ViewBindings.findChildViewById(rootView, id);
            if (lineVideo == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            return new LayoutNetworkSpeedBinding((ConstraintLayout) rootView, ivGame, ivGameDrop, ivInternet, ivInternetDrop, ivMessage, ivMessageDrop, ivVideo, ivVideoDrop, lineGame, lineInternet, lineMessage, lineVideo, tvSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When this bind runs inside ActivityNetInformationBinding.bind, the exception reaches
        // that outer caller carrying this layout's inner id, not layout_network_speed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
