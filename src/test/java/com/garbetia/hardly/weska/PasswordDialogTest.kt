/*
 * Taps the scanned "Home" row to open PasswordDialog and drives three attempts. An empty password
 * only shows a toast and adds no network. A wrong password gets no CONNECTED, so the failure
 * screen appears only once the 20 s timeout runs out, and its action button brings the input back.
 * A network the system refuses shows the failure screen at once.
 */
package com.garbetia.hardly.weska

import android.net.wifi.WifiManager
import android.view.View
import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.activity.WifiResultActivity
import com.garbetia.hardly.weska.wifi.ui.PasswordDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordDialogTest {
    @Test
    fun emptyPasswordIsRefusedAndNoConnectionOrARefusalShowsTheFailure() {
        // Overlay permission is granted up front, so tapping the row opens the dialog without a
        // system settings request.
        ShadowSettings.setCanDrawOverlays(true)
        val run = AppRun()
        run.start()
        run.scanFinds("Home" to -45)
        val page = run.wifiPage()
        run.click(page.rlvWifi.getChildAt(0))
        val dialog = run.dialog<PasswordDialog>()!!.binding

        run.click(dialog.tvConnect)
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast())
        // Proves the early return in connect: nothing was passed to addNetwork.
        assertTrue(run.app.getSystemService(WifiManager::class.java).configuredNetworks.isEmpty())

        // no CONNECTED within the bounded wait
        dialog.etPassword.setText("wrong")
        run.click(dialog.tvConnect)
        // One second before the timeout the main screen is still on top; the next second fires the
        // timeout job.
        run.idle(PasswordDialog.CONNECT_TIMEOUT - 1000)
        assertTrue(run.top is MainActivity)
        run.idle(1000)
        run.settle()
        val failed = run.top as WifiResultActivity
        assertEquals("Connection failed", failed.binding.tvResult.text)
        run.click(failed.binding.tvAction)
        // Result code 1000 from Try again makes the dialog show its input group again.
        assertEquals(View.VISIBLE, dialog.tvConnect.visibility)

        // the system refuses the network
        run.wifi.setAddNetworkFailure()
        run.click(dialog.tvConnect)
        assertEquals("Try again", (run.top as WifiResultActivity).binding.tvAction.text)
    }
}
