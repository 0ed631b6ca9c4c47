/*
 * For both result screens: without Wi-Fi, net information shows "Please open the network first"
 * and stays on the result screen. With Wi-Fi, net information opens NetSpeedTestActivity with
 * testType 1 and network test opens it with testType 2.
 */
package com.garbetia.hardly.weska

import android.content.Intent
import android.widget.TextView
import com.garbetia.hardly.weska.activity.NetSpeedTestActivity
import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.activity.WifiResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Both result screens' net information and network test buttons open the test of their name, only with Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
class ResultButtonsTest {
    private val run = AppRun()

    private fun press(screen: Class<*>, button: String): Any {
        // The extras open the result screen in its success, connected state.
        val result = run.launch(Intent(run.top, screen).putExtra("success", true).putExtra("isConnected", true))
        // Both result activities expose their view binding as a public `binding` field, and the
        // buttons are public fields of that binding.
        val binding = result.javaClass.getField("binding").get(result)
        run.click(binding.javaClass.getField(button).get(binding) as TextView)
        // Returns whatever is on top after the click, then goes back once to leave the stack as it
        // was.
        return run.top.also { run.back() }
    }

    @Test
    fun netInformationIsTestType1AndNetworkTestIsTestType2() {
        run.start()
        for (screen in listOf(WifiResultActivity::class.java, VpnResultActivity::class.java)) {
            // Without Wi-Fi nothing opens, so the top is still the result screen itself.
            assertTrue(screen.isInstance(press(screen, "btnNetInfo")))
            assertEquals("Please open the network first", ShadowToast.getTextOfLatestToast())
        }
        run.wifiConnects("Home")
        for (screen in listOf(WifiResultActivity::class.java, VpnResultActivity::class.java)) {
            for ((button, type) in listOf("btnNetInfo" to 1, "btnNetworkTest" to 2)) {
                val opened = press(screen, button) as NetSpeedTestActivity
                // The message names the screen and button, for example
                // "WifiResultActivity.btnNetInfo".
                assertEquals("${screen.simpleName}.$button", type, opened.intent.getIntExtra("testType", 0))
            }
        }
    }
}
