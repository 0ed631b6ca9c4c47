package com.garbetia.hardly.weska.vpn

import com.github.shadowsocks.bg.BaseService

/**
 * Its ip holds a label, not an address; port is 0.
 */
val smartServer = Server("Smart Server", "Smart Server", "SMART", 0, "", "")

var currentState = BaseService.State.Stopped

var currentServer = smartServer
