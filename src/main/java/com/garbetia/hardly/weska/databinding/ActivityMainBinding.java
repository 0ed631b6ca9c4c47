/*
 * Holds typed references to the ConstraintLayout root of activity_main and to its btn_vpn,
 * btn_wifi and view_pager children. inflate builds the view tree with no parent and hands it to
 * bind. bind looks up each child by id in field order, then either returns a binding holding all
 * of them or throws a NullPointerException naming the first id it could not find.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.csol.screen.all.vdft.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnVpn;

    @NonNull
    public final ImageView btnWifi;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnVpn,
            @NonNull ImageView btnWifi, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnVpn = btnVpn;
        this.btnWifi = btnWifi;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is attached nowhere; the caller must put getRoot() into
        // a window or container itself.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so after a break, id names the view that was
        // missing. For example, if btn_vpn is found but btn_wifi is not, the message ends with
        // id/btn_wifi and view_pager is never searched.
        missingId: {
            id = R.id.btn_vpn;
            ImageView btnVpn = ViewBindings.findChildViewById(rootView, id);
            if (btnVpn == null) {
                break missingId;
            }

            id = R.id.btn_wifi;
            ImageView btnWifi = ViewBindings.findChildViewById(rootView, id);
            if (btnWifi == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, btnVpn, btnWifi, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
