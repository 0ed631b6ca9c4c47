/*
 * Drives the whole app under Robolectric like a small activity manager. It keeps one stack of
 * activity controllers whose last entry is the top screen. Every action (click, broadcast, back,
 * launch) ends in settle. settle drains the main looper, opens each activity the app started, and
 * sends starts to other packages into systemRequests. It then destroys finished activities and
 * hands their result to the one below. Robolectric's main looper runs on its own clock: idle
 * advances it on purpose, and waitFor ties it to real time while background work completes. Tests
 * build one AppRun, call start or launch first, and then act through its helpers.
 */
package com.garbetia.hardly.weska

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.databinding.FragmentVpnBinding
import com.garbetia.hardly.weska.databinding.FragmentWifiBinding
import com.garbetia.hardly.weska.vpn.ui.VPNFragment
import com.garbetia.hardly.weska.wifi.ui.WifiFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import java.net.InetAddress
import java.time.Duration

/**
 * Runs the app as the system would under Robolectric: the launcher activity from the manifest, then each
 * activity that the app starts, one task stack, results handed back to the caller, finished ones destroyed.
 */
class AppRun {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers in start order; the last one is the top activity, and every method assumes the
     * list is non-empty after start.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    val top: Activity get() = stack.last().get()

    /** Lets the main thread run what is due, [ms] of its clock further on. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main thread's clock follow the real one, while real work elsewhere (pings, downloads) lands, until [done]. */
    fun waitFor(seconds: Int = 30, done: () -> Boolean): Boolean {
        // Each turn sleeps about 20 ms of real time, advances the looper clock by the same elapsed
        // milliseconds, and then settles. Main-thread delays therefore keep pace with real network
        // work on other threads.
        val start = System.nanoTime()
        var last = start
        while (!done()) {
            // Gives up after `seconds` of real time, for example 30 s, which is 30,000,000,000 ns,
            // and returns false instead of throwing.
            if (System.nanoTime() - start > seconds * 1_000_000_000L) return false
            Thread.sleep(20)
            val now = System.nanoTime()
            idle((now - last) / 1_000_000)
            last = now
            settle()
        }
        return true
    }

    /** Called with each activity that opens, before the one below it stops. */
    var onOpen: ((Activity) -> Unit)? = null

    /** Screens of the system (permission, settings, VPN consent) that the app asked for; a test answers them. */
    val systemRequests = ArrayList<Intent>()

    /** Starts the launcher activity from the manifest and follows what it starts; returns the top activity. */
    fun start(): Activity {
        // The manifest must declare a launcher activity for this package; otherwise the `!!`
        // throws.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        return top
    }

    /** Opens [intent] as a start from the top activity would; returns the top activity after. */
    fun launch(intent: Intent): Activity {
        open(intent)
        settle()
        return top
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val below = stack.lastOrNull()
        // This mirrors the system's order: pause the screen below, create and resume the new one,
        // report it through onOpen, and only then stop the one below.
        below?.let { if (state(it).isAtLeast(Lifecycle.State.RESUMED)) it.pause() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack += controller
        onOpen?.invoke(controller.get())
        below?.let { if (state(it).isAtLeast(Lifecycle.State.STARTED)) it.stop() }
    }

    fun back() {
        top.onBackPressed()
        settle()
    }

    /**
     * Opens each activity that the app started, in turn; destroys finished ones: when the top one finished,
     * the one below gets its result and resumes.
     */
    fun settle() {
        while (true) {
            idle()
            val intent = shadowOf(app).nextStartedActivity
            if (intent != null) {
                // Starts aimed at other packages are only recorded; answer sends a result back for
                // the last one.
                if (intent.component?.packageName == app.packageName) open(intent) else systemRequests += intent
                continue
            }
            // Looks at the whole stack, not just the top, so an activity that finishes under
            // another one is also torn down.
            val i = stack.indexOfFirst { it.get().isFinishing }
            if (i < 0) return
            val done = stack.removeAt(i)
            // Measured after the removal, so `i == stack.size` means the finished activity was the
            // last entry.
            val wasTop = i == stack.size
            if (state(done).isAtLeast(Lifecycle.State.RESUMED)) done.pause()
            val below = stack.getOrNull(i - 1)
            if (wasTop && below != null) {
                val child = shadowOf(done.get())
                // Any failure in handing over the result is swallowed so settling goes on; the
                // screen below resumes either way.
                runCatching { shadowOf(below.get()).receiveResult(done.intent, child.resultCode, child.resultIntent) }
                // A stopped activity is restarted; the second check starts it when restart alone
                // didn't reach STARTED.
                if (!state(below).isAtLeast(Lifecycle.State.STARTED)) below.restart()
                if (!state(below).isAtLeast(Lifecycle.State.STARTED)) below.start()
                below.resume()
            }
            // The finished activity is paused, stopped and destroyed in that order, skipping steps
            // its state has already passed.
            if (state(done).isAtLeast(Lifecycle.State.STARTED)) done.stop()
            done.destroy()
        }
    }

    /** The user leaves the app (home) and comes back to it. */
    fun toBackground() {
        // Only the top activity is paused and stopped; those below are already stopped.
        stack.last().pause().stop()
        idle()
    }

    fun toForeground() {
        stack.last().restart()
        // When restart didn't bring the activity to STARTED, it is started before it resumes, and
        // settle then opens anything the return started, such as a splash.
        if (!state(stack.last()).isAtLeast(Lifecycle.State.STARTED)) stack.last().start()
        stack.last().resume()
        settle()
    }

    val wifi: ShadowWifiManager get() = shadowOf(app.getSystemService(WifiManager::class.java))

    /** A scan finds these networks (SSID to level in dBm), and the system says so. */
    fun scanFinds(vararg networks: Pair<String, Int>) {
        // Each pair becomes a ScanResult, so "Home" to -45 gives SSID "Home" at -45 dBm.
        wifi.setScanResults(networks.map { (ssid, level) -> ScanResult().apply { SSID = ssid; this.level = level } })
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        settle()
    }

    /** The device joins [ssid] with the Wi-Fi address [ip], and the system says so. */
    fun wifiConnects(ssid: String, ip: String = "127.0.0.7") {
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID(ssid)
            shadowOf(this).setBSSID("02:00:00:00:00:07")
            shadowOf(this).setInetAddress(InetAddress.getByName(ip))
            // NetInformationTest expects this to show as "Max link speed: 433MB".
            maxSupportedRxLinkSpeedMbps = 433
        })
        // Both the WifiInfo and a CONNECTED Wi-Fi NetworkInfo are set, so readers of either source
        // see the same join.
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
        settle()
    }

    fun click(view: View) {
        // Clicking a hidden or disabled view fails the test instead of doing what no user could
        // do.
        assertTrue("${view.javaClass.simpleName} can be clicked", view.isShown && view.isEnabled)
        view.performClick()
        settle()
    }

    /** The last system screen that the top activity asked for returns [code]. */
    fun answer(code: Int, data: Intent? = null) {
        // Removes the request, so each system screen can be answered only once.
        shadowOf(top).receiveResult(systemRequests.removeAt(systemRequests.lastIndex), code, data)
        settle()
    }

    val main get() = top as MainActivity

    /** The VPN page after its connect (consent given) reached the result screen and the user came back. */
    fun connectedVpnPage(): FragmentVpnBinding {
        // Needs the VPN consent to be granted already, and a connection that reaches
        // VpnResultActivity within 30 s.
        val page = vpnPage()
        click(page.tvConnect)
        assertTrue(waitFor { top is VpnResultActivity })
        back()
        return page
    }

    /** The Wi-Fi page's views. */
    fun wifiPage() = FragmentWifiBinding.bind(main.supportFragmentManager.fragments.filterIsInstance<WifiFragment>().single().requireView())

    /** The VPN page, switched to with its button. */
    fun vpnPage(): FragmentVpnBinding {
        click(main.binding.btnVpn)
        return main.supportFragmentManager.fragments.filterIsInstance<VPNFragment>().single().binding
    }

    /** The dialog of type [T] that shows over the top activity. */
    inline fun <reified T : DialogFragment> dialog(): T? = (top as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /** The usage events that logAnalytics recorded, in order, with their parameters. */
    fun events(): List<String> = ShadowLog.getLogs().filter { it.tag.endsWith(" logAnalytics") }.map { it.msg.trim() }

    /**
     * The activity must be a LifecycleOwner, or the cast throws.
     */
    private fun state(c: ActivityController<out Activity>) = (c.get() as LifecycleOwner).lifecycle.currentState
}
