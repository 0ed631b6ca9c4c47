/*
 * Binds a ConstraintLayout root with four text views for IP, link speed, MAC address and wifi
 * name. ActivityNetInformationBinding hands it the root of its included layout_wifi_info. bind
 * checks text_ip, text_link_speed, text_mac_address and text_wifi_name in that order and throws a
 * NullPointerException with the resource name of the first one absent.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class LayoutWifiInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textIp;

    @NonNull
    public final TextView textLinkSpeed;

    @NonNull
    public final TextView textMacAddress;

    @NonNull
    public final TextView textWifiName;

    public LayoutWifiInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textIp,
            @NonNull TextView textLinkSpeed, @NonNull TextView textMacAddress,
            @NonNull TextView textWifiName) {
        this.rootView = rootView;
        this.textIp = textIp;
        this.textLinkSpeed = textLinkSpeed;
        this.textMacAddress = textMacAddress;
        this.textWifiName = textWifiName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWifiInfoBinding bind(@NonNull View rootView) {
        // Because id is rewritten before each lookup, a missing text_mac_address with the first
        // two present leaves id at text_mac_address, and text_wifi_name is not searched.
        int id;
        missingId: {
            id = R.id.text_ip;
            TextView textIp = ViewBindings.findChildViewById(rootView, id);
            if (textIp == null) {
                break missingId;
            }

            id = R.id.text_link_speed;
            TextView textLinkSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textLinkSpeed == null) {
                break missingId;
            }

            id = R.id.text_mac_address;
            TextView textMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (textMacAddress == null) {
                break missingId;
            }

            id = R.id.text_wifi_name;
            TextView textWifiName = ViewBindings.findChildViewById(rootView, id);
            if (textWifiName == null) {
                break missingId;
            }

            // All four are TextViews, so their argument order in this call alone decides which
            // view each field gets.
            return new LayoutWifiInfoBinding((ConstraintLayout) rootView, textIp, textLinkSpeed, textMacAddress, textWifiName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When reached through ActivityNetInformationBinding.bind, this propagates out of that
        // call, so its caller sees this inner id rather than layout_wifi_info.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
