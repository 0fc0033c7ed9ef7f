/*
 * Gives fragments a view binding that lives only as long as their view, plus a context and
 * preferences set up at attach. onAttach fills mContext and mPreferenceManager, onCreateView makes
 * or reuses the binding and returns its root, onViewCreated passes that view to bindViews, and
 * onDestroyView drops the binding.
 */
package com.syvetec.syvetec.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.syvetec.syvetec.utils.PreferenceManager
import com.syvetec.syvetec.utils.Util

/**
 * Base of the fragments: the view is mBinding.root (made from getViewBindingFragment() for each
 * view), and bindViews(view) runs once that view exists.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var binding: VB? = null

    /**
     * Made on the first read and kept until onDestroyView; the next read after that inflates a
     * fresh binding.
     */
    val mBinding: VB
        get() = binding ?: getViewBindingFragment().also { binding = it }

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    lateinit var mPreferenceManager: PreferenceManager

    abstract fun getViewBindingFragment(): VB

    abstract fun bindViews(view: View)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mPreferenceManager = PreferenceManager(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets go of the old view tree, so a new view gets a new binding.
        binding = null
    }

    fun showProgressView(progressView: View?) {
        progressView?.visibility = View.VISIBLE
    }

    fun hideProgressView(progressView: View?) {
        progressView?.visibility = View.GONE
    }

    fun openUrl(activity: Activity, url: String) {
        Util.openUrl(activity, url)
    }
}
