/*
 * Runs the one-time-code screen for a user whose details are already stored in preferences. Six
 * single-character fields take the code, and the typed characters are joined and sent with the
 * stored user id for verification. Success marks the user logged in and opens the home screen.
 * Text watchers move focus forward as each field fills, and key listeners move it back on
 * backspace, leaving only the active field focusable by touch. A 60-second countdown starts when
 * the views are bound and hides the resend link until it ends; tapping the link restarts the
 * countdown and requests a new code for the stored email.
 */
package com.syvetec.syvetec.ui.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.databinding.ActivityVerificationBinding
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.utils.LogHelper
import com.syvetec.syvetec.utils.Util
import java.text.DecimalFormat
import java.util.HashMap

class RegisteredVerificationActivity : BaseActivity<ActivityVerificationBinding>() {

    /**
     * Set to true whenever a countdown starts and back to false in its onFinish, so it reads true
     * for the 60 seconds after the last setTimer call.
     */
    var isTimerOn: Boolean = false
    
    override fun getViewBinding(): ActivityVerificationBinding =
        ActivityVerificationBinding.inflate(layoutInflater)

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the binding's root view, so the mBinding fields used by every other method refer
        // to the views on screen.
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        // The stored user's email is put into the message placeholder, so the user sees where the
        // code was sent.
        mBinding.txtMessage.text = getString(R.string.otp_message_placeholder, mPreferenceManager.userData?.user_email)
        // The countdown starts here, so the resend link stays hidden for the first 60 seconds the
        // screen is shown.
        setTimer()
        mBinding.txtChangeNo.visibility = View.GONE
        // Skipping opens the home screen without setting userLogin, unlike a successful
        // verification.
        mBinding.txtskip.setOnClickListener {
            HomeActivity.startActivity(mContext)
            // finishAffinity also closes the activities below this one in the task, so Back from
            // the home screen cannot return here.
            finishAffinity()
        }
        setListener()
        setDeleteListener()
        mBinding.btnSubmit.setOnClickListener {
            // The request is sent only when all six fields hold a non-blank character.
            if (valid()) {
                verificationApiCall()
            }
        }
        mBinding.txtResendOtp.setOnClickListener {
            callTimer()
        }
    }

    /**
     * Each watcher fires after its field's text changes. Once the field holds one character, focus
     * jumps to the next field, and the filled field stops being focusable in touch mode, so a tap
     * cannot move focus back into it. edtCode6 has no watcher because it is the last field.
     */
    private fun setListener() {
        mBinding.edtCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // A length of 0 after a deletion does not match, so clearing a field leaves focus
                // where it is.
                if (s.length == 1) {
                    mBinding.edtCode2.isFocusableInTouchMode = true
                    mBinding.edtCode2.requestFocus()
                    mBinding.edtCode1.isFocusableInTouchMode = false
                }
            }
        })

        mBinding.edtCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    mBinding.edtCode3.isFocusableInTouchMode = true
                    mBinding.edtCode3.requestFocus()
                    mBinding.edtCode2.isFocusableInTouchMode = false
                }
            }
        })

        mBinding.edtCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    mBinding.edtCode4.isFocusableInTouchMode = true
                    mBinding.edtCode4.requestFocus()
                    mBinding.edtCode3.isFocusableInTouchMode = false
                }
            }
        })

        mBinding.edtCode4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    mBinding.edtCode5.isFocusableInTouchMode = true
                    mBinding.edtCode5.requestFocus()
                    mBinding.edtCode4.isFocusableInTouchMode = false
                }
            }
        })

        mBinding.edtCode5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    mBinding.edtCode6.isFocusableInTouchMode = true
                    mBinding.edtCode6.requestFocus()
                    mBinding.edtCode5.isFocusableInTouchMode = false
                }
            }
        })
    }

    // Backspace in an empty field clears the previous field and moves focus back to it
    private fun setDeleteListener() {

        // The listener acts only when this field is already empty and the previous one holds
        // exactly one character. For example, with fields 1–3 filled and field 4 empty, backspace
        // in field 4 clears field 3 and focuses it.
        mBinding.edtCode2.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Backspace produces both a down and an up event, and checking ACTION_DOWN keeps
                // one press from clearing two fields.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode2.text?.isEmpty() == true) {
                        if (mBinding.edtCode1.text?.length == 1) {
                            mBinding.edtCode1.text?.clear()
                            mBinding.edtCode1.isFocusableInTouchMode = true
                            mBinding.edtCode1.requestFocus()
                            mBinding.edtCode2.isFocusableInTouchMode = false
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the field's own backspace handling
            // still runs.
            false
        }

        mBinding.edtCode3.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode3.text?.isEmpty() == true) {
                        if (mBinding.edtCode2.text?.length == 1) {
                            mBinding.edtCode2.text?.clear()
                            mBinding.edtCode2.isFocusableInTouchMode = true
                            mBinding.edtCode2.requestFocus()
                            mBinding.edtCode3.isFocusableInTouchMode = false
                        }
                    }
                }
            }
            false
        }

        mBinding.edtCode4.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode4.text?.isEmpty() == true) {
                        if (mBinding.edtCode3.text?.length == 1) {
                            mBinding.edtCode3.text?.clear()
                            mBinding.edtCode3.isFocusableInTouchMode = true
                            mBinding.edtCode3.requestFocus()
                            mBinding.edtCode4.isFocusableInTouchMode = false
                        }
                    }
                }
            }
            false
        }

        mBinding.edtCode5.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode5.text?.isEmpty() == true) {
                        if (mBinding.edtCode4.text?.length == 1) {
                            mBinding.edtCode4.text?.clear()
                            mBinding.edtCode4.isFocusableInTouchMode = true
                            mBinding.edtCode4.requestFocus()
                            mBinding.edtCode5.isFocusableInTouchMode = false
                        }
                    }
                }
            }
            false
        }

        // The last field works the same way, handing focus back to edtCode5.
        mBinding.edtCode6.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode6.text?.isEmpty() == true) {
                        if (mBinding.edtCode5.text?.length == 1) {
                            mBinding.edtCode5.text?.clear()
                            mBinding.edtCode5.isFocusableInTouchMode = true
                            mBinding.edtCode5.requestFocus()
                            mBinding.edtCode6.isFocusableInTouchMode = false
                        }
                    }
                }
            }
            false
        }
    }

    private fun setOtp(otpCode: String?) {
        val otp = otpCode!!.toCharArray()
        LogHelper.d("AutoReadOTP", "" + otp)
        mBinding.edtCode1.setText(otp[0].toString())
        mBinding.edtCode2.setText(otp[1].toString())
        mBinding.edtCode3.setText(otp[2].toString())
        mBinding.edtCode4.setText(otp[3].toString())
        mBinding.edtCode5.setText(otp[4].toString())
        mBinding.edtCode6.setText(otp[5].toString())
        mBinding.btnSubmit.callOnClick()
    }

    private fun verificationApiCall() {
        showProgressView(mBinding.lyProgress.progressView)
        val hashMap = HashMap<String, Any>()
        // The six field texts are joined in order. For example, fields holding 4, 7, 0, 1, 9 and 2
        // send "470192".
        hashMap["user_otp"] = "" + mBinding.edtCode1.getText() + mBinding.edtCode2.getText() +
                mBinding.edtCode3.getText() + mBinding.edtCode4.getText() + mBinding.edtCode5.getText() +
                mBinding.edtCode6.getText()
        hashMap["user_id"] = mPreferenceManager.userData?.id.toString()

        // The progress view shown at the start of this method is hidden first in each of the three
        // callbacks, whether the request succeeds or fails.
        ServiceManager(mContext).apiOTPVerify(hashMap, object : OnResponseListener<Response<UserModel>>() {
            override fun onRequestSuccess(response: Response<UserModel>) {
                hideProgressView(mBinding.lyProgress.progressView)
                // A non-null result counts as verified. Otherwise the server's message is shown,
                // and the entered code stays in the fields.
                if (response.result != null) {
                    // This flag is set only here, after the server accepts the code.
                    mPreferenceManager.userLogin = true
                    HomeActivity.startActivity(mContext)
                    finishAffinity()
                } else {
                    Util.showMessage(mContext, response.message)
                }
            }

            override fun onRequestFailed(message: String) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, message)
            }

            override fun onRequestFailed(t: Throwable) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, t.message)
            }

        })
    }

    private fun apiResendOTP() {
        showProgressView(mBinding.lyProgress.progressView)
        val hashMap = HashMap<String, Any>()
        // The stored email is sent under the user_name key.
        hashMap["user_name"] = mPreferenceManager.userData?.user_email.toString()

        ServiceManager(mContext).apiResendOTP(hashMap, object : OnResponseListener<Response<Any?>>() {
            override fun onRequestSuccess(response: Response<Any?>) {
                hideProgressView(mBinding.lyProgress.progressView)
                // A non-null result is treated as a successful resend and shows nothing. Only a
                // null result surfaces the server's message.
                if (response.result == null) {
                    Util.showMessage(mContext, response.message)
                }
            }

            override fun onRequestFailed(message: String) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, message)
            }

            override fun onRequestFailed(t: Throwable) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext, t.message)
            }

        })
    }

    /**
     * The fields are checked in order, stopping at the first empty one. Each failure shows the
     * same error text, so the message does not say which field is missing. Trimming means a field
     * holding only a space counts as empty.
     */
    private fun valid(): Boolean {
        if (TextUtils.isEmpty(mBinding.edtCode1.getText().toString().trim())) {
            Util.showMessage(mContext, getString(R.string.error_otp))
            return false
        }
        if (TextUtils.isEmpty(mBinding.edtCode2.getText().toString().trim())) {
            Util.showMessage(mContext, getString(R.string.error_otp))
            return false
        }
        if (TextUtils.isEmpty(mBinding.edtCode3.getText().toString().trim())) {
            Util.showMessage(mContext, getString(R.string.error_otp))
            return false
        }
        if (TextUtils.isEmpty(mBinding.edtCode4.getText().toString().trim())) {
            Util.showMessage(mContext, getString(R.string.error_otp))
            return false
        }
        if (TextUtils.isEmpty(mBinding.edtCode5.getText().toString().trim())) {
            Util.showMessage(mContext, getString(R.string.error_otp))
            return false
        }
        if (TextUtils.isEmpty(mBinding.edtCode6.getText().toString().trim())) {
            Util.showMessage(mContext, getString(R.string.error_otp))
            return false
        }
        return true
    }

    /**
     * The countdown is restarted before the request goes out, so the resend link disappears at
     * once and cannot be tapped again while the request is running.
     */
    private fun callTimer() {
        setTimer()
        apiResendOTP()
    }

    /**
     * Counts down 60,000 ms with a tick every 1,000 ms. Each tick redraws the mm:ss text and keeps
     * the resend link hidden, and onFinish shows the link again.
     */
    fun setTimer() {
        isTimerOn = true
        object : CountDownTimer(60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val twoDigits = DecimalFormat("00")
                // Whole minutes and leftover seconds are taken from the remaining milliseconds.
                // For example, 59,400 ms gives min 0 and sec 59, shown as 00:59 by the two-digit
                // format.
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60

                mBinding.txtTimer.setText(twoDigits.format(min) + ":" + twoDigits.format(sec))
                mBinding.txtResendOtp.visibility = View.GONE
            }

            override fun onFinish() {
                // The final tick can leave a second showing, so the text is set to zero explicitly
                // when the countdown ends.
                mBinding.txtTimer.setText("00:00")
                isTimerOn = false
                mBinding.txtResendOtp.visibility = View.VISIBLE

            }
        }.start()
    }

    companion object {
        /**
         * No extras are passed. The screen reads the user's email and id from the preference store
         * instead, so that data must be saved before this is called.
         */
        fun startActivity(mContext: Context) {
            val i = Intent(mContext, RegisteredVerificationActivity::class.java)
            mContext.startActivity(i)
        }
    }
}
