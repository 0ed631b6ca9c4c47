package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog binding with two TextView actions, cancel and ok.
 */
public final class DialogFloatingPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView ok;

    /**
     * cancel comes before ok. Both are TextView, so reversing them compiles and swaps the two
     * actions.
     */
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
}
