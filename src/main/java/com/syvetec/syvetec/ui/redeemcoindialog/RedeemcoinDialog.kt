/*
 * onAttach takes the host activity as the listener only if it implements RedeemCoinListener;
 * otherwise listener stays null and Submit just closes the dialog. onViewCreated shows the coin
 * count and wires the buttons. Submit with an empty field only moves focus back to it; any other
 * text is passed on trimmed and the dialog closes.
 */
package com.syvetec.syvetec.ui.redeemcoindialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.syvetec.syvetec.R
import com.syvetec.syvetec.databinding.DialogRedeemcoinBinding

/**
 * Shows the coins (argument EXTRA_TEXT) and asks how many to redeem. Submit hands a non-empty
 * amount to the host activity, which implements RedeemCoinListener, and closes the dialog.
 */
class RedeemcoinDialog : DialogFragment() {

    interface RedeemCoinListener {
        fun onSubmit(text: String?)
    }

    lateinit var mBinding: DialogRedeemcoinBinding
    private var listener: RedeemCoinListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the host does not implement the
        // listener.
        listener = context as? RedeemCoinListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogRedeemcoinBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the dialog shows "0" coins.
        mBinding.txtStartDate.text = arguments?.getString(Intent.EXTRA_TEXT) ?: "0"
        mBinding.imgCancel.setOnClickListener { dismiss() }
        mBinding.btnSubmit.setOnClickListener {
            // Only emptiness is checked here; the text is passed on as typed, so any number check
            // falls to the listener.
            val amount = mBinding.edtStartDate.text.toString().trim()
            if (amount.isEmpty()) {
                mBinding.edtStartDate.requestFocus()
            } else {
                listener?.onSubmit(amount)
                dismiss()
            }
        }
    }
}
