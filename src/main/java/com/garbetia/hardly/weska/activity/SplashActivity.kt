/*
 * Shows a splash progress bar that fills linearly over 2500 ms and then moves on. The animation
 * restarts from zero in every onResume and is cancelled in onStop. When it ends, and only while
 * Life.aliveNum is above zero, the activity starts MainActivity unless Life.mainCreated is set,
 * then finishes.
 */
package com.garbetia.hardly.weska.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.app.Life
import com.garbetia.hardly.weska.databinding.ActivitySplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity: BaseActivity<ActivitySplashBinding>() {
    private var splashJob: Job? = null
    private var splashAnim: ObjectAnimator? = null

    override fun setBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.bind(layoutInflater.inflate(R.layout.activity_splash, null, false))
    }

    override fun setTitleView(): View? {
        return null
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        splashJob = lifecycleScope.launch {
            binding.progressbar.progress = 0
            // Animating the progress property from 0 to the bar's own max makes the fill take the
            // full duration whatever max the layout sets.
            val animator = ObjectAnimator.ofInt(binding.progressbar, "progress", 0, binding.progressbar.max)
            animator.interpolator = LinearInterpolator()
            animator.duration = 2500
            animator.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // When Life.aliveNum is zero the activity stays open, and the next onResume
                    // runs the bar again from zero.
                    if (Life.aliveNum > 0) {
                        if (!Life.mainCreated)
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

            })
            animator.start()
            splashAnim = animator
        }
    }

    /**
     * Animator.cancel also delivers onAnimationEnd, so leaving the screen mid-fill still reaches
     * the aliveNum check and may navigate early.
     */
    override fun onStop() {
        super.onStop()
        splashJob?.cancel()
        splashAnim?.cancel()
    }
}
