/*
 * Shows a full-screen guide that cannot be cancelled, asks for VPN permission, and reports the
 * outcome to the activity-scoped MainViewModel when dismissed. The connect button calls
 * VpnService.prepare. If it returns an intent, the system consent screen opens through
 * vpnPermissionLauncher; otherwise consent already exists. Both granted paths set toConnect before
 * dismissing, so onDismiss posts "connect"; any dismissal with toConnect false posts
 * "guide_cancel". The skip button is locked for a three-second countdown. onDismiss also clears
 * the shared dialogShowing flag.
 */
package com.garbetia.hardly.weska.vpn.ui

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.graphics.Color
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.MainViewModel
import com.garbetia.hardly.weska.activity.dialogShowing
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.databinding.DialogVpnGuideBinding

import kotlinx.coroutines.delay

class VPNGuideDialog : DialogFragment() {

    lateinit var binding: DialogVpnGuideBinding
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
        // Back presses and outside taps do nothing, so the dialog closes through the skip button
        // or the connect flow.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVpnGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Becomes true only once VPN permission is known to be granted; onDismiss reads it to choose
     * which LiveData to post.
     */
    var toConnect = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogShowing = false
        if (toConnect) {
            mainViewModel.vpnGuideLiveData.postValue("connect")
        } else {
            mainViewModel.vpnGuideCancel.postValue("guide_cancel")
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists, so the translucent theme fills the whole
        // screen.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    /**
     * Registered as a field initializer so registration happens before the fragment starts. A
     * denied result leaves the dialog open, so the user can retry or skip.
     */
    val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                logAnalytics("perm_zz", null)
                toConnect = true
                dismissAllowingStateLoss()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts in the locked "3s" look so the button appears disabled before the coroutine first
        // runs.
        binding.tvSkipForbid.text = String.format(getString(R.string.skip), "3s")
        binding.tvSkipForbid.isEnabled = false
        binding.tvSkipForbid.setTextColor(Color.parseColor("#80ffffff"))
        binding.tvSkipForbid.setBackgroundResource(R.drawable.shape_str_282c2e_r12)
        // Skip stays disabled during a three-second countdown
        lifecycleScope.launchWhenResumed {
            // Shows 3s, 2s and 1s for one second each; launchWhenResumed pauses the countdown
            // while the fragment is not resumed.
            for (i in 3 downTo 1) {
                binding.tvSkipForbid.text = String.format(getString(R.string.skip), "${i}s")
                delay(1000)
            }
            binding.tvSkipForbid.text = getText(R.string.skip1)
            binding.tvSkipForbid.isEnabled = true
            binding.tvSkipForbid.setTextColor(Color.parseColor("#ffffff"))
            binding.tvSkipForbid.setBackgroundResource(R.drawable.shape_str_ffffff_r12)
        }
        // Taps are ignored until the countdown sets isEnabled to true.
        binding.tvSkipForbid.setOnClickListener { dismissAllowingStateLoss() }
        binding.connect.setOnClickListener {
            // prepare returns null when this app already holds VPN consent, so no system screen is
            // needed.
            val intent = VpnService.prepare(requireContext())
            if (intent != null) {
                logAnalytics("pm_zz", null)
                vpnPermissionLauncher.launch(intent)
            } else {
                toConnect = true
                dismissAllowingStateLoss()
            }
        }
    }
}
