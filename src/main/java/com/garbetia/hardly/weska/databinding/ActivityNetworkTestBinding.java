package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the network-test screen: three delay labels and a video tip, plus nested title and
 * video-speed bindings whose views are reached through those fields.
 */
public final class ActivityNetworkTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final LayoutVideoSpeedBinding layoutVideoSpeed;

    @NonNull
    public final TextView tvCommunityDelay;

    @NonNull
    public final TextView tvRouterDelay;

    @NonNull
    public final TextView tvTotalDelay;

    @NonNull
    public final TextView tvVideoTip;

    /**
     * The four TextView parameters are positional and share a type. Keep the caller order
     * community, router, total, tip, or labels get swapped with no compile error.
     */
    public ActivityNetworkTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutPageTitleBinding layoutTitle,
            @NonNull LayoutVideoSpeedBinding layoutVideoSpeed,
            @NonNull TextView tvCommunityDelay, @NonNull TextView tvRouterDelay,
            @NonNull TextView tvTotalDelay, @NonNull TextView tvVideoTip) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.layoutVideoSpeed = layoutVideoSpeed;
        this.tvCommunityDelay = tvCommunityDelay;
        this.tvRouterDelay = tvRouterDelay;
        this.tvTotalDelay = tvTotalDelay;
        this.tvVideoTip = tvVideoTip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
