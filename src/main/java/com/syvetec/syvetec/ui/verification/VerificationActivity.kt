/*
 * Runs a six-field one-time-code screen: it shows the stored user's email in a prompt, starts a
 * 60-second countdown, and wires links to skip to the home screen, open the forgot-password
 * screen, resend the code or submit it. Each field takes one digit. Text watchers move focus
 * forward and key listeners move it back on backspace, so only the active field stays focusable by
 * touch. Submitting runs valid() first, then joins the six fields in order with the stored user id
 * and posts them; a non-null result opens the change-password screen. Resending restarts the
 * countdown, which hides the resend link until it ends, and asks for a new code for the stored
 * email.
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
import com.syvetec.syvetec.ui.forgotchangepassword.ChangePasswordActivity
import com.syvetec.syvetec.ui.forgotchangepassword.ForgotPasswordActivity
import com.syvetec.syvetec.utils.LogHelper
import com.syvetec.syvetec.utils.Util
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Relies on the inherited mBinding, mContext, mPreferenceManager and the progress helpers; no
 * intent extras are read, since the user's email and id come from the preference manager.
 */
class VerificationActivity : BaseActivity<ActivityVerificationBinding>() {
    
    override fun getViewBinding() = ActivityVerificationBinding.inflate(layoutInflater)
    /**
     * Set true when a countdown starts and false only in onFinish.
     */
    var isTimerOn: Boolean = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
    }
    
    override fun bindViews() {
        // The email is read from stored user data; when getUserData() returns null, the argument
        // passed to the format is null.
        mBinding.txtMessage.text = getString(
            R.string.otp_message_placeholder,
            mPreferenceManager.getUserData()?.user_email
        )
    
        // The countdown starts as soon as views are bound, so the resend link stays hidden for the
        // first 60 seconds.
        setTimer()
        mBinding.txtskip.setOnClickListener {
            HomeActivity.startActivity(mContext)
            // finishAffinity closes this screen and the activities below it in the task, so Back
            // from home cannot return here.
            finishAffinity()
        }
    
    
        setListener()
        setDeleteListener()
    
        mBinding.btnSubmit.setOnClickListener {
            // valid() shows its own error message, so a failed check needs no else branch.
            if (valid()) {
                verificationApiCall()
            }
        }
    
        mBinding.txtChangeNo.setOnClickListener {
            ForgotPasswordActivity.startActivity(mContext)
            finishAffinity()
        }
    
        mBinding.txtResendOtp.setOnClickListener {
            // Restarts the countdown first, then requests a new code.
            callTimer()
        }
    }
    
    // Moves focus to the next code field once a digit has been entered
    private fun setListener() {
    
        mBinding.edtCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            
            }
        
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        
            override fun afterTextChanged(s: Editable) {
                // Acts only when the field holds exactly one character, e.g. typing "7" into field
                // 1; clearing the field to length 0 does nothing here.
                if (s.length == 1) {
                    mBinding.edtCode2.setFocusableInTouchMode(true)
                    mBinding.edtCode2.requestFocus()
                    // The filled field stops being focusable by touch, so it can only be reached
                    // again through the backspace handler in setDeleteListener.
                    mBinding.edtCode1.setFocusableInTouchMode(false)
                }
            }
        })
    
        mBinding.edtCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            
            }
        
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    mBinding.edtCode3.setFocusableInTouchMode(true)
                    mBinding.edtCode3.requestFocus()
                    mBinding.edtCode2.setFocusableInTouchMode(false)
                }
            }
        })
    
        mBinding.edtCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            
            }
        
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    mBinding.edtCode4.setFocusableInTouchMode(true)
                    mBinding.edtCode4.requestFocus()
                    mBinding.edtCode3.setFocusableInTouchMode(false)
                }
            }
        })
    
        mBinding.edtCode4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            
            }
        
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    mBinding.edtCode5.setFocusableInTouchMode(true)
                    mBinding.edtCode5.requestFocus()
                    mBinding.edtCode4.setFocusableInTouchMode(false)
                }
            }
        })
    
        mBinding.edtCode5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            
            }
        
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        
            override fun afterTextChanged(s: Editable) {
                // Field 6 has no watcher because there is no later field to move to.
                if (s.length == 1) {
                    mBinding.edtCode6.setFocusableInTouchMode(true)
                    mBinding.edtCode6.requestFocus()
                    mBinding.edtCode5.setFocusableInTouchMode(false)
                }
            }
        })
    }
    
    // Backspace on an empty field clears the previous field and moves focus back to it
    private fun setDeleteListener() {
        // Field 1 gets no key listener because no field comes before it.
        mBinding.edtCode2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Checking ACTION_DOWN keeps one press, which sends both down and up events, from
                // acting twice.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    // Only an empty field steps back; a field that still holds a digit lets the
                    // normal delete remove it.
                    if (mBinding.edtCode2.text?.isEmpty() == true) {
                        if (mBinding.edtCode1.text?.length == 1) {
                            // Example: field 1 holds "4" and field 2 is empty; backspace in field
                            // 2 clears the "4" and moves focus to field 1 in one press.
                            mBinding.edtCode1.text?.clear()
                            mBinding.edtCode1.setFocusableInTouchMode(true)
                            mBinding.edtCode1.requestFocus()
                            mBinding.edtCode2.setFocusableInTouchMode(false)
                        }
                    }
                }
            }
            // Returning false leaves the key unconsumed, so the EditText still applies its default
            // handling.
            false
        }
    
        mBinding.edtCode3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode3.text?.isEmpty() == true) {
                        if (mBinding.edtCode2.text?.length == 1) {
                            mBinding.edtCode2.text?.clear()
                            mBinding.edtCode2.setFocusableInTouchMode(true)
                            mBinding.edtCode2.requestFocus()
                            mBinding.edtCode3.setFocusableInTouchMode(false)
                        }
                    }
                }
            }
            false
        }
    
        mBinding.edtCode4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode4.text?.isEmpty() == true) {
                        if (mBinding.edtCode3.text?.length == 1) {
                            mBinding.edtCode3.text?.clear()
                            mBinding.edtCode3.setFocusableInTouchMode(true)
                            mBinding.edtCode3.requestFocus()
                            mBinding.edtCode4.setFocusableInTouchMode(false)
                        }
                    }
                }
            }
            false
        }
    
        mBinding.edtCode5.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode5.text?.isEmpty() == true) {
                        if (mBinding.edtCode4.text?.length == 1) {
                            mBinding.edtCode4.text?.clear()
                            mBinding.edtCode4.setFocusableInTouchMode(true)
                            mBinding.edtCode4.requestFocus()
                            mBinding.edtCode5.setFocusableInTouchMode(false)
                        }
                    }
                }
            }
            false
        }
    
        mBinding.edtCode6.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.edtCode6.text?.isEmpty() == true) {
                        if (mBinding.edtCode5.text?.length == 1) {
                            mBinding.edtCode5.text?.clear()
                            mBinding.edtCode5.setFocusableInTouchMode(true)
                            mBinding.edtCode5.requestFocus()
                            mBinding.edtCode6.setFocusableInTouchMode(false)
                        }
                    }
                }
            }
            false
        }
    }
    
    /**
     * Expects a non-null string of at least six characters: the !! throws on null and a shorter
     * string fails on the indexing below.
     */
    private fun setOtp(otpCode: String?) {
        val otp = otpCode!!.toCharArray()
        LogHelper.d("AutoReadOTP", otp.toString())
        // Each setText fires that field's watcher, so focus steps forward and ends on field 6.
        mBinding.edtCode1.setText(otp[0].toString())
        mBinding.edtCode2.setText(otp[1].toString())
        mBinding.edtCode3.setText(otp[2].toString())
        mBinding.edtCode4.setText(otp[3].toString())
        mBinding.edtCode5.setText(otp[4].toString())
        mBinding.edtCode6.setText(otp[5].toString())
        // Goes through the same click handler as a manual submit, so valid() runs before
        // verificationApiCall.
        mBinding.btnSubmit.callOnClick()
    }
    
    private fun verificationApiCall() {
        showProgressView(mBinding.lyProgress.progressView)
        val parameters = HashMap<String, Any>()
        // Joins the fields in order 1 to 6, e.g. "1","2","3","4","5","6" becomes "123456".
        parameters["user_otp"] = "${mBinding.edtCode1.text}${mBinding.edtCode2.text}" +
                "${mBinding.edtCode3.text}${mBinding.edtCode4.text}${mBinding.edtCode5.text}" +
                "${mBinding.edtCode6.text}"
        // With no stored user, the safe call gives null and toString() sends the string "null".
        parameters["user_id"] = mPreferenceManager.getUserData()?.id.toString()
        // Every callback hides the progress view first, so the spinner is dismissed on success, on
        // error message and on exception.
        ServiceManager(mContext).apiOTPVerify(
            parameters,
            object : OnResponseListener<Response<UserModel>>() {
                override fun onRequestSuccess(response: Response<UserModel>) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    // Success is a non-null result; a null result shows the server's message and
                    // keeps the user on this screen.
                    if (response.result != null) {
                        ChangePasswordActivity.startActivity(mContext)
                        // Clears the activity stack so Back from the change-password screen cannot
                        // return to code entry.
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
        val parameters = HashMap<String, Any>()
        // Uses the stored email as user_name; with no stored user it sends the string "null".
        parameters["user_name"] = mPreferenceManager.getUserData()?.user_email.toString()
        ServiceManager(mContext).apiResendOTP(parameters, object : OnResponseListener<Response<Any>>() {
            override fun onRequestSuccess(response: Response<Any>) {
                hideProgressView(mBinding.lyProgress.progressView)
                // A non-null result shows nothing, since the countdown was already restarted by
                // callTimer.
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
    
    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, finishAffinity also closes the activities below this
        // one instead of returning to the previous screen.
        finishAffinity()
    }
    
    /**
     * Checks the fields in order and stops at the first blank one, showing the same error_otp
     * message for each. The trim drops characters at or below a space, so " " in field 3 counts as
     * empty and fields 4 to 6 are not checked.
     */
    private fun valid(): Boolean {
        return when {
            TextUtils.isEmpty(mBinding.edtCode1.text.toString().trim { it <= ' ' }) -> {
                Util.showMessage(mContext, getString(R.string.error_otp))
                false
            }
            TextUtils.isEmpty(mBinding.edtCode2.text.toString().trim { it <= ' ' }) -> {
                Util.showMessage(mContext, getString(R.string.error_otp))
                false
            }
            TextUtils.isEmpty(mBinding.edtCode3.text.toString().trim { it <= ' ' }) -> {
                Util.showMessage(mContext, getString(R.string.error_otp))
                false
            }
            TextUtils.isEmpty(mBinding.edtCode4.text.toString().trim { it <= ' ' }) -> {
                Util.showMessage(mContext, getString(R.string.error_otp))
                false
            }
            TextUtils.isEmpty(mBinding.edtCode5.text.toString().trim { it <= ' ' }) -> {
                Util.showMessage(mContext, getString(R.string.error_otp))
                false
            }
            TextUtils.isEmpty(mBinding.edtCode6.text.toString().trim { it <= ' ' }) -> {
                Util.showMessage(mContext, getString(R.string.error_otp))
                false
            }
            else -> {
                true
            }
        }
    }
    
    private fun callTimer() {
        // The timer starts before the request so the resend link is hidden at once, which blocks
        // repeat taps while the request runs.
        setTimer()
        apiResendOTP()
    }
    
    fun setTimer() {
        isTimerOn=true
        // Counts down 60000 ms with a tick about every 1000 ms; each call creates and starts a new
        // timer object.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val twoDigits: NumberFormat = DecimalFormat("00")
                // Integer division splits the remaining time: 59800 ms gives 59800 / 60000 = 0
                // minutes and 59800 / 1000 % 60 = 59 seconds, shown as "00:59".
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                mBinding.txtTimer.setText(twoDigits.format(min) + ":" + twoDigits.format(sec))
                // Hiding the link on every tick keeps it hidden for the whole count.
                mBinding.txtResendOtp.visibility = View.GONE
            }
        
            override fun onFinish() {
                // The last tick can leave about one second on the display, so onFinish writes
                // "00:00" itself.
                mBinding.txtTimer.setText("00:00")
                isTimerOn = false
                // The resend link appears only once the countdown ends.
                mBinding.txtResendOtp.visibility = View.VISIBLE
            }
        }.start()
    }
    
    companion object {
        fun startActivity(mContext: Context) {
            // Starts the screen with a plain intent and no extras.
            mContext.startActivity(Intent(mContext, VerificationActivity::class.java))
        }
    }
}
