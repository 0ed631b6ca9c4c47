/*
 * Stand-in for Firebase Remote Config (firebase-config is not served here): only the members that the
 * app calls. fetchAndActivate() reads remote_config.properties, shipped beside this file, and makes its
 * values the active ones; before that, getString gives "" as the real one does for an unknown key.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var active = Properties()

    fun fetchAndActivate(): Task<Boolean> {
        val fetched = Properties()
        FirebaseRemoteConfig::class.java.getResourceAsStream("remote_config.properties")?.use { fetched.load(it) }
        active = fetched
        // Always true at once; the real call gives false when the fetched values were already
        // active.
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = active.getProperty(key, "")

    companion object {
        val instance by lazy { FirebaseRemoteConfig() }
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance
