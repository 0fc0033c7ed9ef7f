/*
 * Lets the user set a new password and then sends them to the login screen. A tap on the button
 * runs valid() and then callAPIResetPassword(), which posts the stored user id and the trimmed
 * password through ServiceManager. On a non-null result the app opens LoginActivity and clears
 * this task's activities; otherwise it shows the server message. The eye icon switches the field
 * between masked and plain text, with is_new_password_visible holding the current state.
 * BaseActivity supplies mBinding, mContext, mPreferenceManager and the progress helpers.
 */
package com.syvetec.syvetec.ui.forgotchangepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.databinding.ActivityChangePasswordBinding
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.utils.Util

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>(),
    View.OnClickListener {

    /**
     * The imgHide branch of onClick flips this flag together with the icon and the transformation
     * method, so all three stay in step. It starts false, which matches the field being masked.
     */
    var is_new_password_visible: Boolean = false

    companion object {
        /**
         * Starts the screen without extras, because the user id is read from mPreferenceManager
         * and not from the intent.
         */
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, ChangePasswordActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityChangePasswordBinding =
        ActivityChangePasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen flag is added before setContentView inflates the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        setUpToolBar("", R.drawable.ic_back)
        mBinding.run {
            // Both views send their clicks to this activity's onClick, which tells them apart by
            // reference.
            btnGetPassword.setOnClickListener(this@ChangePasswordActivity)
            imgHide.setOnClickListener(this@ChangePasswordActivity)
        }
    }

    override fun onClick(v: View?) {
        mBinding.run {
            when (v) {
                btnGetPassword -> {
                    // valid() sets an inline error and focus when the field is blank, so the
                    // request only goes out for non-blank input.
                    if (valid()) {
                        //Navigate to Login Screen
                        callAPIResetPassword()
                    }
                }

                imgHide -> {
                    // Example: the first tap finds false, shows plain text and sets ic_show. A
                    // second tap finds true and masks the field again.
                    if (is_new_password_visible) {
                        is_new_password_visible = false
                        imgHide.setImageResource(R.drawable.ic_hide)
                        edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        is_new_password_visible = true
                        imgHide.setImageResource(R.drawable.ic_show)
                        edtPassword.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    }
                }
            }
        }
    }

    private fun callAPIResetPassword() {
        var hMap = HashMap<String, Any>()
        mBinding.run {
            // The progress view is shown before the request, and each of the three callbacks hides
            // it before doing anything else.
            lyProgress.progressView.let { showProgressView(it) }
            hMap.apply {
                // The id comes from the user data held in mPreferenceManager and is sent as a
                // string.
                put("user_id", mPreferenceManager.getUserData()?.id.toString())
                put("password", edtPassword.text?.trim().toString())
            }
            ServiceManager(mContext).callAPIResetPassword(hMap,
                object : OnResponseListener<com.syvetec.syvetec.model.Response<UserModel>>() {
                    override fun onRequestSuccess(response: com.syvetec.syvetec.model.Response<UserModel>) {
                        lyProgress.progressView.let { hideProgressView(it) }
                        // A non-null result means success. Otherwise the server's message is shown
                        // and the user stays on this screen to try again.
                        if (response.result != null) {
                            Util.message(mContext, response.message)
                            LoginActivity.startActivity(mContext)
                            // LoginActivity is started first, then finishAffinity closes this
                            // activity and those below it in the task, so Back cannot return to
                            // the password flow.
                            finishAffinity()
                        } else {
                            Util.showMessage(mContext, response.message)
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        lyProgress.progressView.let { hideProgressView(it) }
                        Util.showMessage(mContext, message)
                    }

                    override fun onRequestFailed(t: Throwable) {
                        lyProgress.progressView.let { hideProgressView(it) }
                        Util.showMessage(mContext, t.message)
                    }
                })

        }
    }

    private fun valid(): Boolean {
        mBinding.run {
            // Only emptiness after trimming is checked, so "   " is rejected while any single
            // non-space character passes.
            if (TextUtils.isEmpty(edtPassword.text.toString().trim())) {
                edtPassword.requestFocus()
                edtPassword.error = getString(R.string.error_password)
                return false
            }
            return true
        }
    }
}
