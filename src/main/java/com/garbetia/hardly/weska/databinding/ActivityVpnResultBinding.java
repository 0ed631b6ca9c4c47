package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * VPN result screen binding. viewBg is typed as plain View, so only View methods apply to it
 * without a cast.
 */
public final class ActivityVpnResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNetInfo;

    @NonNull
    public final TextView btnNetworkTest;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final View viewBg;

    /**
     * Four parameters are TextView, and a TextView also fits viewBg. The argument order must match
     * the fields, since a swap compiles and binds the wrong widget.
     */
    public ActivityVpnResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNetInfo, @NonNull TextView btnNetworkTest,
            @NonNull LayoutPageTitleBinding layoutTitle, @NonNull TextView tvResult,
            @NonNull TextView tvServer, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnNetInfo = btnNetInfo;
        this.btnNetworkTest = btnNetworkTest;
        this.layoutTitle = layoutTitle;
        this.tvResult = tvResult;
        this.tvServer = tvServer;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
