/*
 * Gives activities a view binding set up in onCreate: the subclass builds it in initBinding and it
 * becomes the content view. Then init receives the saved state or, when there is none, the intent
 * extras, and initStatusBar runs last.
 */
package com.prinolix.qrcode.shandong.tengzhou.parent

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 *@description :基础ViewBinding的Activity
 */
abstract class BaseBindActivity<T: ViewBinding>: NormalTitleActivity() {

    lateinit var binding: T

    protected abstract fun initBinding():T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initBinding()
        setContentView(binding.root)

        val bundle  = savedInstanceState?:if(intent!=null && intent.extras!=null) intent.extras else null
        init(bundle)
        initStatusBar()
    }

    abstract fun init(bundle: Bundle?)

    protected open fun initStatusBar(){

    }
}
