/*
 * Binds dialog_floating_permission, a ConstraintLayout root with cancel and ok text views. inflate
 * inflates against an optional parent and can attach the result. bind then finds cancel before ok
 * and throws a NullPointerException naming the first one missing.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class DialogFloatingPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView ok;

    public DialogFloatingPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancel, @NonNull TextView ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.ok = ok;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFloatingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout parameters are built from it. Because
        // attachToRoot is false, the inflater returns the layout root itself, and any attaching is
        // done by addView just below.
        View root = inflater.inflate(R.layout.dialog_floating_permission, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFloatingPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            return new DialogFloatingPermissionBinding((ConstraintLayout) rootView, cancel, ok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
