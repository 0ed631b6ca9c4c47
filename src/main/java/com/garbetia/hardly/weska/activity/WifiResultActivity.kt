/*
 * Shows the outcome of a Wi-Fi link attempt, taken from the boolean "success" extra, and offers
 * next steps. initView picks the background, texts and analytics event from that flag, then wires
 * the buttons: the action button goes back (setting result 1000 first on failure), the two network
 * buttons open NetSpeedTestActivity with testType 1 or 2 and close this screen, and the VPN button
 * closes with result 1001.
 */
package com.garbetia.hardly.weska.activity

import android.content.Intent
import android.view.View
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.app.toast
import com.garbetia.hardly.weska.databinding.ActivityWifiResultBinding

class WifiResultActivity : BaseActivity<ActivityWifiResultBinding>() {

    /**
     * A missing extra reads as false, so the screen shows the failure state unless the caller
     * passes "success" as true.
     */
    private val isSuccess by lazy { intent.getBooleanExtra("success", false) }

    override fun setBinding(): ActivityWifiResultBinding {
        return ActivityWifiResultBinding.inflate(layoutInflater)
    }

    override fun setTitleView(): View {
        binding.layoutTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        return binding.layoutTitle.rootView
    }

    override fun initView() {
        binding.apply {
            if (isSuccess) {
                viewBg.setBackgroundResource(R.drawable.bg_wifi_success)
                tvResult.text = getText(R.string.Link_Successfully)
                tvAction.text = getText(R.string.Return)
                logAnalytics("all_o2")
            } else {
                viewBg.setBackgroundResource(R.drawable.bg_wifi_failed)
                tvResult.text = getText(R.string.Link_Failed)
                tvAction.text = getText(R.string.Try_again)
                logAnalytics("all_o3")
            }
            tvAction.setOnClickListener {
                if (isSuccess){
                    onBackPressed()
                }else {
                    // Result code 1000 lets a caller that started this screen for a result tell
                    // "try again" apart from a plain return, which sets no code here.
                    setResult(1000)
                    onBackPressed()
                }
            }
            btnNetInfo.setOnClickListener {
                // With no Wi-Fi link, only a toast is shown and the screen stays open.
                if (!isWifiConnected) {
                    toast(getString(R.string.Please_open_the_network_first))
                } else {
                    val intent = Intent(this@WifiResultActivity, NetSpeedTestActivity::class.java)
                    intent.putExtra("testType", 1)
                    startActivity(intent)
                    // Finishing here keeps this result screen from staying under the speed test.
                    finish()
                }
            }
            btnNetworkTest.setOnClickListener {
                if (!isWifiConnected) {
                    toast(getString(R.string.Please_open_the_network_first))
                } else {
                    val intent = Intent(this@WifiResultActivity, NetSpeedTestActivity::class.java)
                    intent.putExtra("testType", 2)
                    startActivity(intent)
                    finish()
                }
            }
            btnVpn.setOnClickListener {
                // 1001 is a different code from the retry code 1000, so the caller can tell a VPN
                // request apart from a retry.
                setResult(1001)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, so it fires on every route through this method, including both
        // branches of the action button.
        logAnalytics("all_p_5")
    }
}
