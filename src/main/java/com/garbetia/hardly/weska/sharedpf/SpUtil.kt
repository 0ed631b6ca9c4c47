/*
 * Reads and writes strings in one private SharedPreferences file, and a missing key reads as an
 * empty string. The three top-level vars are read once when first used, so a putString call alone
 * leaves them stale.
 */
package com.garbetia.hardly.weska.sharedpf

import android.content.Context
import android.content.SharedPreferences
import com.garbetia.hardly.weska.app.appContext

var referResult = SpUtil.getString("user_refer")
var installVersion = SpUtil.getString("app_install_version")
var countryProperty = SpUtil.getString("device_country_property")

object SpUtil {

    private val spf: SharedPreferences =
        appContext.getSharedPreferences("screen_wf_spf", Context.MODE_PRIVATE)

    fun getString(key: String): String {
        return spf.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String) {
        // apply writes to disk in the background and does not report whether the write failed.
        spf.edit().putString(key, value).apply()
    }

}
