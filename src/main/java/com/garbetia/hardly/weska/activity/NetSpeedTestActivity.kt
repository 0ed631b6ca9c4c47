/*
 * Shows a loading screen while a fixed-length download speed test runs and, for the network test
 * type, pings the ".1" address of the current subnet, then opens a result screen. initData
 * registers the speed-test listener, starts the download on IO, starts the 6-second minJob, and
 * may launch the ping. Both listener callbacks wait on minJob before calling goResultPage, so the
 * result screen waits out that delay. The ping coroutine writes wifiPingDelay and goResultPage
 * reads it. The activity finishes itself in onStop, and onDestroy stops the socket on ioScope.
 */
package com.garbetia.hardly.weska.activity

import android.content.Intent
import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.app.ioScope
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.app.logD
import com.garbetia.hardly.weska.app.wifiManager
import com.garbetia.hardly.weska.databinding.ActivityNetSpeedTestBinding
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetSpeedTestActivity : BaseActivity<ActivityNetSpeedTestBinding>() {
    /**
     * Defaults to 1 when the extra is missing. A value of 1 selects the net-information texts and
     * result screen, and any other value selects the network-test path.
     */
    val testType by lazy { intent.getIntExtra("testType", 1) }

    /**
     * Read from the "isBackToWifi" extra and passed unchanged to whichever result screen opens.
     */
    val isReturnToWifi by lazy { intent.getBooleanExtra("isBackToWifi", true) }


    override fun initView() {
        if (testType == 1) {
            binding.tvType.text = getText(R.string.Net_information___)
            binding.tvTip.text = getText(R.string.Testing_your_phone_security)
            binding.ivIcon.setAnimation("net_information_data.json")
            binding.ivIcon.playAnimation()
        } else {
            binding.tvType.text = getText(R.string.Network_Test___)
            binding.tvTip.text = getText(R.string.Testing_your_phone_Network)
            binding.ivIcon.setAnimation("network_test_data.json")
            binding.ivIcon.playAnimation()
        }
    }

    override fun setTitleView(): View {
        binding.layoutTitle.tvTitle.text = null
        binding.layoutTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        return binding.layoutTitle.rootView
    }

    override fun setBinding(): ActivityNetSpeedTestBinding = ActivityNetSpeedTestBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
    }

    /**
     * The analytics event is logged only when isReturnToWifi is true, after the default back
     * handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isReturnToWifi) {
            logAnalytics("all_p_5")
        }
    }

    /**
     * One socket is shared by the listener, goResultPage and onDestroy, which all stop it and
     * clear its listeners.
     */
    val speedTestSocket = SpeedTestSocket()

    /**
     * Stays -1 when no ping average was parsed, either because the ping failed or because it had
     * not finished when the result page opened.
     */
    var wifiPingDelay = -1

    // Keeps the test page on screen for a minimum time before the result is shown
    var minJob: Job? = null

    override fun initData() {
        speedTestSocket.addSpeedTestListener(object : ISpeedTestListener {
            override fun onCompletion(report: SpeedTestReport) {
                // transferRateBit is in bits per second, so dividing by 1024*8 gives kilobytes per
                // second. For example, 8,192,000 bit/s becomes 1000.00. A null rate yields 0.0.
                val downloadSpeed =
                    report.transferRateBit?.divide(BigDecimal(1024 * 8))?.setScale(2, BigDecimal.ROUND_HALF_DOWN)?.toDouble() ?: 0.0

                logD(TAG, "speedTestComplete,speed = $downloadSpeed")
                lifecycleScope.launch {
                    minJob?.join()
                    goResultPage(downloadSpeed)
                }
            }

            // An error still opens the result page, reporting a speed of 0.0 after the same
            // minimum wait.
            override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                lifecycleScope.launch {
                    minJob?.join()
                    goResultPage(0.0)
                }
            }

            override fun onProgress(percent: Float, report: SpeedTestReport) {

            }
        })


        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                logD(TAG, "start speedTest")
                // The second argument caps how long the download runs, and the listener registered
                // above receives the outcome.
                speedTestSocket.startFixedDownload("https://images.apple.com/v/imac-with-retina/a/images/overview/5k_image.jpg", 15600)
            }
        }

        minJob =
            lifecycleScope.launch(Dispatchers.IO) {
                delay(6000)
            }

        if (testType == 2) {
            // If connectionInfo is null, the IP is empty. The split then yields a single element,
            // so ipSplit[1] throws, the catch below handles it, and wifiPingDelay stays -1.
            val myIP = if (wifiManager.connectionInfo?.ipAddress != null) Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress) else ""
            logD(TAG, "wifi ip: $myIP")

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Ping the ".1" address of the current subnet
                    val ipSplit = myIP.split(".")
                    val pingIP = "${ipSplit[0]}.${ipSplit[1]}.${ipSplit[2]}.1"
                    logD(TAG, "real ping ip: $pingIP")
                    // -c 10 sends ten echo requests and -w 2.2 sets the overall deadline in
                    // seconds.
                    val process = Runtime.getRuntime().exec("ping -c 10 -w 2.2 $pingIP")
                    val result = process.inputStream.bufferedReader().use { it.readText() }
                    process.destroy()
                    logD(TAG, "buffer = $result")
                    if (result.contains("avg")) {
                        // The summary line looks like "rtt min/avg/max/mdev = 1.2/3.4/5.6/0.7 ms".
                        // Taking the text from the last " = " and splitting on "/" puts the
                        // average at index 1, so "3.4" is rounded to 3.
                        wifiPingDelay = result.substring(result.lastIndexOf(" = "))
                            .split("/")[1].toFloat().roundToInt()
                        logD(TAG, "wifi delay = $wifiPingDelay")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    logD(TAG, "ping wifi error,message: ${e.message}")
                }
            }
            logAnalytics("all_a2")
        } else {
            logAnalytics("all_v4")
        }
    }

    fun goResultPage(downloadSpeed: Double) {
        // Stopping the task and clearing the listeners keeps a later callback from opening a
        // second result page.
        speedTestSocket.forceStopTask()
        speedTestSocket.clearListeners()

        if (testType == 1) {
            startActivity(Intent(this,NetInformationActivity::class.java).apply {
                putExtra("netSpeed", downloadSpeed)
                putExtra("isBackToWifi", isReturnToWifi)
            })
        } else {
            startActivity(Intent(this,NetworkTestActivity::class.java).apply {
                putExtra("netSpeed", downloadSpeed)
                // Sent only on the network-test path. It may still be -1 if the ping had not
                // completed.
                putExtra("wifiDelay", wifiPingDelay)
                putExtra("isBackToWifi", isReturnToWifi)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // lifecycleScope is already cancelled here, so the stop runs on the app's IO scope.
        ioScope.launch {
            speedTestSocket.forceStopTask()
            speedTestSocket.clearListeners()
        }
    }

    override fun onStop() {
        super.onStop()
        // Because the activity finishes whenever it stops, opening the result page ends this
        // screen, and back navigation from the result does not return here.
        finish()
    }

    companion object {
        private const val TAG = "NetSpeedTestActivity---"
    }
}
