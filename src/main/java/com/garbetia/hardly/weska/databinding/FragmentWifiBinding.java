package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wi-Fi fragment binding. viewEmpty is a ConstraintLayout, so hiding it hides its own children.
 * The two Groups instead toggle views they reference by id elsewhere in the layout.
 */
public final class FragmentWifiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNetInformation;

    @NonNull
    public final TextView btnNetworkTest;

    @NonNull
    public final TextView btnVpn;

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

    @NonNull
    public final ConstraintLayout viewEmpty;

    /**
     * Ten views follow rootView in a fixed order: three button TextViews, two Groups, the list,
     * three state TextViews, then viewEmpty. Same-typed swaps compile unnoticed.
     */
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
}
