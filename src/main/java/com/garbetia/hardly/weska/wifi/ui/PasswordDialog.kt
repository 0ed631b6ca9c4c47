/*
 * Asks for the password of one scanned Wi-Fi network, keeps it under a per-SSID key when the
 * remember toggle is on, and asks WifiManager to join. The outcome comes from whichever happens
 * first: the companion `result` callback, an immediate refusal by addNetwork or enableNetwork, or
 * the 20 s timeout job. showResult clears both the callback and the timeout, so one attempt opens
 * WifiResultActivity at most once. That screen's result code then brings the input back, moves the
 * main screen to the VPN page, or closes the dialog. Because `result` lives in the companion, only
 * the latest attempt of any dialog gets the outcome.
 */
package com.garbetia.hardly.weska.wifi.ui

import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.MainViewModel
import com.garbetia.hardly.weska.activity.WifiResultActivity
import com.garbetia.hardly.weska.app.toast
import com.garbetia.hardly.weska.app.wifiManager
import com.garbetia.hardly.weska.databinding.DialogPasswordBinding
import com.garbetia.hardly.weska.exand.hideSoftKeyBoard
import com.garbetia.hardly.weska.sharedpf.SpUtil
import com.garbetia.hardly.weska.wifi.data.WifiBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 输入Wi-Fi密码并连接的弹窗
 */
class PasswordDialog(private val wifiBean: WifiBean) : DialogFragment() {

    companion object {
        /**
         * Set while a join waits for its outcome; WifiReceiver calls it with true on CONNECTED.
         */
        var result: ((Boolean) -> Unit)? = null

        /**
         * How long, in milliseconds, a join may wait for the CONNECTED callback before it counts
         * as failed.
         */
        const val CONNECT_TIMEOUT = 20_000L
    }

    lateinit var binding: DialogPasswordBinding

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * One stored password per SSID, so "Home" reads and writes "wifi_password_Home".
     */
    private val passwordKey get() = "wifi_password_${wifiBean.ssid}"

    /**
     * Holds the pending timeout from the latest join that the system accepted, so showResult can
     * cancel it.
     */
    private var timeoutJob: Job? = null

    /**
     * WifiResultActivity's Try again (1000) brings the input back, its VPN button (1001) switches the
     * main screen to the VPN page; any other return closes the dialog.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                1000 -> showInput(true)
                1001 -> {
                    mainViewModel.goVpnLiveData.postValue("vpn")
                    dismissAllowingStateLoss()
                }
                else -> dismissAllowingStateLoss()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a frame, the dialog's look comes entirely from R.style.Dialog and the inflated
        // layout.
        setStyle(STYLE_NO_FRAME, R.style.Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvWifiName.text = wifiBean.ssid
        // The remember toggle starts selected only when a non-empty password was stored earlier.
        val saved = SpUtil.getString(passwordKey)
        binding.etPassword.setText(saved)
        binding.ivRememberPassword.isSelected = saved.isNotEmpty()
        binding.ivHide.setOnClickListener {
            it.isSelected = !it.isSelected
            // Swapping the input type moves the cursor to the start, so the selection is set back
            // to the end of the text.
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or
                if (it.isSelected) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }
        binding.ivRememberPassword.setOnClickListener { it.isSelected = !it.isSelected }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvConnect.setOnClickListener { connect() }
    }

    private fun connect() {
        val password = binding.etPassword.text.toString()
        // An empty password never reaches WifiManager: only a toast shows and the input stays up.
        if (password.isEmpty()) {
            getString(R.string.Please_enter_the_password).toast()
            return
        }
        // Unticking remember overwrites any earlier stored password with an empty string.
        SpUtil.putString(passwordKey, if (binding.ivRememberPassword.isSelected) password else "")
        binding.etPassword.hideSoftKeyBoard()
        showInput(false)
        // The callback is set before the join is requested, so a CONNECTED that arrives quickly
        // still finds it.
        result = { showResult(it) }
        val config = WifiConfiguration().apply {
            // WifiConfiguration takes SSID and preSharedKey as quoted strings, so "Home" is stored
            // as "\"Home\"".
            SSID = "\"${wifiBean.ssid}\""
            preSharedKey = "\"$password\""
        }
        val networkId = wifiManager.addNetwork(config)
        // addNetwork returns -1 when the system refuses the configuration. In that case, or when
        // enabling fails, the failure shows at once and no timeout starts.
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            showResult(false)
        } else {
            // Tied to the fragment's lifecycle, so the timeout is cancelled along with the
            // fragment.
            timeoutJob = lifecycleScope.launch {
                delay(CONNECT_TIMEOUT)
                showResult(false)
            }
        }
    }

    private fun showResult(success: Boolean) {
        // Clearing the callback and cancelling the timeout make later signals for this attempt do
        // nothing.
        result = null
        timeoutJob?.cancel()
        resultLauncher.launch(Intent(requireContext(), WifiResultActivity::class.java).putExtra("success", success))
    }

    private fun showInput(show: Boolean) {
        // The two groups are always shown opposite each other: either the password input or the
        // connecting state.
        binding.groupInput.visibility = if (show) View.VISIBLE else View.GONE
        binding.groupConnecting.visibility = if (show) View.GONE else View.VISIBLE
    }
}
