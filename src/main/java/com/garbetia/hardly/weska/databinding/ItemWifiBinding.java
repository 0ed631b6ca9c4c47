/*
 * Binds a ConstraintLayout root with a single tv_wifi text view. Only bind is offered; it returns
 * the binding when tv_wifi is found and otherwise throws a NullPointerException with that id's
 * resource name, such as <package>:id/tv_wifi.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class ItemWifiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvWifi;

    public ItemWifiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWifi) {
        this.rootView = rootView;
        this.tvWifi = tvWifi;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWifiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_wifi;
            TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvWifi == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another class throws
            // ClassCastException even when tv_wifi exists.
            return new ItemWifiBinding((ConstraintLayout) rootView, tvWifi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
