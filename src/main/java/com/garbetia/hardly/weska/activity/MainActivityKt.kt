package com.garbetia.hardly.weska.activity

var dialogShowing = false

var backToWifi = false

/**
 * Selected main page index: 0 is Wi-Fi, 1 is VPN.
 */
var currentPage = 0

var vpnToWifi = false

/** Set by WifiReceiver from the network state broadcasts; read by every screen. */
var isWifiConnected = false
