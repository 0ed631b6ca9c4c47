/*
 * Binds activity_vpn_result, which holds two btn text views for net info and network test, an
 * included page title, text views for the result and the server, and a plain background view. Only
 * bind is provided, so the view tree must be inflated elsewhere. bind resolves the six ids in
 * field order and binds the title layout as soon as its root is found. It throws a
 * NullPointerException with the resource name of the first id that is absent.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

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

    /**
     * Typed only as View, so no particular widget class is required for view_bg; any view carrying
     * that id satisfies the lookup.
     */
    @NonNull
    public final View viewBg;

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

    @NonNull
    public static ActivityVpnResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_net_info is searched first, so whenever it is among several missing views, the
            // message names it.
            id = R.id.btn_net_info;
            TextView btnNetInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnNetInfo == null) {
                break missingId;
            }

            id = R.id.btn_network_test;
            TextView btnNetworkTest = ViewBindings.findChildViewById(rootView, id);
            if (btnNetworkTest == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutPageTitleBinding binding_layoutTitle = LayoutPageTitleBinding.bind(layoutTitle);

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // All six lookups have succeeded when this runs; the only remaining failure is a
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityVpnResultBinding((ConstraintLayout) rootView, btnNetInfo, btnNetworkTest, binding_layoutTitle, tvResult, tvServer, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
