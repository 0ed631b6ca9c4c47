/*
 * Stand-in for Shadowsocks core, the VPN engine that can't be had here: only the members that the app
 * calls. Profiles live in memory (ProfileManager); the "service" is BaseService.Binder in this process,
 * and starting or stopping it moves the bound connection's callback through its states.
 */
package com.github.shadowsocks

import android.app.Application
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import kotlin.reflect.KClass

object Core {
    lateinit var app: Application
    lateinit var configureClass: KClass<out Any>
    private var selected: Profile? = null

    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        this.configureClass = configureClass
    }

    /** Selects a kept profile by id; an unknown id leaves none selected. */
    fun switchProfile(id: Long) {
        selected = ProfileManager.getProfile(id)
    }

    /**
     * States change inside this process; the real Core starts the service with an intent.
     */
    fun startService() = BaseService.Binder.start(selected)

    fun stopService() = BaseService.Binder.stop()
}
