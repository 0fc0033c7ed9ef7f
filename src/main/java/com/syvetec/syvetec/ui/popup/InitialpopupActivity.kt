/*
 * Shows a full-screen popup with a transparent window background, from which the user either
 * continues to LoginActivity or closes it. The companion startActivity opens it from any Context.
 * onCreate sets the fullscreen flag before setting the content view, and bindViews wires the two
 * image taps.
 */
package com.syvetec.syvetec.ui.popup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.syvetec.syvetec.databinding.ActivityInitialpopupBinding
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.login.LoginActivity

class InitialpopupActivity : BaseActivity<ActivityInitialpopupBinding>() {

    companion object {
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, InitialpopupActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityInitialpopupBinding {
        return ActivityInitialpopupBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(mBinding.root)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = Dialog(this)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindViews() {
        window.decorView.setBackgroundColor(Color.TRANSPARENT)

        // Set up click listeners
        mBinding.imageView2.setOnClickListener {
            // Login is opened first, then finish removes this popup, so pressing Back on the login
            // screen does not return here.
            LoginActivity.startActivity(this@InitialpopupActivity.mContext)
            finish()
        }

        mBinding.imgClose.setOnClickListener {
            // The close image acts like the Back key, so it leaves the popup without opening
            // login.
            onBackPressed()
        }
    }
}
