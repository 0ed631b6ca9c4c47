/*
 * Binds a ConstraintLayout root with four resolution rows (1080, 360, 4k and 720), each with a
 * drop image, a line view and a text view. ActivityNetworkTestBinding passes the root of its
 * included layout_video_speed into bind. bind checks twelve ids grouped by kind rather than by
 * row: all drop images first, then all lines, then all texts, each kind in the order 1080, 360,
 * 4k, 720. The first missing id ends the search and is named in a NullPointerException.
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

public final class LayoutVideoSpeedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1080Drop;

    @NonNull
    public final ImageView iv360Drop;

    @NonNull
    public final ImageView iv4kDrop;

    @NonNull
    public final ImageView iv720Drop;

    /**
     * Lines are plain View fields, so any view class under those ids satisfies bind.
     */
    @NonNull
    public final View line1080;

    @NonNull
    public final View line360;

    @NonNull
    public final View line4k;

    @NonNull
    public final View line720;

    @NonNull
    public final TextView tv1080;

    @NonNull
    public final TextView tv360;

    @NonNull
    public final TextView tv4k;

    @NonNull
    public final TextView tv720;

    /**
     * The twelve child parameters follow the root in the same kind-then-resolution order as the
     * fields. Since each kind shares a type, a swapped pair compiles but binds the wrong row.
     */
    public LayoutVideoSpeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iv1080Drop, @NonNull ImageView iv360Drop,
            @NonNull ImageView iv4kDrop, @NonNull ImageView iv720Drop, @NonNull View line1080,
            @NonNull View line360, @NonNull View line4k, @NonNull View line720,
            @NonNull TextView tv1080, @NonNull TextView tv360, @NonNull TextView tv4k,
            @NonNull TextView tv720) {
        this.rootView = rootView;
        this.iv1080Drop = iv1080Drop;
        this.iv360Drop = iv360Drop;
        this.iv4kDrop = iv4kDrop;
        this.iv720Drop = iv720Drop;
        this.line1080 = line1080;
        this.line360 = line360;
        this.line4k = line4k;
        this.line720 = line720;
        this.tv1080 = tv1080;
        this.tv360 = tv360;
        this.tv4k = tv4k;
        this.tv720 = tv720;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoSpeedBinding bind(@NonNull View rootView) {
        // For example, suppose all four drop images and line_1080 are found but line_360 is
        // absent. Then id holds line_360's id at the break, the message ends with id/line_360, and
        // the four text views are never searched.
        int id;
        missingId: {
            // 1080 comes before 360 because of field order, not numeric order, so with both
            // iv_360_drop and iv_1080_drop missing, the error names iv_1080_drop.
            id = R.id.iv_1080_drop;
            ImageView iv1080Drop = ViewBindings.findChildViewById(rootView, id);
            if (iv1080Drop == null) {
                break missingId;
            }

            id = R.id.iv_360_drop;
            ImageView iv360Drop = ViewBindings.findChildViewById(rootView, id);
            if (iv360Drop == null) {
                break missingId;
            }

            id = R.id.iv_4k_drop;
            ImageView iv4kDrop = ViewBindings.findChildViewById(rootView, id);
            if (iv4kDrop == null) {
                break missingId;
            }

            id = R.id.iv_720_drop;
            ImageView iv720Drop = ViewBindings.findChildViewById(rootView, id);
            if (iv720Drop == null) {
                break missingId;
            }

            id = R.id.line_1080;
            View line1080 = ViewBindings.findChildViewById(rootView, id);
            if (line1080 == null) {
                break missingId;
            }

            id = R.id.line_360;
            View line360 = ViewBindings.findChildViewById(rootView, id);
            if (line360 == null) {
                break missingId;
            }

            id = R.id.line_4k;
            View line4k = ViewBindings.findChildViewById(rootView, id);
            if (line4k == null) {
                break missingId;
            }

            id = R.id.line_720;
            View line720 = ViewBindings.findChildViewById(rootView, id);
            if (line720 == null) {
                break missingId;
            }

            id = R.id.tv_1080;
            TextView tv1080 = ViewBindings.findChildViewById(rootView, id);
            if (tv1080 == null) {
                break missingId;
            }

            id = R.id.tv_360;
            TextView tv360 = ViewBindings.findChildViewById(rootView, id);
            if (tv360 == null) {
                break missingId;
            }

            id = R.id.tv_4k;
            TextView tv4k = ViewBindings.findChildViewById(rootView, id);
            if (tv4k == null) {
                break missingId;
            }

            id = R.id.tv_720;
            TextView tv720 = ViewBindings.findChildViewById(rootView, id);
            if (tv720 == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point; the remaining failure is a
            // ClassCastException if the included root is not a ConstraintLayout.
            return new LayoutVideoSpeedBinding((ConstraintLayout) rootView, iv1080Drop, iv360Drop, iv4kDrop, iv720Drop, line1080, line360, line4k, line720, tv1080, tv360, tv4k, tv720);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
