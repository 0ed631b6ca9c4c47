/*
 * Binds activity_net_speed_test, which holds a LottieAnimationView, an included page title bound
 * through LayoutPageTitleBinding, and two text views for a tip and a type. inflate creates the
 * tree without a parent. bind then resolves the four ids in order and returns a fully populated
 * binding, or throws a NullPointerException naming the first missing id.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.csol.screen.all.vdft.R;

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

    @NonNull
    public static ActivityNetSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_net_speed_test, null, false));
    }

    @NonNull
    public static ActivityNetSpeedTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById has a generic return type, so the cast to LottieAnimationView
            // happens on this assignment. A view of another class with id iv_icon throws
            // ClassCastException rather than counting as missing.
            LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Binding the title here means a broken title layout fails before tv_tip and tv_type
            // are checked.
            LayoutPageTitleBinding binding_layoutTitle = LayoutPageTitleBinding.bind(layoutTitle);

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ActivityNetSpeedTestBinding((ConstraintLayout) rootView, ivIcon, binding_layoutTitle, tvTip, tvType);
        }
        // getResourceName turns the failing id into its full resource name, such as
        // <package>:id/tv_tip, so the message points at the layout entry rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
