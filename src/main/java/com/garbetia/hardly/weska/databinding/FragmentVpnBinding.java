/*
 * Holds a ConstraintLayout root with a state-icon image, a LottieAnimationView, and connect and
 * server text views. Only bind is provided, so the caller supplies an already inflated tree. bind
 * resolves the four ids in field order and throws a NullPointerException naming the first one
 * missing.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.csol.screen.all.vdft.R;

public final class FragmentVpnBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStateIcon;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final TextView tvServer;

    public FragmentVpnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStateIcon,
            @NonNull LottieAnimationView lottieView, @NonNull TextView tvConnect,
            @NonNull TextView tvServer) {
        this.rootView = rootView;
        this.ivStateIcon = ivStateIcon;
        this.lottieView = lottieView;
        this.tvConnect = tvConnect;
        this.tvServer = tvServer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVpnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_state_icon;
            ImageView ivStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStateIcon == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            // The assignment casts to LottieAnimationView, so lottie_view must be that class or a
            // subclass; otherwise this line throws ClassCastException.
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tv_connect;
            TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            return new FragmentVpnBinding((ConstraintLayout) rootView, ivStateIcon, lottieView, tvConnect, tvServer);
        }
        // For example, with iv_state_icon and lottie_view present but tv_connect absent, id still
        // holds tv_connect's id here. The message ends with id/tv_connect, and tv_server is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
