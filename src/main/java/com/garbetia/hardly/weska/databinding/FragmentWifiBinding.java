/*
 * Holds references into a wifi screen: three text views with btn ids, two ConstraintLayout Groups,
 * a RecyclerView under rlv_wifi, three status text views, and a nested ConstraintLayout under
 * view_empty. Only bind exists, so the caller passes in an inflated root. bind walks ten ids in
 * field order. It either returns a binding with all of them or throws a NullPointerException whose
 * message names the first id it could not find.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class FragmentWifiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNetInformation;

    @NonNull
    public final TextView btnNetworkTest;

    @NonNull
    public final TextView btnVpn;

    /**
     * Group fields control visibility collectively: changing a Group's visibility changes that of
     * every view it references in the same ConstraintLayout.
     */
    @NonNull
    public final Group groupConnectedWifi;

    @NonNull
    public final Group groupList;

    @NonNull
    public final RecyclerView rlvWifi;

    @NonNull
    public final TextView tvConnectState;

    @NonNull
    public final TextView tvConnectedInfo;

    @NonNull
    public final TextView tvStateTip;

    /**
     * view_empty is itself a ConstraintLayout nested below the root; its own children are not
     * bound here and must be looked up from it if needed.
     */
    @NonNull
    public final ConstraintLayout viewEmpty;

    public FragmentWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNetInformation, @NonNull TextView btnNetworkTest,
            @NonNull TextView btnVpn, @NonNull Group groupConnectedWifi, @NonNull Group groupList,
            @NonNull RecyclerView rlvWifi, @NonNull TextView tvConnectState,
            @NonNull TextView tvConnectedInfo, @NonNull TextView tvStateTip,
            @NonNull ConstraintLayout viewEmpty) {
        this.rootView = rootView;
        this.btnNetInformation = btnNetInformation;
        this.btnNetworkTest = btnNetworkTest;
        this.btnVpn = btnVpn;
        this.groupConnectedWifi = groupConnectedWifi;
        this.groupList = groupList;
        this.rlvWifi = rlvWifi;
        this.tvConnectState = tvConnectState;
        this.tvConnectedInfo = tvConnectedInfo;
        this.tvStateTip = tvStateTip;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWifiBinding bind(@NonNull View rootView) {
        // The search order follows the fields, not position on screen; if both rlv_wifi and
        // view_empty are missing, the message names rlv_wifi.
        int id;
        missingId: {
            id = R.id.btn_net_information;
            TextView btnNetInformation = ViewBindings.findChildViewById(rootView, id);
            if (btnNetInformation == null) {
                break missingId;
            }

            id = R.id.btn_network_test;
            TextView btnNetworkTest = ViewBindings.findChildViewById(rootView, id);
            if (btnNetworkTest == null) {
                break missingId;
            }

            id = R.id.btn_vpn;
            TextView btnVpn = ViewBindings.findChildViewById(rootView, id);
            if (btnVpn == null) {
                break missingId;
            }

            id = R.id.group_connected_wifi;
            Group groupConnectedWifi = ViewBindings.findChildViewById(rootView, id);
            if (groupConnectedWifi == null) {
                break missingId;
            }

            id = R.id.group_list;
            Group groupList = ViewBindings.findChildViewById(rootView, id);
            if (groupList == null) {
                break missingId;
            }

            id = R.id.rlv_wifi;
            RecyclerView rlvWifi = ViewBindings.findChildViewById(rootView, id);
            if (rlvWifi == null) {
                break missingId;
            }

            id = R.id.tv_connect_state;
            TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectState == null) {
                break missingId;
            }

            id = R.id.tv_connected_info;
            TextView tvConnectedInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedInfo == null) {
                break missingId;
            }

            id = R.id.tv_state_tip;
            TextView tvStateTip = ViewBindings.findChildViewById(rootView, id);
            if (tvStateTip == null) {
                break missingId;
            }

            id = R.id.view_empty;
            // Cast to ConstraintLayout on assignment; a different container class under view_empty
            // throws ClassCastException after the nine earlier lookups have succeeded.
            ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Eleven arguments, including the root, follow constructor order. Several are
            // TextViews or Groups, so swapping two of the same type would compile but bind the
            // wrong views.
            return new FragmentWifiBinding((ConstraintLayout) rootView, btnNetInformation, btnNetworkTest, btnVpn, groupConnectedWifi, groupList, rlvWifi, tvConnectState, tvConnectedInfo, tvStateTip, viewEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
