package com.garbetia.hardly.weska

import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.sharedpf.referResult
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
