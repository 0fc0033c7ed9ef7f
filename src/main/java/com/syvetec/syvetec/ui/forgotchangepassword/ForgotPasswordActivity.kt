/*
 * Starts password recovery from either an email address or a username. A tap on the button runs
 * valid(), which accepts the input if it matches Android's email pattern or a lowercase username
 * pattern. callAPIForgotPassword() then posts the input through ServiceManager. On a non-null
 * result it saves the returned user's id and data in mPreferenceManager and opens
 * VerificationActivity. On failure or an empty result it shows the message and leaves the user on
 * this screen.
 */
package com.syvetec.syvetec.ui.forgotchangepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.databinding.ActivityForgotPasswordBinding
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.verification.VerificationActivity
import com.syvetec.syvetec.utils.Util
import java.util.HashMap
import java.util.regex.Pattern

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>(),
    View.OnClickListener {

    companion object {
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, ForgotPasswordActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityForgotPasswordBinding =
        ActivityForgotPasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        setUpToolBar("", R.drawable.ic_back)
        mBinding.run {
            // Only the button is wired, so onClick handles a single case.
            btnGetPassword.setOnClickListener(this@ForgotPasswordActivity)
        }
    }

    override fun onClick(v: View?) {
        mBinding.run {
            when (v) {
                btnGetPassword -> {
                    //Navigate to Verification Screen
                    if (valid())
                        // The request is sent only after valid() passes.
                        callAPIForgotPassword()
                }
            }
        }
    }

    private fun callAPIForgotPassword() {
        var hMap = HashMap<String, Any>()
        mBinding.run {
            lyProgress.progressView.let { showProgressView(it) }
            hMap.apply {
                // The same "username" key carries either an email address or a username.
                put("username", edtEmail.text.toString().trim())
            }
            ServiceManager(mContext).callAPIForgotPassword(hMap,
                object : OnResponseListener<com.syvetec.syvetec.model.Response<UserModel>>() {
                    override fun onRequestSuccess(response: com.syvetec.syvetec.model.Response<UserModel>) {
                        lyProgress.progressView.let { hideProgressView(it) }
                        // A non-null result marks success. Otherwise the server's message is
                        // shown.
                        if (response.result != null) {
                            Util.message(mContext, response.message)
                            // The id is stored on its own and again inside the full user object,
                            // both before VerificationActivity is launched.
                            mPreferenceManager.setUserId(response.result?.id.toString())
                            mPreferenceManager.setUserData(response.result!!)
                            // This activity is not finished, so pressing Back from verification
                            // returns here.
                            VerificationActivity.startActivity(mContext)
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
        val emailPattern = Patterns.EMAIL_ADDRESS
        val email: String = mBinding.edtEmail.text?.trim().toString()

        // Regex for validating the username
        val pattern = Pattern.compile("^[a-z0-9_-]{3,15}$")
        mBinding.run {
            // Blank input gets error_email. Input that is present but badly formed gets
            // error_valid_email.
            if (TextUtils.isEmpty(edtEmail.text.toString().trim())) {
                edtEmail.requestFocus()
                edtEmail.error = getString(R.string.error_email)
                return false
            } else
                if (email.isNotEmpty()) {
                    if (!(emailPattern.toRegex().matches(email) || pattern.matcher(email).matches())) {
                        edtEmail.requestFocus()
                        edtEmail.error = getString(R.string.error_valid_email)
                        return false
                    }
                }
            return true
        }
    }
}
