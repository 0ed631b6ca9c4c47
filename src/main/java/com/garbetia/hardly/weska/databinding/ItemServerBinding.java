package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Server list row binding. parent is a separate field from rootView, and getRoot() always returns
 * rootView, never parent.
 */
public final class ItemServerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout parent;

    /**
     * rootView and parent share a type, so passing them in swapped order compiles.
     */
    public ItemServerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView name, @NonNull ConstraintLayout parent) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.parent = parent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
