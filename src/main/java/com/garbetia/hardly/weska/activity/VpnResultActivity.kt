/*
 * Shows the outcome of a connect or disconnect, chosen by the isConnected intent extra, and offers
 * two shortcuts into NetSpeedTestActivity. A connection shows the success background with the
 * current server's name. A disconnection shows the stopped background, then resets currentServer
 * to smartServer. Each shortcut requires isWifiConnected, passes a testType and closes this
 * screen.
 */
package com.garbetia.hardly.weska.activity

import android.content.Intent
import android.view.View
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.app.toast
import com.garbetia.hardly.weska.databinding.ActivityVpnResultBinding
import com.garbetia.hardly.weska.vpn.currentServer
import com.garbetia.hardly.weska.vpn.smartServer

class VpnResultActivity : BaseActivity<ActivityVpnResultBinding>() {

    /**
     * A missing extra reads as false, so an intent without it is treated as a disconnection and
     * resets the selected server.
     */
    private val resultIsConnected by lazy {
        intent.getBooleanExtra("isConnected", false)
    }

    override fun setBinding(): ActivityVpnResultBinding {
        return ActivityVpnResultBinding.bind(layoutInflater.inflate(R.layout.activity_vpn_result, null, false))
    }

    override fun initView() {
        if (resultIsConnected) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_vpn_result_successed)
            binding.tvResult.text = getText(R.string.Successful_Connection)
            binding.tvServer.text = currentServer.name
            "st_zz".logAnalytics()
        } else {
            binding.viewBg.setBackgroundResource(R.drawable.bg_vpn_result_stopped)
            binding.tvResult.text = getText(R.string.Successful_Disconnection)
            // The name is set before the reset below, so the screen names the server that was just
            // disconnected rather than smartServer.
            binding.tvServer.text = currentServer.name
            currentServer = smartServer
            "result_zz".logAnalytics()
        }
        binding.btnNetworkTest.setOnClickListener {
            // Without a network only a toast is shown and this screen stays open.
            if (!isWifiConnected) {
                toast(getString(R.string.Please_open_the_network_first))
            } else {
                // After a connection, backToWifi is set to true before the test screen opens.
                // After a disconnection it is left unchanged, and the test screen receives
                // isBackToWifi false instead.
                if (resultIsConnected) backToWifi = true
                startActivity(Intent(this, NetSpeedTestActivity::class.java).apply {
                    // Both buttons open NetSpeedTestActivity and differ only in testType (2 here,
                    // 1 below).
                    putExtra("testType", 2)
                    if (!resultIsConnected) {
                        putExtra("isBackToWifi", false)
                    }
                })
                // Finishing here means going back from the test screen does not return to this
                // result screen.
                finish()
            }
        }
        binding.btnNetInfo.setOnClickListener {
            if (!isWifiConnected) {
                toast(getString(R.string.Please_open_the_network_first))
            } else {
                if (resultIsConnected) backToWifi = true
                startActivity(Intent(this, NetSpeedTestActivity::class.java).apply {
                    putExtra("testType", 1)
                    if (!resultIsConnected) {
                        putExtra("isBackToWifi", false)
                    }
                })
                finish()
            }
        }
    }

    override fun setTitleView(): View {
        binding.layoutTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        return binding.layoutTitle.root
    }

}
