/*
 * Connects to Loopback One, then taps connect again to disconnect. It checks the stopping state
 * shown on the page and the result page, which names the server that was left. It also checks that
 * the current server falls back to smartServer once the service has stopped.
 */
package com.garbetia.hardly.weska

import android.view.View
import com.github.shadowsocks.bg.BaseService
import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.tool.RemoteTool
import com.garbetia.hardly.weska.vpn.currentServer
import com.garbetia.hardly.weska.vpn.currentState
import com.garbetia.hardly.weska.vpn.smartServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class VpnDisconnectTest {
    @Test
    fun disconnectShowsStoppingThenTheDisconnectionAndResetsTheServer() {
        ShadowVpnService.setPrepareResult(null)
        currentServer = RemoteTool.getServerList().first { it.name == "Loopback One" }
        val run = AppRun()
        run.start()
        val page = run.connectedVpnPage()

        run.click(page.tvConnect)
        assertEquals("Disconnecting…", page.tvConnect.text)
        assertEquals(View.VISIBLE, page.lottieView.visibility)
        // After 2.1 s of looper time the state is Stopping and MainActivity is still on top; the
        // result page opens only later.
        run.idle(2100)
        assertEquals(BaseService.State.Stopping, currentState)
        assertTrue(run.top is MainActivity)
        assertTrue(run.waitFor { run.top is VpnResultActivity })
        val result = (run.top as VpnResultActivity).binding
        assertEquals("Successful disconnection", result.tvResult.text)
        assertEquals("Loopback One", result.tvServer.text)
        // The result page still shows Loopback One, even though the current server has been reset.
        assertEquals(smartServer, currentServer)
        assertEquals(BaseService.State.Stopped, currentState)
        assertEquals(listOf("dislink_zz", "result_zz"), run.events().takeLast(2))
    }
}
