/*
 * Binds activity_network_test, which combines two included layouts (a page title and a video-speed
 * panel) with four text views for community, router and total delay and a video tip. inflate
 * builds the tree with no parent and passes it to bind. bind looks up the six ids in field order
 * and binds each included layout as soon as its root is found. It either returns the complete
 * binding or throws a NullPointerException naming the first id not found; views after that id are
 * never searched.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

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

    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null, layout parameters declared on the root are not resolved
        // against any container; the caller attaches getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_network_test, null, false));
    }

    @NonNull
    public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutPageTitleBinding binding_layoutTitle = LayoutPageTitleBinding.bind(layoutTitle);

            id = R.id.layout_video_speed;
            View layoutVideoSpeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoSpeed == null) {
                break missingId;
            }
            // LayoutVideoSpeedBinding.bind requires twelve children under this included root. If
            // one is missing, that call throws, and the message carries the inner id rather than
            // layout_video_speed.
            LayoutVideoSpeedBinding binding_layoutVideoSpeed = LayoutVideoSpeedBinding.bind(layoutVideoSpeed);

            id = R.id.tv_community_delay;
            TextView tvCommunityDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityDelay == null) {
                break missingId;
            }

            id = R.id.tv_router_delay;
            TextView tvRouterDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvRouterDelay == null) {
                break missingId;
            }

            id = R.id.tv_total_delay;
            TextView tvTotalDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDelay == null) {
                break missingId;
            }

            id = R.id.tv_video_tip;
            TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTip == null) {
                break missingId;
            }

            // Arguments follow constructor order: title, video speed, then community, router and
            // total delay and video tip. Swapping two TextView arguments would still compile but
            // give each field the wrong view.
            return new ActivityNetworkTestBinding((ConstraintLayout) rootView, binding_layoutTitle, binding_layoutVideoSpeed, tvCommunityDelay, tvRouterDelay, tvTotalDelay, tvVideoTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
