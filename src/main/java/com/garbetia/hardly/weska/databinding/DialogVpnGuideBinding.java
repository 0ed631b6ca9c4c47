/*
 * Binds dialog_vpn_guide, a ConstraintLayout root with a connect text view and a tv_skip_forbid
 * text view. inflate optionally attaches to a parent and then calls bind. bind finds connect first
 * and tv_skip_forbid second, and throws a NullPointerException with the resource name of the first
 * one absent.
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

public final class DialogVpnGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView connect;

    @NonNull
    public final TextView tvSkipForbid;

    public DialogVpnGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connect,
            @NonNull TextView tvSkipForbid) {
        this.rootView = rootView;
        this.connect = connect;
        this.tvSkipForbid = tvSkipForbid;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVpnGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attachToRoot false takes layout parameters from parent
        // while returning the dialog root; addView below attaches it only if asked. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_vpn_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVpnGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.connect;
            TextView connect = ViewBindings.findChildViewById(rootView, id);
            if (connect == null) {
                break missingId;
            }

            id = R.id.tv_skip_forbid;
            TextView tvSkipForbid = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipForbid == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a ConstraintLayout or the
            // cast throws.
            return new DialogVpnGuideBinding((ConstraintLayout) rootView, connect, tvSkipForbid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
