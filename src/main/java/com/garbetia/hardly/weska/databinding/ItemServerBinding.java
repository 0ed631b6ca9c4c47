/*
 * Binds a ConstraintLayout root holding an icon image, a name text view, and a second
 * ConstraintLayout under the id parent. Only bind exists. It finds icon, name and parent in that
 * order and throws a NullPointerException naming the first absent id.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class ItemServerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Filled from the lookup of the id parent in bind, not from the root's getParent().
     */
    @NonNull
    public final ConstraintLayout parent;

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

    @NonNull
    public static ItemServerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.parent;
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            // Four arguments follow constructor order: root, icon, name, parent. The root cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemServerBinding((ConstraintLayout) rootView, icon, name, parent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
