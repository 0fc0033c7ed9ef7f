package com.syvetec.syvetec.ui.base

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.utils.PreferenceManager
import com.syvetec.syvetec.utils.Util

/**
 * Base of every screen. The screen inflates its binding in getViewBinding(), sets mBinding.root
 * as its content view in onCreate, and bindViews() then runs once.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    val mBinding: VB by lazy { getViewBinding() }

    val mContext: Context
        get() = this

    val mPreferenceManager: PreferenceManager by lazy { PreferenceManager(this) }

    private var isViewBound = false

    abstract fun getViewBinding(): VB

    abstract fun bindViews()

    override fun setContentView(view: View?) {
        super.setContentView(view)
        if (!isViewBound) {
            isViewBound = true
            bindViews()
        }
    }

    fun showProgressView(progressView: View?) {
        progressView?.visibility = View.VISIBLE
    }

    fun hideProgressView(progressView: View?) {
        progressView?.visibility = View.GONE
    }

    /**
     * Makes the layout's toolbar the action bar, with title and an icon that goes back. A screen
     * without a toolbar is left as it is.
     */
    @Suppress("DEPRECATION")
    fun setUpToolBar(title: String?, navigationIcon: Int) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        val titleView = toolbar.rootView.findViewById<TextView>(R.id.toolbar_title)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(navigationIcon)
            setDisplayShowTitleEnabled(titleView == null)
            setTitle(title)
        }
        titleView?.text = title
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * ServiceManager sends Const.ACTION_SESSION_EXPIRE when the server answers 403 to a logged-in
     * user; the server's message comes in EXTRA_TEXT.
     */
    private val sessionExpireReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logoutOnSessionExpire(intent.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    /**
     * Clears the session as the profile's logout does, shows the message and leaves for Login.
     */
    private fun logoutOnSessionExpire(message: String?) {
        mPreferenceManager.setUserLogin(false)
        mPreferenceManager.removePreference(PreferenceManager.APPUSERID)
        mPreferenceManager.removePreference(PreferenceManager.USER_LOGIN_DATA)
        mPreferenceManager.removePreference(PreferenceManager.USER_PROFILE_DATA)
        mPreferenceManager.removePreference(PreferenceManager.IS_USER_ALREADY_LOGIN)
        mPreferenceManager.removePreference(PreferenceManager.IS_USER_ALREADY_SIGNUP)
        try {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Util.showMessage(mContext, message)
        LoginActivity.startActivity(mContext)
        finishAffinity()
    }

    // Only the screen in front handles the expiry, so Login opens once.
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(
            this,
            sessionExpireReceiver,
            IntentFilter(Const.ACTION_SESSION_EXPIRE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        unregisterReceiver(sessionExpireReceiver)
        super.onPause()
    }
}
