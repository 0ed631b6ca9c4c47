/*
 * Binds activity_server, which holds an included page title bound through LayoutPageTitleBinding
 * and a RecyclerView for the server list. Only bind is offered, so the caller must already hold
 * the inflated root view. bind checks layout_title before server_rlv and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class ActivityServerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final RecyclerView serverRlv;

    public ActivityServerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutPageTitleBinding layoutTitle, @NonNull RecyclerView serverRlv) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.serverRlv = serverRlv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServerBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and read only after a break, so when the throw runs it
        // holds the id that was not found.
        int id;
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutPageTitleBinding binding_layoutTitle = LayoutPageTitleBinding.bind(layoutTitle);

            id = R.id.server_rlv;
            RecyclerView serverRlv = ViewBindings.findChildViewById(rootView, id);
            if (serverRlv == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout; a layout whose root is another class
            // throws ClassCastException.
            return new ActivityServerBinding((ConstraintLayout) rootView, binding_layoutTitle, serverRlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
