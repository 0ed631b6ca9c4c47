/*
 * Binds a title bar: a ConstraintLayout root with a back image and a title text view. Several
 * screen bindings pass the root of their included layout_title here. A missing iv_back or tv_title
 * therefore makes their bind calls throw too, with this layout's id in the message.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.csol.screen.all.vdft.R;

public final class LayoutPageTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    public LayoutPageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPageTitleBinding bind(@NonNull View rootView) {
        // id holds the first child view that could not be found
        int id;
        // iv_back is checked before tv_title; if only tv_title is absent, ivBack has been found
        // but is discarded when the block is left.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the included title layout to have a ConstraintLayout root.
            return new LayoutPageTitleBinding((ConstraintLayout) rootView, ivBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
