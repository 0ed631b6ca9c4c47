/*
 * Covers the guide dialog shown at start when referResult is 1. Its connect button moves the pager
 * to the VPN page, and a connection completes to the result page. After coming back, the guide is
 * not shown again. The second class first detaches and reattaches the VPN fragment, which destroys
 * and rebuilds its view. It then checks that the guide's connect still starts exactly one connect.
 */
package com.garbetia.hardly.weska

import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.sharedpf.referResult
import com.garbetia.hardly.weska.vpn.ui.VPNFragment
import com.garbetia.hardly.weska.vpn.ui.VPNGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class VpnGuideTest {
    @Test
    fun anAdUserSeesTheGuideOnceAndItsConnectSwitchesToTheVpnAndConnects() {
        ShadowVpnService.setPrepareResult(null)
        referResult = "1"
        val run = AppRun()
        run.start()
        run.click(run.dialog<VPNGuideDialog>()!!.binding.connect)
        assertEquals(1, run.main.binding.viewPager.currentItem)
        assertTrue(run.waitFor { run.top is VpnResultActivity })
        run.back()
        assertNull(run.dialog<VPNGuideDialog>())
    }
}

/** Its own class, so that it runs in a process of its own as the app would. */
@RunWith(RobolectricTestRunner::class)
class VpnGuideAfterPageViewMadeAgainTest {
    @Test
    fun theGuidesConnectStartsOneConnectAfterTheVpnPagesViewWasMadeAgain() {
        ShadowVpnService.setPrepareResult(null)
        referResult = "1"
        val run = AppRun()
        run.start()
        val pages = run.main.supportFragmentManager
        val vpnPage = pages.fragments.filterIsInstance<VPNFragment>().single()
        pages.beginTransaction().detach(vpnPage).commitNow()
        pages.beginTransaction().attach(vpnPage).commitNow()
        run.click(run.dialog<VPNGuideDialog>()!!.binding.connect)
        // A count of one rules out both a click that is lost and a connect for each view the
        // fragment has had.
        assertEquals(1, run.events().count { it == "link_3" })
    }
}
