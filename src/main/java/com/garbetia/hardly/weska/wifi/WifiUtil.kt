/*
 * Reads details of the current connection from the shared wifiManager.
 */
package com.garbetia.hardly.weska.wifi

import android.os.Build
import android.text.format.Formatter
import com.garbetia.hardly.weska.app.wifiManager

object WifiUtil {
    fun getWifiIpAddress(): String {
        // Returns an empty string only when connectionInfo is null; otherwise the int address is
        // formatted as dotted text.
        return if (wifiManager.connectionInfo?.ipAddress != null) Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress) else ""
    }

    /**
     * Uses the newest field the OS offers: maximum supported receive speed from Android 11,
     * current receive speed on Android 10, else linkSpeed; 0 without connection info.
     */
    fun maxLinkSpeed(): Int {
        val info = wifiManager.connectionInfo
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                info?.maxSupportedRxLinkSpeedMbps ?: 0
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                info?.rxLinkSpeedMbps ?: 0
            }

            else -> info?.linkSpeed ?: 0
        }
    }

}
