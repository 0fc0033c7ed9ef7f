/*
 * Shows a sign-up screen, checks the username, email and both password fields on the device, and
 * only then sends a registration request. Taps on the register button and on the two eye icons all
 * go to one onClick handler. That handler either runs valid() and then callAPIRegister(), or
 * switches one password field between masked and plain text. Each eye icon has its own Boolean
 * flag, so the two fields switch separately. A response with a non-null result is saved through
 * the preference manager before the verification screen opens; any other outcome shows a message.
 */
package com.syvetec.syvetec.ui.register

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.syvetec.syvetec.databinding.ActivityRegisterBinding
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.verification.RegisteredVerificationActivity
import com.syvetec.syvetec.utils.Util

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(), View.OnClickListener {

    /**
     * Starts this screen from any Context with a plain explicit Intent that carries no extras.
     */
    companion object{
        fun startActivity(mContext: Context){
            mContext.startActivity(Intent(mContext,RegisterActivity::class.java));
        }
    }
    /**
     * True while the password is shown as plain text; it starts false to match the masked default,
     * and it decides which branch the next eye-icon tap takes.
     */
    var is_new_password_visible=false;
    var is_new_conpassword_visible=false;

    override fun getViewBinding() = ActivityRegisterBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(mBinding.root)
    }

   /**
    * The activity itself is the click listener for all three views, so every tap is routed through
    * onClick below.
    */
   override fun bindViews() {
        customTextView(mBinding.lblLoginnow,getString(R.string.loginnow));
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.imgHidePassword.setOnClickListener(this);
        mBinding.imgHideConPassword.setOnClickListener(this);
    }

    override fun onClick(v: View?) {
        if (v == mBinding.btnRegister) {
            if (valid()){
                callAPIRegister();
            }
        }
        else if (v==mBinding.imgHidePassword){
            // Icon and transformation change together so they stay in step: the hide icon goes
            // with PasswordTransformationMethod (masked) and the show icon with
            // HideReturnsTransformationMethod (plain text).
            if (is_new_password_visible){
                is_new_password_visible=false;
                mBinding.imgHidePassword.setImageResource(R.drawable.ic_hide);
                mBinding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance();
            }else{
                is_new_password_visible=true;
                mBinding.imgHidePassword.setImageResource(R.drawable.ic_show);
                mBinding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
        }
        else if (v==mBinding.imgHideConPassword){
            if (is_new_conpassword_visible){
                is_new_conpassword_visible=false;
                mBinding.imgHideConPassword.setImageResource(R.drawable.ic_hide);
                mBinding.edtConPassword.transformationMethod = PasswordTransformationMethod.getInstance();
            }else{
                is_new_conpassword_visible=true;
                mBinding.imgHideConPassword.setImageResource(R.drawable.ic_show);
                mBinding.edtConPassword.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
        }
    }

    /**
     * The progress view is shown first, and every callback path hides it before doing anything
     * else. The fields are trimmed before sending, and the confirm-password field is not sent at
     * all.
     */
    private fun  callAPIRegister(){
        showProgressView(mBinding.lyProgress.progressView)
        val map = HashMap<String, Any>()
        map["username"] = mBinding.edtUsername.text.toString().trim();
        map["password"] = mBinding.edtPassword.text.toString().trim();
        map["email"] = mBinding.edtEmail.text.toString().trim();
        ServiceManager(mContext).callAPIRegister(map,object : OnResponseListener<Response<UserModel>>(){
            override fun onRequestSuccess(response: Response<UserModel>) {
                hideProgressView(mBinding.lyProgress.progressView)
                // Even when the request succeeds, a null result is treated as a rejection and the
                // server's message is shown instead.
                if (response.result!=null){
                    // The id is saved in its string form, then the whole model and the signed-up
                    // flag are saved, all before the verification screen is opened.
                    mPreferenceManager.setUserId(""+response.result?.id);
                    mPreferenceManager.setUserData(response.result!!);
                    mPreferenceManager.setUserAlreadySignUp(true);
                    RegisteredVerificationActivity.startActivity(mContext);
                }else{
                    Util.showMessage(mContext,response.message);
                }
            }
            override fun onRequestFailed(message: String) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext,message)
            }
            override fun onRequestFailed(t: Throwable) {
                hideProgressView(mBinding.lyProgress.progressView)
                Util.showMessage(mContext,t.message);
            }
        })
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * setting its error, so one tap shows only one error. It returns true only when every check
     * passes.
     */
    private fun valid(): Boolean {


        val emailPattern= Patterns.EMAIL_ADDRESS;
        val email = mBinding.edtEmail.text?.trim().toString();

        // Allows lowercase letters, digits, underscore and hyphen, 3 to 15 characters, matched
        // against the trimmed text. For example, "john_doe" passes, "ab" fails on length and
        // "John" fails on the capital letter.
        val usernamePattern = "^[a-z0-9_-]{3,15}$";


        if (TextUtils.isEmpty(mBinding.edtUsername.text.toString().trim())) {
            mBinding.edtUsername.requestFocus();
            mBinding.edtUsername.error =getString(R.string.error_user_name);
            return false;
        }
        else if (!usernamePattern.toRegex().matches((mBinding.edtUsername.text.toString().trim()))) {
            mBinding.edtUsername.requestFocus()
            mBinding.edtUsername.error =getString(R.string.error_username);
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.edtEmail.text.toString().trim())) {
            mBinding.edtEmail.requestFocus()
            mBinding.edtEmail.error =getString(R.string.error_email2);
            return false;
        }else if (!emailPattern.toRegex().matches(email)) {
            mBinding.edtEmail.requestFocus()
            mBinding.edtEmail.error =getString(R.string.error_valid_email2);
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.edtPassword.text.toString().trim())) {
            mBinding.edtPassword.requestFocus()
            mBinding.edtPassword.error =getString(R.string.error_password);
            return false;
        }
        else if(mBinding.edtPassword.text!!.toString().length<6){
            mBinding.edtPassword.requestFocus()
            mBinding.edtPassword.error =getString(R.string.error_invalid_password);
        }
        else if (TextUtils.isEmpty(mBinding.edtConPassword.text.toString().trim())) {
            mBinding.edtConPassword.requestFocus()
            mBinding.edtConPassword.error =getString(R.string.error_password);
            return false;
        }else if(mBinding.edtPassword.text!!.toString().trim()!=mBinding.edtConPassword.text.toString().trim()){
            mBinding.edtPassword.requestFocus()
            mBinding.edtPassword.error =getString(R.string.error_not_match_both_password);
        }

        else {
            return true;
        }
        // Reached from the length and mismatch branches, which set an error but have no return of
        // their own.
        return false
    }

    // Styles and makes clickable the part of the text from index 25 on; a click closes this screen
    private fun customTextView(view: TextView,value: String) {
        Log.e("Length",""+value.length);
        val spanTxt = SpannableString(value);
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                finish();
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color=ContextCompat.getColor(mContext,R.color.text_red);
            }
        };
        // Both spans cover index 25 to the end of the string, so the same range is bold and
        // clickable. updateDrawState colours that range red, and LinkMovementMethod is what lets
        // taps reach the ClickableSpan.
        spanTxt.setSpan(StyleSpan(Typeface.BOLD), 25, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.setSpan(clickableSpan, 25, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
