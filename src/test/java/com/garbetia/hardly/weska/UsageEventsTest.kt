/*
 * Drives a user with referResult 1 from the guide dialog, through VPN consent, to a connect
 * attempt, and checks the full ordered list of recorded events. Unresolvable is chosen as the
 * current server, so the attempt's event carries the server.invalid address.
 */
package com.garbetia.hardly.weska

import android.app.Activity
import com.garbetia.hardly.weska.sharedpf.referResult
import com.garbetia.hardly.weska.tool.RemoteTool
import com.garbetia.hardly.weska.vpn.currentServer
import com.garbetia.hardly.weska.vpn.ui.VPNGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService

/** Each of logAnalytics' call forms records its event, with its parameters, on the way of a user. */
@RunWith(RobolectricTestRunner::class)
class UsageEventsTest {
    @Test
    fun everyCallFormRecordsItsEvent() {
        referResult = "1"
        currentServer = RemoteTool.getServerList().first { it.name == "Unresolvable" }
        val run = AppRun()
        run.start()
        run.click(run.dialog<VPNGuideDialog>()!!.binding.connect)
        ShadowVpnService.setPrepareResult(null)
        run.answer(Activity.RESULT_OK)
        // The wait's result is not checked; the equality below fails if fewer than six events
        // arrived.
        run.waitFor { run.events().size >= 6 }
        assertEquals(listOf("all_p_1", "all_p_2", "pm_zz", "perm_zz", "link_3", "link1_zz Bundle[{rot=server.invalid}]"), run.events())
    }
}
