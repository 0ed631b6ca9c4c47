package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Speed panel binding with four parallel rows: game, internet, message and video. Each row has an
 * icon, a Drop icon and a line view, and one tvSpeed label is shared by all rows.
 */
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
     * Twelve neighbouring parameters share types. The eight ImageViews alternate icon then Drop
     * for each row, followed by four line Views. A misordered argument still compiles and binds
     * the wrong row.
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
}
