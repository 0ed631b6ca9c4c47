package com.garbetia.hardly.weska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built from three nested bindings. Reach their views through these fields, e.g.
 * layoutTitle.tvTitle, since they are not copied here.
 */
public final class ActivityNetInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutNetworkSpeedBinding layoutNetworkSpeed;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final LayoutWifiInfoBinding layoutWifiInfo;

    /**
     * Each nested binding has its own type, so passing them in the wrong order fails to compile
     * rather than binding the wrong panel.
     */
    public ActivityNetInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNetworkSpeedBinding layoutNetworkSpeed,
            @NonNull LayoutPageTitleBinding layoutTitle,
            @NonNull LayoutWifiInfoBinding layoutWifiInfo) {
        this.rootView = rootView;
        this.layoutNetworkSpeed = layoutNetworkSpeed;
        this.layoutTitle = layoutTitle;
        this.layoutWifiInfo = layoutWifiInfo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
