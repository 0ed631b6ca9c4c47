/* Stand-in for Shadowsocks core (see Core.kt): the action that binds the service. */
package com.github.shadowsocks.utils

object Action {
    const val SERVICE = "com.github.shadowsocks.SERVICE"
}
