/*
 * With referResult 2, whether the guide dialog shows depends on the stored install version. With
 * 1.0.0 none appears at start, while with 0.9.0 it appears on the next return to the foreground.
 * Its skip button stays disabled through a three-second countdown measured in real time. Skipping
 * closes the guide and leaves the pager on its first page.
 */
package com.garbetia.hardly.weska

import com.garbetia.hardly.weska.sharedpf.installVersion
import com.garbetia.hardly.weska.sharedpf.referResult
import com.garbetia.hardly.weska.vpn.ui.VPNGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VpnGuideRulesTest {
    @Test
    fun onlyAnOlderInstallVersionShowsTheGuideAndSkipWaitsThreeSeconds() {
        referResult = "2"
        installVersion = "1.0.0"
        val run = AppRun()
        run.start()
        assertNull(run.dialog<VPNGuideDialog>())

        installVersion = "0.9.0"
        run.toBackground()
        // The time is taken before going to the foreground, so the check below covers the whole
        // countdown.
        val back = System.nanoTime()
        run.toForeground()
        val skip = run.dialog<VPNGuideDialog>()!!.binding.tvSkipForbid
        assertEquals("Skip 3s", skip.text)
        assertFalse(skip.isEnabled)
        // the countdown's delays run on the coroutines' own clock, that is real time
        assertTrue(run.waitFor(10) { skip.isEnabled })
        assertTrue(System.nanoTime() - back >= 3_000_000_000L)
        assertEquals("Skip", skip.text)
        run.click(skip)
        run.idle(200)
        assertNull(run.dialog<VPNGuideDialog>())
        assertEquals(0, run.main.binding.viewPager.currentItem)
        assertEquals("all_p_4", run.events().last())
    }
}
