package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wi-Fi result screen binding. The btn* fields are TextViews, so click handling goes through
 * ordinary View listeners.
 */
public final class ActivityWifiResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNetInfo;

    @NonNull
    public final TextView btnNetworkTest;

    @NonNull
    public final TextView btnVpn;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final View viewBg;

    /**
     * Five TextView parameters sit side by side. Keep the caller order btnNetInfo, btnNetworkTest,
     * btnVpn, then tvAction, tvResult, since a swap compiles unnoticed.
     */
    public ActivityWifiResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNetInfo, @NonNull TextView btnNetworkTest,
            @NonNull TextView btnVpn, @NonNull LayoutPageTitleBinding layoutTitle,
            @NonNull TextView tvAction, @NonNull TextView tvResult, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnNetInfo = btnNetInfo;
        this.btnNetworkTest = btnNetworkTest;
        this.btnVpn = btnVpn;
        this.layoutTitle = layoutTitle;
        this.tvAction = tvAction;
        this.tvResult = tvResult;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
