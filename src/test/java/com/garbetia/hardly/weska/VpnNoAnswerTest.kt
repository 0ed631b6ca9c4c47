/*
 * With consent already given and Unresolvable as the current server, a connect gets no ping
 * answer. The test waits for the state to fall back to Idle. It then expects a failure toast, a
 * usable Connect button again, and no result page.
 */
package com.garbetia.hardly.weska

import com.github.shadowsocks.bg.BaseService
import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.tool.RemoteTool
import com.garbetia.hardly.weska.vpn.currentServer
import com.garbetia.hardly.weska.vpn.currentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class VpnNoAnswerTest {
    @Test
    fun noServerAnsweringLeavesThePageDisconnectedWithAToast() {
        ShadowVpnService.setPrepareResult(null)
        currentServer = RemoteTool.getServerList().first { it.name == "Unresolvable" }
        val run = AppRun()
        run.start()
        val page = run.vpnPage()
        run.click(page.tvConnect)
        assertTrue(run.waitFor { currentState == BaseService.State.Idle })
        // The state reaches Idle before the page and the toast are checked, so the run settles
        // first.
        run.settle()
        assertEquals("VPN connection failed, please try again", ShadowToast.getTextOfLatestToast())
        assertEquals("Connect", page.tvConnect.text)
        assertTrue(page.tvConnect.isEnabled)
        assertTrue(run.top is MainActivity)
    }
}
