/*
 * Provides a login screen that checks an e-mail or username and a password locally, then sends
 * them to a login API. Click handling goes through one onClick method, which compares the clicked
 * view against the bound views. A valid form starts callAPILogin, which shows a progress view
 * until one of the three response callbacks hides it. On success the returned user is stored in
 * preferences and the app moves to the home screen. A span-styled label opens registration, and an
 * icon switches the password between masked and plain text.
 */
package com.syvetec.syvetec.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.util.Patterns
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.databinding.ActivityLoginBinding
import com.syvetec.syvetec.fcmNotification.FcmTokenValidator
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.forgotchangepassword.ForgotPasswordActivity
import com.syvetec.syvetec.ui.register.RegisterActivity
import com.syvetec.syvetec.utils.Util

class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener, FcmTokenValidator {
    companion object {
        /**
         * Starts this screen with an explicit intent from whatever context the caller supplies.
         */
        fun startActivity(mContext: Context) {
            val starter = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(starter)
        }
    }

    /**
     * Each call inflates a new binding from the layout inflater.
     */
    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        // The register label is rebuilt as styled, clickable text instead of a plain string.
        customTextView(mBinding.lblRegister, getString(R.string.registernow))

        mBinding.btnLogin.setOnClickListener(this@LoginActivity)
        mBinding.lblForgotPassword.setOnClickListener(this@LoginActivity)
        mBinding.imgHide.setOnClickListener(this@LoginActivity)
    }


    override fun onClick(v: View?) {
        // Uses reference identity (===), so only these exact bound views match; any other view
        // falls through and nothing happens.
        if (v === mBinding.btnLogin) {
            if (valid()) {
                callAPILogin()
            }
        } else if (v === mBinding.lblForgotPassword) {
            ForgotPasswordActivity.startActivity(mContext)
        } else if (v === mBinding.imgHide) {
            // The flag records the current state, so each tap flips it.
            // PasswordTransformationMethod masks the characters, and
            // HideReturnsTransformationMethod shows them as typed.
            if (is_new_password_visible) {
                is_new_password_visible = false
                mBinding.imgHide.setImageResource(R.drawable.ic_hide)
                mBinding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                is_new_password_visible = true
                mBinding.imgHide.setImageResource(R.drawable.ic_show)
                mBinding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    var is_hide = false
    var is_new_password_visible = false


    private fun callAPILogin() {
        // The progress view stays visible until a callback hides it, and each of the three
        // callbacks hides it first.
        showProgressView(mBinding.lyProgress.progressView)
        val mData = HashMap<String, Any>()
        // Both fields are trimmed before sending, so "  bob  " is sent as "bob".
        mData["username"] = mBinding.edtEmail.text.toString().trim()
        mData["password"] = mBinding.edtPassword.text.toString().trim()
        ServiceManager(mContext).apiLogin(mData, object : OnResponseListener<Response<UserModel>>() {
            override fun onRequestSuccess(objResponse: Response<UserModel>) {
                hideProgressView(mBinding.lyProgress.progressView)
                // A response counts as a login only when result is non-null. Otherwise the
                // server's message is shown and the user stays on this screen.
                if (objResponse.result != null) {
                    mPreferenceManager.setUserLogin(true)
                    mPreferenceManager.setUserId(objResponse.result?.id.toString())
                    mPreferenceManager.setUserData(objResponse.result!!)
                    Log.e("Data", mPreferenceManager.getUserData().toString())
                    HomeActivity.startActivity(mContext)
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // pressing back from home does not return to login.
                    finishAffinity()
                } else {
                    Util.showMessage(mContext, objResponse.message)
                }
            }

            override fun onRequestFailed(strErrorReason: String) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, strErrorReason)
            }

            override fun onRequestFailed(t: Throwable) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, t.message)
            }
        })
    }


    // Accepts either an e-mail address or a username, followed by a password of at least 6 characters.
    private fun valid(): Boolean {
        var isValid = true
        val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()
        // Usernames are 3 to 15 characters of lowercase letters, digits, underscore or hyphen. For
        // example "ab" fails (too short) and "Bob_1" fails (uppercase), so both reach the
        // error_valid_email branch unless they match the e-mail pattern.
        val usernameRegex = Regex("^[a-z0-9_-]{3,15}$")
        if (TextUtils.isEmpty(mBinding.edtEmail.text.toString().trim { it <= ' ' })) {
            mBinding.edtEmail.requestFocus()
            mBinding.edtEmail.error = getString(R.string.error_email)
            isValid = false
        } else if (usernameRegex.matches(mBinding.edtEmail.text.toString().trim()) || emailRegex.matches(mBinding.edtEmail.text.toString().trim())) {
            if (TextUtils.isEmpty(mBinding.edtPassword.text.toString().trim { it <= ' ' })) {
                mBinding.edtPassword.requestFocus()
                mBinding.edtPassword.error = getString(R.string.error_password)
                isValid = false
            } else if (mBinding.edtPassword.text!!.toString().length < 6) {
                mBinding.edtPassword.requestFocus()
                mBinding.edtPassword.error = getString(R.string.error_invalid_password)
                isValid = false
            }
        } else {
            mBinding.edtEmail.requestFocus()
            mBinding.edtEmail.error = getString(R.string.error_valid_email)
            isValid = false
        }
        return isValid
    }

    private fun customTextView(view: TextView, value: String) {
        Log.e("Length", value.length.toString())
        val spanTxt = SpannableString(value)
        // Both spans run from index 23 to the end of the string, so the string must have at least
        // 23 characters for setSpan to accept the range.
        spanTxt.setSpan(StyleSpan(Typeface.BOLD), 23, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RegisterActivity.startActivity(mContext)
            }

            // After the default link styling is applied, the text colour is replaced with
            // text_red.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.text_red)
            }
        }, 23, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setText(spanTxt, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what lets the TextView send taps to the ClickableSpan.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onFCMTokenReceived(token: String, requestCode: Int) {
    }

    override fun onFCMTokenRetrievalFailed(failureReason: String) {
        // Shows the reason to the user when no token could be retrieved.
        Util.message(mContext, failureReason)
    }
}
