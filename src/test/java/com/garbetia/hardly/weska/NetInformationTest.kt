/*
 * Joins "Home", presses net information, and waits for the speed test to hand over to
 * NetInformationActivity. The speed test must take at least 6 s of real time. With no real traffic
 * the speed is 0.0 KB/s, so the lowest tier ("message") is marked. The Wi-Fi details must match
 * what wifiConnects set, and the last three events must be "all_v_1", "all_v4" and "all_a1".
 */
package com.garbetia.hardly.weska

import com.garbetia.hardly.weska.activity.NetInformationActivity
import com.garbetia.hardly.weska.activity.NetSpeedTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View

@RunWith(RobolectricTestRunner::class)
class NetInformationTest {
    @Test
    fun netInformationRunsTheSpeedTestThenShowsSpeedTierAndWifi() {
        val run = AppRun()
        run.start()
        val page = run.wifiPage()
        run.wifiConnects("Home", "127.0.0.7")
        val started = System.nanoTime()
        run.click(page.btnNetInformation)
        assertEquals("Net information…", (run.top as NetSpeedTestActivity).binding.tvType.text)
        assertTrue(run.waitFor { run.top is NetInformationActivity })
        // Real time, not looper time: waitFor advances the looper only as fast as the wall clock.
        assertTrue(System.nanoTime() - started >= 6_000_000_000L)

        val info = (run.top as NetInformationActivity).binding
        // 0.0 KB/s falls below 300, which ResultScreensTest maps to the message tier.
        assertEquals("Network speed: 0.0KB/s", info.layoutNetworkSpeed.tvSpeed.text)
        assertEquals(View.VISIBLE, info.layoutNetworkSpeed.ivMessageDrop.visibility)
        assertEquals("Wi-Fi name: Home", info.layoutWifiInfo.textWifiName.text)
        assertEquals("Max link speed: 433MB", info.layoutWifiInfo.textLinkSpeed.text)
        assertEquals("IP address: 127.0.0.7", info.layoutWifiInfo.textIp.text)
        assertEquals("BSSID: 02:00:00:00:00:07", info.layoutWifiInfo.textMacAddress.text)
        assertEquals(listOf("all_v_1", "all_v4", "all_a1"), run.events().takeLast(3))
    }
}
