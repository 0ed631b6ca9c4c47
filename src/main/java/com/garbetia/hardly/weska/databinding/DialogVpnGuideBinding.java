package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * VPN guide dialog binding with two TextView actions.
 */
public final class DialogVpnGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView connect;

    @NonNull
    public final TextView tvSkipForbid;

    /**
     * connect comes before tvSkipForbid. Both are TextView, so swapping their order compiles
     * silently.
     */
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
}
