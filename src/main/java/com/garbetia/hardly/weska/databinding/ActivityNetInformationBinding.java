/*
 * Binds activity_net_information, whose three children are included layouts. Each child is found
 * by id under the root and then bound by its own binding class, so the result nests a
 * network-speed binding, a page-title binding and a wifi-info binding. bind walks them in the
 * order network speed, title, wifi info and stops at the first id that is absent.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class ActivityNetInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutNetworkSpeedBinding layoutNetworkSpeed;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final LayoutWifiInfoBinding layoutWifiInfo;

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

    @NonNull
    public static ActivityNetInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater returns the layout root unattached; the caller places
        // getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_net_information, null, false));
    }

    @NonNull
    public static ActivityNetInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_network_speed;
            View layoutNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutNetworkSpeed == null) {
                break missingId;
            }
            // The view found here is the root of the included layout, so its own bind runs now.
            // That call throws its own NullPointerException if one of its children is missing,
            // before layout_title is even searched.
            LayoutNetworkSpeedBinding binding_layoutNetworkSpeed = LayoutNetworkSpeedBinding.bind(layoutNetworkSpeed);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutPageTitleBinding binding_layoutTitle = LayoutPageTitleBinding.bind(layoutTitle);

            id = R.id.layout_wifi_info;
            View layoutWifiInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifiInfo == null) {
                break missingId;
            }
            LayoutWifiInfoBinding binding_layoutWifiInfo = LayoutWifiInfoBinding.bind(layoutWifiInfo);

            // The cast assumes the layout root is a ConstraintLayout; any other root class throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityNetInformationBinding((ConstraintLayout) rootView, binding_layoutNetworkSpeed, binding_layoutTitle, binding_layoutWifiInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
