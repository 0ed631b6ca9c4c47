/*
 * Full-screen dialog that asks for the draw-over-other-apps permission and reports the outcome
 * once it closes. Tapping ok opens the system overlay-permission screen for this package through
 * alertWindowLauncher; on return FloatingDialogCallback sets hasPermission if
 * Settings.canDrawOverlays now holds, then dismisses. Tapping cancel, or any other dismissal since
 * the dialog is cancelable, leaves hasPermission false. Whichever way it closes, onDismiss passes
 * hasPermission to result, so the caller gets one answer per closing.
 */
package com.garbetia.hardly.weska.wifi.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.csol.screen.all.vdft.R
import com.gyf.immersionbar.ImmersionBar
import com.garbetia.hardly.weska.databinding.DialogFloatingPermissionBinding
import com.garbetia.hardly.weska.app.appContext
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.app.skipSplash

/**
 * 申请悬浮窗权限的弹窗
 */
class FloatingDialog : DialogFragment() {

    lateinit var binding: DialogFloatingPermissionBinding

    /**
     * Set by the caller before showing; when null the outcome is dropped.
     */
    var result: ((Boolean) -> Unit)? = null

    /**
     * Stays false unless the callback confirms the permission after the settings screen returns.
     */
    var hasPermission: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFloatingPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal path ends here, which is why result fires here and not in the button
        // handlers.
        result?.invoke(hasPermission)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set in onStart because the dialog window exists only after the
        // dialog is created; MATCH_PARENT on both sides makes it fill the screen.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
            val param = it.attributes
            param.width = WindowManager.LayoutParams.MATCH_PARENT
            param.height = WindowManager.LayoutParams.MATCH_PARENT
            param.windowAnimations = R.style.Animation_Design_BottomSheetDialog
            it.attributes = param
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        binding.cancel.setOnClickListener {
            logAnalytics("all_e82")
            dismissAllowingStateLoss()
        }
        binding.ok.setOnClickListener {
            logAnalytics("all_e81")
            skipSplash = true
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:${appContext.packageName}")
            alertWindowLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer so it happens during construction, before the fragment
     * starts, as the Activity Result API requires.
     */
    val alertWindowLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),FloatingDialogCallback<Any>(this))

}
