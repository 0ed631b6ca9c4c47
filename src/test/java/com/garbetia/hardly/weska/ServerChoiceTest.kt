/*
 * Starts the app with VPN consent already given and a tunnel up, opens the server list from the
 * VPN page and checks its rows, then picks another server. The rows are read from the list's
 * laid-out child views, so all four must be on screen at once. The pick must lead straight to the
 * result page, with no other activity opened in between, and that page must name the new server.
 */
package com.garbetia.hardly.weska

import android.graphics.Color
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.activity.ServerActivity
import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.databinding.ItemServerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class ServerChoiceTest {
    @Test
    fun pickingAnotherServerStopsTheTunnelAndConnectsWithIt() {
        ShadowVpnService.setPrepareResult(null)
        val run = AppRun()
        run.start()
        val page = run.connectedVpnPage()

        run.click(page.tvServer)
        val list = (run.top as ServerActivity).binding.serverRlv
        val rows = (0 until list.childCount).map { ItemServerBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("Smart Server", "Loopback One", "Loopback Two", "Unresolvable"), rows.map { it.name.text })
        assertEquals(listOf(R.mipmap.ic_smart, R.mipmap.unitedstates, R.mipmap.japan, R.mipmap.france),
            rows.map { shadowOf(it.icon.drawable).createdFromResId })
        // Only the Smart Server row, the server the page was connected to at the start, is drawn
        // in colour #0C0C0E.
        assertEquals(listOf(true, false, false, false), rows.map { it.name.currentTextColor == Color.parseColor("#0C0C0E") })

        val opened = ArrayList<String>()
        // Only activities opened from here on are recorded, so the server list page itself is not
        // counted.
        run.onOpen = { opened += it.javaClass.simpleName }
        run.click(rows[2].root)
        assertTrue(run.waitFor { run.top is VpnResultActivity })
        assertEquals(listOf("VpnResultActivity"), opened)
        assertEquals("Successful connection", (run.top as VpnResultActivity).binding.tvResult.text)
        assertEquals("Loopback Two", (run.top as VpnResultActivity).binding.tvServer.text)
        assertTrue("lisnk_zz" in run.events())
    }
}
