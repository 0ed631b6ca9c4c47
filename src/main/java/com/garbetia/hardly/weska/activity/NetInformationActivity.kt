/*
 * Shows a network detail screen built from a speed value passed in the launching intent and the
 * current Wi‑Fi connection. initView sorts that speed into one of four tiers and styles four rows
 * of icons, drop markers and connecting lines to match. It then fills the Wi‑Fi card with the
 * network name, maximum link speed, IP address and BSSID. Both intent extras are read lazily, so
 * the intent is only consulted when a value is first used. Analytics events are sent when data is
 * initialised and, unless disabled by the caller, on back press.
 */
package com.garbetia.hardly.weska.activity

import android.graphics.Color
import android.view.View


import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.app.wifiManager
import com.garbetia.hardly.weska.databinding.ActivityNetInformationBinding
import com.garbetia.hardly.weska.wifi.WifiUtil
import com.garbetia.hardly.weska.wifi.data.WifiBean

class NetInformationActivity : BaseActivity<ActivityNetInformationBinding>() {

    /**
     * Defaults to true when the caller omits the extra, so the back-press event is logged unless
     * the caller passes false.
     */
    private val isReturnToWifi by lazy { intent.getBooleanExtra("isBackToWifi", true) }

    /**
     * Speed in KB/s; a missing extra gives 0.0, which falls into the lowest tier below.
     */
    val netSpeed by lazy { intent.getDoubleExtra("netSpeed", 0.0)  }

    override fun setBinding(): ActivityNetInformationBinding {
        return ActivityNetInformationBinding.inflate(layoutInflater)
    }

    override fun setTitleView(): View {
        binding.layoutTitle.tvTitle.text = getText(R.string.Net_information)
        binding.layoutTitle.ivBack.setOnClickListener { onBackPressed() }
        return binding.layoutTitle.rootView
    }

    override fun initView() {
        binding.layoutNetworkSpeed.apply {
            // The value is appended with a leading space and a KB/s suffix, then substituted into
            // the localized format string.
            tvSpeed.text=String.format(getString(R.string.Network_Speed),
                " $netSpeed"+"KB/s")
            // Tiers are half-open ranges: [0,300), [300,1024), [1024,2048) and 2048 and above.
            // Each icon up to the reached tier is coloured and its line dark, the rest are gray
            // with light lines, and only the reached tier's drop marker is visible. For example,
            // 1500 takes the third branch: message, internet and game are coloured, the game
            // marker shows and video stays gray. A negative value matches no branch and leaves the
            // layout's own defaults.
            if(netSpeed>=0&&netSpeed<300) {
                ivMessage.setImageResource(R.drawable.ic_message)
                ivMessageDrop.visibility = View.VISIBLE
                lineMessage.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivInternet.setImageResource(R.drawable.ic_internet_gray)
                ivInternetDrop.visibility = View.INVISIBLE
                lineInternet.setBackgroundColor(Color.parseColor("#74CBF6"))
                ivGame.setImageResource(R.drawable.ic_game_gray)
                ivGameDrop.visibility = View.INVISIBLE
                lineGame.setBackgroundColor(Color.parseColor("#74CBF6"))
                ivVideo.setImageResource(R.drawable.ic_video_gray)
                ivVideoDrop.visibility = View.INVISIBLE
                lineVideo.setBackgroundColor(Color.parseColor("#74CBF6"))
            }
            else if(netSpeed>=300&&netSpeed<1024){
                ivMessage.setImageResource(R.drawable.ic_message)
                ivMessageDrop.visibility = View.INVISIBLE
                lineMessage.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivInternet.setImageResource(R.drawable.ic_internet)
                ivInternetDrop.visibility = View.VISIBLE
                lineInternet.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivGame.setImageResource(R.drawable.ic_game_gray)
                ivGameDrop.visibility = View.INVISIBLE
                lineGame.setBackgroundColor(Color.parseColor("#74CBF6"))
                ivVideo.setImageResource(R.drawable.ic_video_gray)
                ivVideoDrop.visibility = View.INVISIBLE
                lineVideo.setBackgroundColor(Color.parseColor("#74CBF6"))
            }else if(netSpeed>=1024&&netSpeed<2048){
                ivMessage.setImageResource(R.drawable.ic_message)
                ivMessageDrop.visibility = View.INVISIBLE
                lineMessage.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivInternet.setImageResource(R.drawable.ic_internet)
                ivInternetDrop.visibility = View.INVISIBLE
                lineInternet.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivGame.setImageResource(R.drawable.ic_game)
                ivGameDrop.visibility = View.VISIBLE
                lineGame.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivVideo.setImageResource(R.drawable.ic_video_gray)
                ivVideoDrop.visibility = View.INVISIBLE
                lineVideo.setBackgroundColor(Color.parseColor("#74CBF6"))
            }else if(netSpeed>=2048){
                ivMessage.setImageResource(R.drawable.ic_message)
                ivMessageDrop.visibility = View.INVISIBLE
                lineMessage.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivInternet.setImageResource(R.drawable.ic_internet)
                ivInternetDrop.visibility = View.INVISIBLE
                lineInternet.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivGame.setImageResource(R.drawable.ic_game)
                ivGameDrop.visibility = View.INVISIBLE
                lineGame.setBackgroundColor(Color.parseColor("#0C0C0E"))
                ivVideo.setImageResource(R.drawable.ic_video)
                ivVideoDrop.visibility = View.VISIBLE
                lineVideo.setBackgroundColor(Color.parseColor("#0C0C0E"))
            }
        }
        binding.layoutWifiInfo.apply {
            // The SSID has its surrounding double quotes stripped, and an empty SSID yields no
            // WifiBean.
            textWifiName.text= String.format(
                getString(R.string.wifi_name),
                " " + wifiManager.connectionInfo.let { info ->
                    if (!info.ssid.isNullOrEmpty()) WifiBean(info.ssid.replace("\"", "")) else null
                }?.ssid,
            )
            // The result of WifiUtil.maxLinkSpeed is shown with an MB suffix.
            textLinkSpeed.text=String.format(getString(R.string.max_link_speed),
                " "+WifiUtil.maxLinkSpeed()+"MB")

            textIp.text= String.format(
                getString(R.string.ip_address),
                " " + WifiUtil.getWifiIpAddress(),
            )

            textMacAddress.text= String.format(
                getString(R.string.bssid),
                " " + wifiManager.connectionInfo?.bssid.orEmpty()
            )
        }
    }

    override fun initData() {
        //网络信息详情页
        logAnalytics("all_a1", null)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // This event is logged after the default back handling and only when the caller did not
        // pass false for isBackToWifi.
        if(isReturnToWifi)
            logAnalytics("all_p_5", null)
    }
}
