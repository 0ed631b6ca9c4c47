/*
 * Walks the first connect from the VPN page: the system consent request, the connecting state, the
 * result page, and the page's state after returning. Consent is still needed at the start, so the
 * click must raise exactly the intent that VpnService.prepare gives. Clearing the prepare result
 * before answering makes consent count as granted from then on.
 */
package com.garbetia.hardly.weska

import android.app.Activity
import android.net.VpnService
import android.view.View
import com.github.shadowsocks.bg.BaseService
import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.vpn.currentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class VpnConnectTest {
    @Test
    fun connectAsksConsentPingsAndConnectsToAServerThatAnswered() {
        val run = AppRun()
        run.start()
        val page = run.vpnPage()
        assertEquals("Smart Server", page.tvServer.text)
        val consent = VpnService.prepare(run.app)!!
        run.click(page.tvConnect)
        assertTrue(run.systemRequests.last().filterEquals(consent))
        ShadowVpnService.setPrepareResult(null)
        run.answer(Activity.RESULT_OK)
        // These checks run right after the answer, before waiting lets the connect finish.
        assertEquals(View.VISIBLE, page.lottieView.visibility)
        assertEquals("Connecting…", page.tvConnect.text)
        assertFalse(page.tvConnect.isEnabled)

        assertTrue(run.waitFor { run.top is VpnResultActivity })
        val result = (run.top as VpnResultActivity).binding
        assertEquals("Successful connection", result.tvResult.text)
        assertEquals("Smart Server", result.tvServer.text)
        assertEquals(BaseService.State.Connected, currentState)
        // containsAll ignores order and any other events; both loopback addresses appear, one in
        // each event.
        assertTrue(run.events().containsAll(listOf("pm_zz", "perm_zz", "link_3", "link1_zz Bundle[{rot=127.0.0.2}]", "linsk1_zz Bundle[{rot=127.0.0.3}]", "st_zz")))
        run.back()
        assertEquals("VPN is ON", page.tvConnect.text)
    }
}
