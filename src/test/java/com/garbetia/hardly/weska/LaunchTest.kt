/*
 * Checks that the launcher runs the splash into MainActivity and that this takes at least 2500 ms
 * of looper time. It also checks that one activity is counted alive, that the device country is
 * stored under "device_country_property", and that exactly the events "all_p_1" and "all_p_2" are
 * logged.
 */
package com.garbetia.hardly.weska

import android.os.SystemClock
import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.app.App
import com.garbetia.hardly.weska.app.Life
import com.garbetia.hardly.weska.sharedpf.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherRunsTheSplashIntoTheMainScreenAndStoresTheCountry() {
        val run = AppRun()
        assertTrue(run.app is App)
        val start = SystemClock.uptimeMillis()
        assertTrue(run.start() is MainActivity)
        // Measured on the main looper's clock, which settle advances only as far as the splash's
        // delays require.
        assertTrue(SystemClock.uptimeMillis() - start >= 2500)
        assertEquals(1, Life.aliveNum)
        assertEquals(Locale.getDefault().country, SpUtil.getString("device_country_property"))
        assertEquals(listOf("all_p_1", "all_p_2"), run.events())
    }
}
