/* Stand-in for Shadowsocks core (see Core.kt): a server profile and the in-memory store that keeps them. */
package com.github.shadowsocks.database

class Profile {
    var id = 0L
    var name: String? = ""
    var host = ""
    var remotePort = 8388
    var password = ""
    var method = ""
}

object ProfileManager {
    private val profiles = LinkedHashMap<Long, Profile>()

    /** Gives the profile the next free id and keeps it. */
    fun createProfile(profile: Profile = Profile()): Profile = synchronized(profiles) {
        // Largest kept id plus one; the real manager's database assigns ids.
        profile.id = (profiles.keys.maxOrNull() ?: 0L) + 1
        profiles[profile.id] = profile
        profile
    }

    fun getProfile(id: Long): Profile? = synchronized(profiles) { profiles[id] }
}
