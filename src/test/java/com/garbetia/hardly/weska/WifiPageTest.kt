/*
 * Checks the Wi-Fi page with location services off, both before and after a scan and then after a
 * connect. The rows are read from the adapter's wifiList rather than from the views.
 */
package com.garbetia.hardly.weska

import android.Manifest
import android.view.View
import com.garbetia.hardly.weska.databinding.FragmentWifiBinding
import com.garbetia.hardly.weska.wifi.WifiAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WifiPageTest {
    private fun FragmentWifiBinding.rows() = (rlvWifi.adapter as WifiAdapter).wifiList.map { it.ssid }

    @Test
    fun showsStateAndTheScannedNetworksStrongestFirst() {
        val run = AppRun()
        shadowOf(run.app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
        run.start()
        // With location off, the page shows a toast and requests fine location, and that is the
        // only system request made.
        assertEquals("Please open the location service", ShadowToast.getTextOfLatestToast())
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
            run.systemRequests.single().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.single())
        val binding = run.wifiPage()
        assertEquals("Wi-Fi not connected", binding.tvConnectState.text)
        assertEquals(View.VISIBLE, binding.viewEmpty.visibility)

        // Home appears twice and is kept once at its strongest, -41, so the order is Home -41,
        // Cafe -60, Office -88. The blank, <unknown ssid> and 0x entries are dropped even though
        // they are stronger.
        run.scanFinds("Office" to -88, "Home" to -72, "Cafe" to -60, "Home" to -41, "" to -30, "<unknown ssid>" to -20, "0x" to -20)
        assertEquals(View.GONE, binding.viewEmpty.visibility)
        assertEquals(listOf("Home", "Cafe", "Office"), binding.rows())

        run.wifiConnects("Cafe")
        assertEquals("Connected", binding.tvConnectState.text)
        assertEquals("Cafe", binding.tvStateTip.text)
        assertEquals(View.VISIBLE, binding.tvConnectedInfo.visibility)
        // The connected network leaves the list.
        assertEquals(listOf("Home", "Office"), binding.rows())
    }
}
