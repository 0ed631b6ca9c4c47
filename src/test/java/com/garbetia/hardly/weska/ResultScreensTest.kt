/*
 * Opens each result screen straight from an intent with a chosen netSpeed. It checks the speed
 * tier NetInformationActivity marks and the resolution NetworkTestActivity recommends on both
 * sides of every boundary (300, 1024, 2048). It also checks that a wifiDelay of -1 shows "-1ms"
 * for all three delays.
 */
package com.garbetia.hardly.weska

import android.content.Intent
import android.view.View
import com.garbetia.hardly.weska.activity.NetInformationActivity
import com.garbetia.hardly.weska.activity.NetworkTestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The speed tiers and video resolutions at their boundaries, and the delays when no ping answered. */
@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    private val run = AppRun()

    /**
     * The screen is launched and then backed out of, but the returned instance still holds the
     * views it drew.
     */
    private fun <T> show(cls: Class<T>, speed: Double, delay: Int = -1): T {
        val screen = run.launch(Intent(run.top, cls).putExtra("netSpeed", speed).putExtra("wifiDelay", delay))
        run.back()
        @Suppress("UNCHECKED_CAST")
        return screen as T
    }

    @Test
    fun tiersResolutionsAndUnansweredDelays() {
        run.start()
        // Each boundary is tested at its value and just below it: 299.99 is still message and
        // 300.0 is internet.
        val tiers = mapOf(0.0 to "message", 299.99 to "message", 300.0 to "internet", 1023.99 to "internet",
            1024.0 to "game", 2047.99 to "game", 2048.0 to "video")
        for ((speed, tier) in tiers) {
            val s = show(NetInformationActivity::class.java, speed).binding.layoutNetworkSpeed
            val shown = mapOf("message" to s.ivMessageDrop, "internet" to s.ivInternetDrop, "game" to s.ivGameDrop, "video" to s.ivVideoDrop)
                .filterValues { it.visibility == View.VISIBLE }.keys
            assertEquals("$speed", setOf(tier), shown)
        }
        val resolutions = mapOf(0.0 to "360P", 299.99 to "360P", 300.0 to "720P", 1023.99 to "720P",
            1024.0 to "1080P", 2047.99 to "1080P", 2048.0 to "4K")
        for ((speed, resolution) in resolutions) {
            assertEquals("Recommended video resolution: $resolution", show(NetworkTestActivity::class.java, speed).binding.tvVideoTip.text)
        }
        // A wifiDelay of -1 means no ping answered, and it appears unchanged in all three fields.
        val unanswered = show(NetworkTestActivity::class.java, 500.0, -1).binding
        assertEquals(listOf("-1ms", "-1ms", "-1ms"), listOf(unanswered.tvRouterDelay.text, unanswered.tvTotalDelay.text, unanswered.tvCommunityDelay.text))
    }
}
