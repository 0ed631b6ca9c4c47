/*
 * Shows a network test result built from values in the launching Intent: a speed figure and a wifi
 * delay. initView derives two more delay figures by randomly offsetting the wifi delay, and picks
 * a recommended video resolution tier from the speed, colouring the tier ladder to match. The back
 * icon and system back both run through onBackPressed, which can log an analytics event, and
 * initData logs one when it runs.
 */
package com.garbetia.hardly.weska.activity

import android.graphics.Color
import android.view.View


import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.databinding.ActivityNetworkTestBinding

import kotlin.random.Random

/**
 * 网络测速
 */
class NetworkTestActivity : BaseActivity<ActivityNetworkTestBinding>() {
    /**
     * Read lazily from the Intent on first use. A missing extra gives 0.0, which falls in the 360P
     * tier in initView.
     */
    val netSpeed by lazy { intent.getDoubleExtra("netSpeed", 0.0) }
    /**
     * -1 is the default when the extra is absent; initView then sets both derived delays to -1
     * too, so all three labels read "-1ms".
     */
    val wifiDelay by lazy { intent.getIntExtra("wifiDelay", -1) }
    /**
     * Defaults to true, so the back analytics event is logged unless the caller passes false for
     * "isBackToWifi".
     */
    private val isReturnToWifi by lazy { intent.getBooleanExtra("isBackToWifi", true) }
    override fun setBinding(): ActivityNetworkTestBinding = ActivityNetworkTestBinding.inflate(layoutInflater)

    override fun setTitleView(): View {
        binding.layoutTitle.tvTitle.text = getText(R.string.Network_Test)
        // Routing the back icon through onBackPressed makes its analytics logging apply to the
        // icon as well as the system back key.
        binding.layoutTitle.ivBack.setOnClickListener { onBackPressed() }
        return binding.layoutTitle.root
    }

    override fun initView() {
        // nextInt(from, until) excludes the upper bound, so routerDelay lies in [wifiDelay+20,
        // wifiDelay+100). For example, wifiDelay 30 gives 50 to 129.
        val routerDelay = if (wifiDelay == -1) -1 else Random(System.currentTimeMillis()).nextInt(wifiDelay + 20, wifiDelay + 100)
        // Must run after routerDelay is set, since it offsets from it into [routerDelay+100,
        // routerDelay+400). For example, routerDelay 60 gives 160 to 459. The shared -1 check
        // keeps both values -1 together.
        val communityDelay = if (wifiDelay == -1) -1 else Random(System.currentTimeMillis()).nextInt(routerDelay + 100, routerDelay + 400)
        // The router label shows the passed wifi delay, the total label shows routerDelay, and the
        // community label shows communityDelay.
        binding.tvRouterDelay.text = "${wifiDelay}ms"
        binding.tvTotalDelay.text = "${routerDelay}ms"
        binding.tvCommunityDelay.text = "${communityDelay}ms"
        // Tiers are [0,300) 360P, [300,1024) 720P, [1024,2048) 1080P and 2048 and above 4K; for
        // example, 500 selects 720P. Each branch colours every tier up to the chosen one with
        // #84FEF7. Higher tiers get #727575 text, a #282C2E line and a hidden drop icon. Lit
        // tiers' drop icons keep their layout visibility. A negative or NaN speed matches no
        // branch and leaves the layout untouched.
        when {//根据带宽推荐分辨率
            netSpeed >= 0.0 && netSpeed < 300.0 -> {
                // The recommendation string is a format template that takes the chosen
                // resolution's label as its argument.
                binding.tvVideoTip.text = String.format(getString(R.string.text_video_recommend), getString(R.string._360P))
                binding.layoutVideoSpeed.tv360.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv360Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line360.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv720.setTextColor(Color.parseColor("#727575"))
                binding.layoutVideoSpeed.iv720Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.iv720Drop.visibility = View.INVISIBLE
                binding.layoutVideoSpeed.line720.setBackgroundColor(Color.parseColor("#282C2E"))
                binding.layoutVideoSpeed.tv1080.setTextColor(Color.parseColor("#727575"))
                binding.layoutVideoSpeed.iv1080Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.iv1080Drop.visibility = View.INVISIBLE
                binding.layoutVideoSpeed.line1080.setBackgroundColor(Color.parseColor("#282C2E"))
                binding.layoutVideoSpeed.tv4k.setTextColor(Color.parseColor("#727575"))
                binding.layoutVideoSpeed.iv4kDrop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.iv4kDrop.visibility = View.INVISIBLE
                binding.layoutVideoSpeed.line4k.setBackgroundColor(Color.parseColor("#282C2E"))
            }
            netSpeed >= 300.0 && netSpeed < 1024.0 -> {
                binding.tvVideoTip.text = String.format(getString(R.string.text_video_recommend), getString(R.string._720P))
                binding.layoutVideoSpeed.tv360.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv360Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line360.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv720.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv720Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line720.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv1080.setTextColor(Color.parseColor("#727575"))
                binding.layoutVideoSpeed.iv1080Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.iv1080Drop.visibility = View.INVISIBLE
                binding.layoutVideoSpeed.line1080.setBackgroundColor(Color.parseColor("#282C2E"))
                binding.layoutVideoSpeed.tv4k.setTextColor(Color.parseColor("#727575"))
                binding.layoutVideoSpeed.iv4kDrop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.iv4kDrop.visibility = View.INVISIBLE
                binding.layoutVideoSpeed.line4k.setBackgroundColor(Color.parseColor("#282C2E"))
            }
            netSpeed >= 1024.0 && netSpeed < 2048.0 -> {
                binding.tvVideoTip.text = String.format(getString(R.string.text_video_recommend), getString(R.string._1080P))
                binding.layoutVideoSpeed.tv360.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv360Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line360.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv720.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv720Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line720.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv1080.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv1080Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line1080.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv4k.setTextColor(Color.parseColor("#727575"))
                binding.layoutVideoSpeed.iv4kDrop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.iv4kDrop.visibility = View.INVISIBLE
                binding.layoutVideoSpeed.line4k.setBackgroundColor(Color.parseColor("#282C2E"))
            }
            netSpeed >= 2048.0 -> {
                binding.tvVideoTip.text = String.format(getString(R.string.text_video_recommend), getString(R.string._4K))
                binding.layoutVideoSpeed.tv360.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv360Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line360.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv720.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv720Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line720.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv1080.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv1080Drop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line1080.setBackgroundColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.tv4k.setTextColor(Color.parseColor("#84FEF7"))
                binding.layoutVideoSpeed.iv4kDrop.setBackgroundResource(R.drawable.shape_84fef7_r100)
                binding.layoutVideoSpeed.line4k.setBackgroundColor(Color.parseColor("#84FEF7"))
            }
        }
    }

    /**
     * Logs the "all_a3" event with no parameters each time this hook runs.
     */
    override fun initData() {
        logAnalytics("all_a3", null)
    }

    override fun onBackPressed() {
        // The superclass handles back first; the event below is logged only when isReturnToWifi is
        // true.
        super.onBackPressed()
        if (isReturnToWifi) {
            logAnalytics("all_p_5", null)
        }
    }
}
