/*
 * Base for view-binding activities: onCreate inflates the binding, sets it as content, applies
 * ImmersionBar with the optional title view, then calls initData and initView.
 */
package com.garbetia.hardly.weska.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity<VB:ViewBinding> : AppCompatActivity() {

    lateinit var binding:VB

    /**
     * Final, so every subclass keeps this order, and binding is assigned before either hook runs,
     * so both hooks may use it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setBinding()
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            setTitleView()?.let {
                titleBar(it)
            }
            init()
        }
        initData()
        initView()
    }

    abstract fun setBinding():VB

    abstract fun setTitleView():View?

    open fun initData() = Unit

    abstract fun initView()

}
