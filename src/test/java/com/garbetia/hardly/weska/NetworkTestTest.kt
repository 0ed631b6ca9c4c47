/*
 * Joins "Home", runs the network test, and checks the delays NetworkTestActivity shows. The router
 * delay is 0 ms because a local address answers. The total is between 20 and 99 ms, and the
 * community delay is 100 to 399 ms above the total. The recommended resolution is 360P and the
 * last three events are "all_v2", "all_a2" and "all_a3".
 */
package com.garbetia.hardly.weska

import com.garbetia.hardly.weska.activity.NetSpeedTestActivity
import com.garbetia.hardly.weska.activity.NetworkTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTestTest {
    @Test
    fun networkTestPingsTheGatewayThenShowsDelaysAndResolution() {
        val run = AppRun()
        run.start()
        val page = run.wifiPage()
        run.wifiConnects("Home", "127.0.0.7")
        run.click(page.btnNetworkTest)
        assertEquals("Network test…", (run.top as NetSpeedTestActivity).binding.tvType.text)
        assertTrue(run.waitFor { run.top is NetworkTestActivity })

        val test = run.top as NetworkTestActivity
        // 127.0.0.1 answers, in well under a millisecond
        assertEquals(0, test.intent.getIntExtra("wifiDelay", -1))
        assertEquals("0ms", test.binding.tvRouterDelay.text)
        val total = test.binding.tvTotalDelay.text.removeSuffix("ms").toString().toInt()
        // For example, a total of 40 ms requires a community delay from 140 to 439 ms.
        assertTrue(total in 20 until 100)
        assertTrue(test.binding.tvCommunityDelay.text.removeSuffix("ms").toString().toInt() in total + 100 until total + 400)
        // No measured speed here, and speeds below 300 map to 360P.
        assertEquals("Recommended video resolution: 360P", test.binding.tvVideoTip.text)
        assertEquals(listOf("all_v2", "all_a2", "all_a3"), run.events().takeLast(3))
    }
}
