package com.melneria.merchantpayapp.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Activity base holding one ViewModel of the first type argument.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /**
     * Called once before the content view is set, so subclasses may request window features in it.
     */
    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind(layoutId())
        mViewModel = createViewModel()
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * Sets the content view; the data-binding subclass replaces it.
     */
    open fun initDataBind(layoutId: Int) {
        setContentView(layoutId)
    }

    /**
     * The ViewModel class is the first type argument of the direct superclass (BaseVmActivity or
     * BaseActivity).
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass as ParameterizedType
        return ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
    }
}
