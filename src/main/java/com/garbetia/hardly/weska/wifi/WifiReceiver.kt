package com.garbetia.hardly.weska.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.NetworkInfo.State
import android.net.wifi.WifiManager
import androidx.room.util.StringUtil
import com.garbetia.hardly.weska.wifi.ui.PasswordDialog

class WifiReceiver : BroadcastReceiver() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        var wifiReceiver: WifiReceiver? = null
        var updateConnectedWifi: (() -> Unit)? = null
        var updateWifiList: (() -> Unit)? = null
    }

    /**
     * Scan results and connection changes go to whichever callbacks are currently set; unset ones
     * are skipped.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            //wifi扫描结果
            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                updateWifiList?.invoke()
            }
            //wifi连接状态改变
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                val info = intent?.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)?.state
                when (info) {
                    // The shared flag is set before the refresh so the refresh reads the new
                    // state; a pending password dialog is also told it succeeded.
                    State.CONNECTED -> {
                        StringUtil.isWifiConnected = true
                        updateConnectedWifi?.invoke()

                        PasswordDialog.result?.invoke(true)
                    }
                    // A disconnect does not notify the password dialog; states other than these
                    // two are ignored.
                    State.DISCONNECTED -> {
                        StringUtil.isWifiConnected = false
                        updateConnectedWifi?.invoke()
                    }
                    else -> {
                    }
                }
            }

        }
    }

}
