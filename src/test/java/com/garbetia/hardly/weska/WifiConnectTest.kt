/*
 * Follows a first Wi-Fi connect from the list: the overlay permission asked through
 * FloatingDialog, then PasswordDialog, the network handed to WifiManager, and the result page. It
 * then returns to the Wi-Fi page while another network is connected and taps Home again, expecting
 * the remembered password and setting. Requests made during start are cleared first, so only the
 * overlay request is counted.
 */
package com.garbetia.hardly.weska

import android.app.Activity
import android.provider.Settings
import android.text.InputType
import android.net.wifi.WifiManager
import android.view.View
import com.garbetia.hardly.weska.activity.WifiResultActivity
import com.garbetia.hardly.weska.wifi.ui.FloatingDialog
import com.garbetia.hardly.weska.wifi.ui.PasswordDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class WifiConnectTest {
    @Test
    fun tappingANetworkAsksOverlayThenPasswordAndShowsTheResult() {
        val run = AppRun()
        run.start()
        run.systemRequests.clear()
        run.scanFinds("Home" to -45)
        val page = run.wifiPage()
        run.click(page.rlvWifi.getChildAt(0))

        run.click(run.dialog<FloatingDialog>()!!.binding.ok)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, run.systemRequests.single().action)
        ShadowSettings.setCanDrawOverlays(true)
        run.answer(Activity.RESULT_OK)

        val dialog = run.dialog<PasswordDialog>()!!.binding
        assertEquals("Home", dialog.tvWifiName.text)
        dialog.etPassword.setText("secret123")
        run.click(dialog.ivHide)
        // ivHide switches the field to the visible-password variation; only the variation bits are
        // compared.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, dialog.etPassword.inputType and InputType.TYPE_MASK_VARIATION)
        run.click(dialog.ivRememberPassword)
        run.click(dialog.tvConnect)
        assertEquals(View.VISIBLE, dialog.ivConnecting.visibility)
        val config = run.app.getSystemService(WifiManager::class.java).configuredNetworks.single()
        // WifiConfiguration keeps the SSID and the passphrase inside double quotes.
        assertEquals("\"Home\"" to "\"secret123\"", config.SSID to config.preSharedKey)
        // The network is enabled under the same id it was added with.
        assertEquals(config.networkId, run.wifi.lastEnabledNetwork.first)

        run.wifiConnects("Home")
        val result = run.top as WifiResultActivity
        assertEquals("Connected successfully", result.binding.tvResult.text)
        run.click(result.binding.btnVpn)
        assertEquals(1, run.main.binding.viewPager.currentItem)

        run.click(run.main.binding.btnWifi)
        // With Cafe connected, Home is no longer the connected network, so the first row is Home
        // again.
        run.wifiConnects("Cafe")
        run.click(page.rlvWifi.getChildAt(0))
        assertEquals("secret123", run.dialog<PasswordDialog>()!!.binding.etPassword.text.toString())
        assertTrue(run.dialog<PasswordDialog>()!!.binding.ivRememberPassword.isSelected)
    }
}
