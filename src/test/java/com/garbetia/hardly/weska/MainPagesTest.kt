/*
 * Checks that the Wi-Fi and VPN buttons switch the pager between pages 0 and 1 and swap the
 * selected drawables. Back must not move the task while the VPN is Connecting or Stopping, and
 * must move it to the back once the VPN is Stopped.
 */
package com.garbetia.hardly.weska

import com.github.shadowsocks.bg.BaseService
import com.garbetia.hardly.weska.vpn.currentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainPagesTest {
    @Test
    fun buttonsSwitchPagesAndBackLeavesUnlessTheVpnIsBusy() {
        val run = AppRun()
        run.start()
        val binding = run.main.binding
        run.click(binding.btnVpn)
        assertEquals(1, binding.viewPager.currentItem)
        // Checks which resource the button's current drawable was built from, not how it looks.
        assertEquals(com.csol.screen.all.vdft.R.drawable.bg_vpn_selected, shadowOf(binding.btnVpn.drawable).createdFromResId)
        run.click(binding.btnWifi)
        assertEquals(0, binding.viewPager.currentItem)
        assertEquals(com.csol.screen.all.vdft.R.drawable.bg_wifi_selected, shadowOf(binding.btnWifi.drawable).createdFromResId)

        for (busy in listOf(BaseService.State.Connecting, BaseService.State.Stopping)) {
            // Sets the shared VPN state directly; no service runs in this test.
            currentState = busy
            run.main.onBackPressed()
            assertFalse(shadowOf(run.main).isTaskMovedToBack)
        }
        currentState = BaseService.State.Stopped
        run.main.onBackPressed()
        assertTrue(shadowOf(run.main).isTaskMovedToBack)
    }
}
