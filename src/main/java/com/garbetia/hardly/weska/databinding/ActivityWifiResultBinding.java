/*
 * Binds activity_wifi_result, which holds three btn text views for net info, network test and VPN,
 * an included page title, action and result text views, and a background view. inflate creates the
 * tree with no parent and passes it to bind. bind checks the seven ids in field order and binds
 * the title through LayoutPageTitleBinding as soon as it is found. It returns the full binding or
 * throws a NullPointerException naming the first missing id.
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

    @NonNull
    public static ActivityWifiResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root
        // and attaches it nowhere; the caller must place getRoot() in a window.
        return bind(inflater.inflate(R.layout.activity_wifi_result, null, false));
    }

    @NonNull
    public static ActivityWifiResultBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the three btn ids are found but layout_title is not, id still holds
        // layout_title's id at the break and the message ends with id/layout_title.
        missingId: {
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

            id = R.id.btn_vpn;
            // Here btn_vpn is cast to TextView, while ActivityMainBinding casts the same id to
            // ImageView. Each binding casts to its own declared type, so each layout must keep its
            // own class for this id.
            TextView btnVpn = ViewBindings.findChildViewById(rootView, id);
            if (btnVpn == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutPageTitleBinding binding_layoutTitle = LayoutPageTitleBinding.bind(layoutTitle);

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Eight arguments follow constructor order; the title is passed as its binding object,
            // not as the included root view.
            return new ActivityWifiResultBinding((ConstraintLayout) rootView, btnNetInfo, btnNetworkTest, btnVpn, binding_layoutTitle, tvAction, tvResult, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
