package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the speed-test screen. ivIcon is typed as LottieAnimationView, so animation calls can be
 * made on it directly without a cast.
 */
public final class ActivityNetSpeedTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView ivIcon;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvType;

    /**
     * tvTip and tvType share a type, so swapping them at a call site compiles and silently mixes
     * the two labels.
     */
    public ActivityNetSpeedTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView ivIcon, @NonNull LayoutPageTitleBinding layoutTitle,
            @NonNull TextView tvTip, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutTitle = layoutTitle;
        this.tvTip = tvTip;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
