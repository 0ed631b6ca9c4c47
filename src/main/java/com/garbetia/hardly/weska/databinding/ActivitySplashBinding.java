/*
 * Binds activity_splash, holding its ConstraintLayout root and a single ContentLoadingProgressBar
 * found by the progressbar id. Only bind exists, so the caller supplies an inflated view. A
 * missing progress bar makes bind throw a NullPointerException carrying the resource name of
 * progressbar.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar progressbar;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentLoadingProgressBar progressbar) {
        this.rootView = rootView;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressbar;
            // The assignment casts the found view to ContentLoadingProgressBar. A plain
            // ProgressBar with this id therefore throws ClassCastException rather than counting as
            // missing.
            ContentLoadingProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
