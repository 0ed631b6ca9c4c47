package com.garbetia.hardly.weska.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Password dialog binding. groupInput and groupConnecting are ConstraintLayout Groups, so setting
 * a group's visibility shows or hides all of its referenced views at once.
 */
public final class DialogPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final Group groupConnecting;

    @NonNull
    public final Group groupInput;

    @NonNull
    public final ImageView ivConnecting;

    @NonNull
    public final ImageView ivHide;

    @NonNull
    public final ImageView ivRememberPassword;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final TextView tvWifiName;

    /**
     * Nine views follow rootView, and several share a type: two Groups, three ImageViews and three
     * TextViews. Caller order must match exactly, because same-typed swaps compile.
     */
    public DialogPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etPassword, @NonNull Group groupConnecting,
            @NonNull Group groupInput, @NonNull ImageView ivConnecting, @NonNull ImageView ivHide,
            @NonNull ImageView ivRememberPassword, @NonNull TextView tvCancel,
            @NonNull TextView tvConnect, @NonNull TextView tvWifiName) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.groupConnecting = groupConnecting;
        this.groupInput = groupInput;
        this.ivConnecting = ivConnecting;
        this.ivHide = ivHide;
        this.ivRememberPassword = ivRememberPassword;
        this.tvCancel = tvCancel;
        this.tvConnect = tvConnect;
        this.tvWifiName = tvWifiName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
