/*
 * Shows the signed-in user's name and email from stored preferences and the watch-time and coin
 * figures fetched from the server, and lets the user redeem coins or log out. Each resume reloads
 * the stored user and calls apiWatchTime, whose success fills the labels and the totalCoin field.
 * Tapping the points label passes totalCoin to RedeemcoinDialog, which reports back through
 * onSubmit to apiRedeemCoin. The logout menu item asks for confirmation before apiLogout clears
 * the stored login keys, cancels notifications and finishes. Every request shows the progress view
 * first and hides it in each success and failure callback.
 */
package com.syvetec.syvetec.ui.profile

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.databinding.ActivityProfileBinding
import com.syvetec.syvetec.model.RedeemCoinModel
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.model.WatchTimeModel
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.redeemcoindialog.RedeemcoinDialog
import com.syvetec.syvetec.utils.PreferenceManager
import com.syvetec.syvetec.utils.Util
import com.syvetec.syvetec.utils.alertmessages.AlertMessage
import com.syvetec.syvetec.utils.alertmessages.AlertMessageListener
import java.util.HashMap

class ProfileActivity : BaseActivity<ActivityProfileBinding>(), RedeemcoinDialog.RedeemCoinListener {
    private var isReflect = false

    companion object {
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, ProfileActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        // Unless the stored VERSIONCHECK preference equals exactly "1", the total coin, watch time
        // and video watch time panels are hidden. The watch-time request still runs and fills
        // their views.
        if (!mPreferenceManager.getStringPreference(PreferenceManager.VERSIONCHECK)
                .equals("1")
        ) {
            mBinding.conTotalCoin.visibility = View.GONE
            mBinding.conWatchTime.visibility = View.GONE
            mBinding.conVideoWatchTime.visibility = View.GONE
        }
        setUpToolBar(getString(R.string.profile), R.drawable.ic_back)

        setData()

        mBinding.lblPoints.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // totalCoin is read at tap time, so a tap before any watch-time response has
                // succeeded passes 0.
                showRedeemCoinDialog(totalCoin)
            }
        })
    }

    /**
     * Holds the whole-coin total from the last successful watch-time response. It stays unchanged
     * when a response carries a null result.
     */
    var totalCoin: Int = 0
    /**
     * The coin count travels to RedeemcoinDialog as a string under Intent.EXTRA_TEXT, so 120 is
     * sent as "120". The dialog is shown with an empty tag.
     */
    private fun showRedeemCoinDialog(coins: Int) {
        val customDialogFragment = RedeemcoinDialog()
        val bundle = Bundle()
        bundle.putString(Intent.EXTRA_TEXT, coins.toString())
        customDialogFragment.arguments = bundle
        customDialogFragment.show(supportFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than only in bindViews picks up user data and coin totals that
        // changed while another screen was on top.
        setData()
        apiWatchTime()
    }

    private fun setData() {
        // When no user is stored, the name and email views keep whatever they already show.
        val userModel: UserModel? = mPreferenceManager.getUserData()
        if (userModel != null) {
            mBinding.txtType.text = userModel.userName
            mBinding.txtMailID.text = userModel.user_email
        }
    }

    private fun apiLogout() {
        showProgressView(mBinding.lyProgress.progressView)
        val param: HashMap<String, Any?> = HashMap()
        val userData = mPreferenceManager.getUserData()
        // With no stored user, the id is sent as null, since this map accepts null values.
        param["user_id"] = userData?.id

        ServiceManager(mContext).apiLogout(param, object : OnResponseListener<Response<Any?>>() {
            override fun onRequestSuccess(response: Response<Any?>) {
                hideProgressView(mBinding.lyProgress.progressView)
                // Login state and the stored user keys are cleared only after the server confirms.
                // On failure the user stays logged in and only the message is shown.
                mPreferenceManager.setUserLogin(false)

                Log.e("setUserLogin", mPreferenceManager.getUserLogin().toString())
                mPreferenceManager.removePreference(PreferenceManager.APPUSERID)
                mPreferenceManager.removePreference(PreferenceManager.USER_LOGIN_DATA)
                mPreferenceManager.removePreference(PreferenceManager.USER_PROFILE_DATA)
                mPreferenceManager.removePreference(PreferenceManager.IS_USER_ALREADY_LOGIN)
                mPreferenceManager.removePreference(PreferenceManager.IS_USER_ALREADY_SIGNUP)
                // If the notification service cannot be reached, the exception is only printed, so
                // finish still runs.
                try {
                    (mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only this screen is closed; no login screen is started here.
                finish()
            }

            override fun onRequestFailed(toastMsg: String) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, toastMsg)
            }

            override fun onRequestFailed(throwable: Throwable) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, throwable.message)
            }
        })
    }

    private fun apiRedeemCoin(value: String) {
        showProgressView(mBinding.lyProgress.progressView)
        val param: HashMap<String, Any> = HashMap()
        val userData = mPreferenceManager.getUserData()
        // Because toString is called on the nullable result, a missing user sends the text "null"
        // rather than no value. user_name on the next line behaves the same way.
        param["user_id"] = userData?.id.toString()
        param.put("user_name", mPreferenceManager.getUserData()?.userName.toString())
        param.put("withdrawalcoin", value)
        ServiceManager(mContext).apiRedeemCoin(
            param,
            object : OnResponseListener<Response<RedeemCoinModel>>() {
                override fun onRequestSuccess(response: Response<RedeemCoinModel>) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    // A success with a null result does nothing beyond hiding the progress view.
                    // Otherwise the returned url is handed to Util.startWhatsApp.
                    val redeemCoin = response.result
                    if (redeemCoin != null) {
                        Util.startWhatsApp(
                            mContext,
                            redeemCoin.url
                        )
                    }
                }

                override fun onRequestFailed(toastMsg: String) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    Util.showMessage(mContext, toastMsg)
                }

                override fun onRequestFailed(throwable: Throwable) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    Util.showMessage(mContext, throwable.message)
                }
            })
    }

    private fun apiWatchTime() {
        showProgressView(mBinding.lyProgress.progressView)
        val param: HashMap<String, Any> = HashMap()
        val userData = mPreferenceManager.getUserData()
        param["user_id"] = userData?.id.toString()
        ServiceManager(mContext).apiWatchTime(
            param,
            object : OnResponseListener<Response<WatchTimeModel>>() {
                override fun onRequestSuccess(response: Response<WatchTimeModel>) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    val watchTime = response.result
                    if (watchTime != null) {
                        // Both times pass through Util.convertTime. Each coin figure is shown as
                        // the toInt() of its value, and totalCoin is converted the same way, so
                        // the total label and the amount offered for redeeming agree.
                        mBinding.lblTime.setText(Util.convertTime(watchTime.watchTime))
                        mBinding.txtCoin.text = watchTime.watchTimeCoin.toInt().toString()
                        mBinding.lblVideoTime.text =
                            Util.convertTime(watchTime.myVideoWatchTime)
                        mBinding.txtVideoCoin.text =
                            watchTime.myVideoWatchTimeCoin.toInt().toString()
                        mBinding.txtTotalCoins.text =
                            watchTime.totalEarningCoin.toInt().toString()
                        totalCoin = watchTime.totalEarningCoin.toInt()
                    }
                }

                override fun onRequestFailed(toastMsg: String) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    Util.showMessage(mContext, toastMsg)
                }

                override fun onRequestFailed(throwable: Throwable) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    Util.showMessage(mContext, throwable.message)
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only menu_logout is handled here; any other item falls through to the default handling.
        return if (item.itemId == R.id.menu_logout) {
            AlertMessage.showMessage(
                mContext,
                "Are you sure you want to logout?",
                "",
                "Logout",
                "Cancel", true, object : AlertMessageListener() {
                    // The logout request is sent only from the positive button of the confirmation
                    // alert.
                    override fun onPositiveButtonClick() {
                        super.onPositiveButtonClick()
                        apiLogout()
                    }
                })

            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onSubmit(text: String?) {
        // Null or empty text from the dialog is ignored, so no redeem request is sent for it.
        if (text?.isNotEmpty() == true) {
            apiRedeemCoin(text)
        }
    }
}
