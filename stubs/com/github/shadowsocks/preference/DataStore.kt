/* Stand-in for Shadowsocks core (see Core.kt): the service mode setting that picks the service to bind. */
package com.github.shadowsocks.preference

object DataStore {
    var serviceMode = "vpn"
}
