/*
 * Checks that returning from the background opens exactly one SplashActivity, which then finishes
 * and leaves the same MainActivity instance on top. The last usage event logged must be "all_p_3".
 */
package com.garbetia.hardly.weska

import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    @Test
    fun comingBackShowsTheSplashThenTheScreenLeft() {
        val run = AppRun()
        val main = run.start()
        val opened = ArrayList<String>()
        // Set only after start, so the launch's own splash isn't counted.
        run.onOpen = { opened += it.javaClass.simpleName }
        run.toBackground()
        run.toForeground()
        assertEquals(listOf(SplashActivity::class.java.simpleName), opened)
        assertSame(main, run.top)
        assertTrue(run.top is MainActivity)
        assertEquals("all_p_3", run.events().last())
    }
}
