/*
 * Binds dialog_password, which holds a password EditText, two ConstraintLayout Groups under the
 * connecting and input ids, three image views, cancel and connect text views, and a wifi-name text
 * view. inflate inflates against an optional parent, attaches only when asked, and hands the root
 * to bind. bind checks the nine ids in field order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException with the resource name of the first absent id,
 * leaving later ids unchecked.
 */
package com.garbetia.hardly.weska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csol.screen.all.vdft.R;

public final class DialogPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etPassword;

    /**
     * A Group is a ConstraintLayout helper that references other views in the same layout; setting
     * its visibility changes the visibility of every view it references.
     */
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

    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only. Passing false keeps the inflater from attaching,
        // so the root returned here is the dialog layout itself.
        View root = inflater.inflate(R.layout.dialog_password, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // et_password is checked first, so a layout missing both et_password and tv_wifi_name
            // reports only et_password.
            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.group_connecting;
            // The generic lookup casts to Group on assignment, so a different view class under
            // group_connecting throws ClassCastException instead of being treated as missing.
            Group groupConnecting = ViewBindings.findChildViewById(rootView, id);
            if (groupConnecting == null) {
                break missingId;
            }

            id = R.id.group_input;
            Group groupInput = ViewBindings.findChildViewById(rootView, id);
            if (groupInput == null) {
                break missingId;
            }

            id = R.id.iv_connecting;
            ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
            if (ivConnecting == null) {
                break missingId;
            }

            id = R.id.iv_hide;
            ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
            if (ivHide == null) {
                break missingId;
            }

            id = R.id.iv_remember_password;
            ImageView ivRememberPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivRememberPassword == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_connect;
            TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiName == null) {
                break missingId;
            }

            // Ten arguments follow constructor order. Several share the ImageView or TextView
            // type, so a swapped pair would compile but bind the wrong views.
            return new DialogPasswordBinding((ConstraintLayout) rootView, etPassword, groupConnecting, groupInput, ivConnecting, ivHide, ivRememberPassword, tvCancel, tvConnect, tvWifiName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
