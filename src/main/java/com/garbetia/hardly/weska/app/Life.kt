/*
 * Tracks activities through lifecycle callbacks registered from App.onCreate. It keeps a list of
 * live activities, whether a MainActivity exists, and how many activities are started. When that
 * count reaches 1 on an activity that is not SplashActivity, SplashActivity is launched unless
 * skipSplash is set. Each SplashActivity start logs a first or a later launch event. On the first
 * start it also fills the country from the device locale if none is stored.
 */
package com.garbetia.hardly.weska.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.activity.SplashActivity
import com.garbetia.hardly.weska.sharedpf.SpUtil
import com.garbetia.hardly.weska.sharedpf.countryProperty
import java.util.ArrayList
import java.util.Locale

object Life {
    /**
     * Holds each activity from creation until destruction.
     */
    val stack = ArrayList<Activity>()
    /**
     * Started minus stopped activities. Moving from A to B goes 1, 2 (B started), 1 (A stopped),
     * so no splash appears. Coming back from the background goes 0 to 1, which triggers the
     * splash.
     */
    var aliveNum = 0

    /**
     * True until the first SplashActivity start in this process.
     */
    var isCold = true

    var mainCreated = false

    fun registerActsLifeCallback() {
        App.instance.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Life.stack.add(activity)
                if (activity is MainActivity) {
                    Life.mainCreated = true
                }
            }

            override fun onActivityStarted(activity: Activity) {
                Life.aliveNum++
                if (Life.aliveNum == 1 && activity !is SplashActivity ) {
                    if (skipSplash) {
                        // The skip is used up once, so the next return to the foreground shows the
                        // splash again.
                        skipSplash = false
                    } else {
                        activity.startActivity(Intent(activity, SplashActivity::class.java))
                    }
                }
                if (activity is SplashActivity) {
                    if (Life.isCold) {
                        Life.isCold = false
                        // Splash 冷启动获取COUNTRY
                        if (countryProperty.isEmpty()){
                            val locale = Locale.getDefault().country
                            // A locale with no country gives an empty code, so nothing is stored
                            // and the country stays empty for later checks.
                            if (!locale.isNullOrEmpty()) {
                                countryProperty = locale
                                SpUtil.putString("device_country_property", locale)
                                logAnalytics("all_p_1")
                            }
                        }
                        logAnalytics("all_p_2")
                    } else {
                        // Splash 热启动
                        logAnalytics("all_p_3")
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Paired with the increment in onActivityStarted, so the count rises to 1 again
                // only after every started activity has stopped.
                Life.aliveNum--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                Life.stack.remove(activity)
                if (activity is MainActivity) {
                    Life.mainCreated = false
                }
            }
        })
    }
}
