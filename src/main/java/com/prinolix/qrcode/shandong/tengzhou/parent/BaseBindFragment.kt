/*
 * Gives fragments a view binding built by initBinding as the fragment's view, then calls init with
 * the saved state or, when there is none, the arguments, followed by initStatusBar. Rx
 * subscriptions added through addDisposable are collected in one CompositeDisposable that is
 * disposed and dropped in onDestroyView, so subscriptions started for a view end with it rather
 * than with the fragment.
 */
package com.prinolix.qrcode.shandong.tengzhou.parent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.ALog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * @description : fragment 基类
 */

abstract class BaseBindFragment<T: ViewBinding> : Fragment() {
    @JvmField
    var mActivity : ParentActivity?= null
    lateinit var contentView: View

    private var mCompositeDisposable: CompositeDisposable? = null

    lateinit var binding:T

    protected abstract fun initBinding():T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view
        val bundle = savedInstanceState?:if(arguments!=null)arguments else null
        init(view,bundle)
        initStatusBar()
        ALog.w(javaClass.simpleName+"----->onViewCreated()")
    }

    protected abstract fun init(view: View, bundle: Bundle?)



    override fun onDestroyView() {
        super.onDestroyView()
        unsubscribe()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to a nullable type gives null when activity is null, but it throws if the host
        // activity is not a ParentActivity.
        mActivity = activity as ParentActivity?
    }
      /*
    *   Add the subscription to the subscription list and unsubscribe it when you destroy the activity to prevent memory leaks
     *   增加订阅入订阅列表，并且在销毁 acitivity 的时候取消订阅防止内存泄露
     */
    fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // A null disposable is ignored, though the container is still created.
        if (disposable != null)
            mCompositeDisposable!!.add(disposable)
    }
    /**
     * 取消订阅
     */
    fun unsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            mCompositeDisposable!!.clear()
            // A disposed CompositeDisposable disposes anything added later at once, so the field
            // is cleared and the next addDisposable creates a new one.
            mCompositeDisposable = null
        }
    }

    protected open fun initStatusBar(){

    }
}
