package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the main screen's views. Every field is final, so a binding stays tied to the views it was
 * built with for its whole life.
 */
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
}
