package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wi-Fi list row binding holding only the root and one TextView.
 */
public final class ItemWifiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvWifi;

    /**
     * Stores both arguments without any checks.
     */
    public ItemWifiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWifi) {
        this.rootView = rootView;
        this.tvWifi = tvWifi;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
