/*
 * Holds one network's SSID and signal level; level defaults to 0.
 */
package com.garbetia.hardly.weska.wifi.data

class WifiBean(val ssid: String, val level: Int = 0) {

}
