/*
 * Relays system Wi-Fi broadcasts to the app through static callbacks. Scan results trigger
 * updateWifiList, and network state changes set the shared isWifiConnected flag and trigger
 * updateConnectedWifi. init must run before any event arrives; it registers a single receiver on
 * the application context and keeps it in the companion, so repeated calls return early. Screens
 * attach their refresh lambdas to the companion fields, and a null field just skips that
 * notification.
 */
package com.garbetia.hardly.weska.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.NetworkInfo.State
import android.net.wifi.WifiManager
import android.content.IntentFilter
import com.garbetia.hardly.weska.activity.isWifiConnected
import com.garbetia.hardly.weska.app.appContext
import com.garbetia.hardly.weska.wifi.ui.PasswordDialog

class WifiReceiver : BroadcastReceiver() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        var wifiReceiver: WifiReceiver? = null
        var updateConnectedWifi: (() -> Unit)? = null
        var updateWifiList: (() -> Unit)? = null

        /** Registers the one receiver for scan results and network state; later calls do nothing. */
        fun init() {
            if (wifiReceiver != null) return
            wifiReceiver = WifiReceiver().also {
                appContext.registerReceiver(it, IntentFilter().apply {
                    addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                    addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                })
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            //wifi扫描结果
            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                updateWifiList?.invoke()
            }
            //wifi连接状态改变
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                // state is null when the extra is missing, which falls to the else branch and
                // changes nothing; states other than CONNECTED and DISCONNECTED are ignored too.
                val info = intent?.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)?.state
                when (info) {
                    State.CONNECTED -> {
                        isWifiConnected = true
                        updateConnectedWifi?.invoke()

                        // A connection also reports success to any waiting PasswordDialog result;
                        // no false is sent on disconnect.
                        PasswordDialog.result?.invoke(true)
                    }
                    State.DISCONNECTED -> {
                        isWifiConnected = false
                        updateConnectedWifi?.invoke()
                    }
                    else -> {
                    }
                }
            }

        }
    }

}
