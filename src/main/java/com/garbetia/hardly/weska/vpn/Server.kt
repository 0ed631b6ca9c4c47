/*
 * Holds one server's connection settings and picks a drawable icon for it from its country code.
 */
package com.garbetia.hardly.weska.vpn

import com.csol.screen.all.vdft.R

data class Server(
    val name: String,
    val ip: String,
    val country: String,
    val port: Int,
    val method: String,
    val password: String
) {
    /**
     * Computed on each read; for example "GE" gives the Germany icon, while any unlisted code,
     * including a lowercase one, falls back to the unknown icon.
     */
    val icon: Int get() {
        return when (country) {
            "US" -> R.mipmap.unitedstates
            "GE" -> R.mipmap.germany
            "SA" -> R.mipmap.singapore
            "FR" -> R.mipmap.france
            "CA" -> R.mipmap.canada
            "UK" -> R.mipmap.unitedkingdom
            "JA" -> R.mipmap.japan
            "AU" -> R.mipmap.australia
            "SMART" -> R.mipmap.ic_smart
            else -> R.mipmap.unknown
        }
    }
}
