/*
 * Wiring happens in onViewCreated: mArrayList is given to the adapter, then the list is loaded. A
 * tap on Reply goes through onReplyItemClick to setReplyTo, which fills the banner and stores
 * replyTo. sendComment uses replyTo to pick the reply call or the comment call. Both share one
 * listener, which on success clears the input, resets the reply state and reloads the whole list.
 * callAPICommentList and showState switch the sheet between progress, list and message views.
 */
package com.syvetec.syvetec.ui.commentdialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.NetworkUtils
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.databinding.CommentDialogBinding
import com.syvetec.syvetec.model.CommentListModel
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.ui.videodetail.VideoDetailAdapater
import com.syvetec.syvetec.ui.videodetail.VideoDetailReplyAdapater
import com.syvetec.syvetec.utils.PreferenceManager
import com.syvetec.syvetec.utils.Util
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists a short's comments with their replies and adds a comment, or, after a tap on a comment's
 * Reply, a reply to that comment. Arguments: EXTRA_TEXT the video id, EXTRA_TITLE the image shown
 * beside the input. The list reloads after each one sent.
 */
class CommentDialog : BottomSheetDialogFragment(), VideoDetailAdapater.Callback, VideoDetailReplyAdapater.Callback {

    lateinit var mBinding: CommentDialogBinding
    lateinit var mContext: Context
    lateinit var mPreferenceManager: PreferenceManager
    /**
     * An absent EXTRA_TEXT argument becomes the text "null", because toString is called on the
     * nullable result.
     */
    private var videoId: String = ""
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val mArrayList = ArrayList<CommentListModel>()
    private lateinit var mAdapter: VideoDetailAdapater

    /** The comment being replied to, null while a new comment is written. */
    private var replyTo: CommentListModel? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CommentDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        mPreferenceManager = PreferenceManager(mContext)
        videoId = arguments?.getString(Intent.EXTRA_TEXT).toString()
        Util.loadImageUrl(mContext, arguments?.getString(Intent.EXTRA_TITLE), R.drawable.ic_placeholder, mBinding.imgProfileComment)

        mAdapter = VideoDetailAdapater(mContext, mArrayList, this, this)
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.mRecyclerView.adapter = mAdapter
        mBinding.lyNoInternet.btnRetry.setOnClickListener { callAPICommentList() }
        mBinding.imgCancel.setOnClickListener { setReplyTo(null) }
        mBinding.imageSent.setOnClickListener { sendComment() }
        // Starts in new-comment mode: the banner is hidden and the hint asks for a comment.
        setReplyTo(null)
        callAPICommentList()
    }

    override fun onReplyItemClick(position: Int, commentListModel: CommentListModel) {
        setReplyTo(commentListModel)
    }

    private fun setReplyTo(comment: CommentListModel?) {
        replyTo = comment
        mBinding.conReply.visibility = if (comment == null) View.GONE else View.VISIBLE
        if (comment != null) {
            // The banner shows the parent fields of the tapped item, so a reply is always aimed at
            // that comment's parent entry.
            mBinding.txtName.text = comment.parentUserName
            mBinding.txtComment.text = comment.parentCommentContent
            Util.loadImageUrl(mContext, comment.parentUserImage, R.drawable.ic_placeholder, mBinding.imgProfile)
            mBinding.edtComment.hint = getString(R.string.reply)
            mBinding.edtComment.requestFocus()
        } else {
            mBinding.edtComment.hint = getString(R.string.addcomments)
        }
    }

    private fun callAPICommentList() {
        mBinding.lyNoInternet.noInternetLayout.visibility = View.GONE
        mBinding.lyProgress.progressView.visibility = View.VISIBLE
        val params = HashMap<String, Any>()
        params["video_id"] = videoId
        ServiceManager(mContext).apiCommentList(params, object : OnResponseListener<Response<ArrayList<CommentListModel>>>() {
            override fun onRequestSuccess(response: Response<ArrayList<CommentListModel>>) {
                // The reply can arrive after the sheet is closed; then getString and the binding
                // cannot be used, so the result is dropped.
                if (!isAdded) return
                mArrayList.clear()
                response.result?.let { mArrayList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                // An empty result shows the no-data text without Retry; a non-empty one hides the
                // message view.
                showState(if (mArrayList.isEmpty()) getString(R.string.nodata) else null, false)
            }

            override fun onRequestFailed(message: String) {
                if (!isAdded) return
                mArrayList.clear()
                mAdapter.notifyDataSetChanged()
                // A failure the server reports clears the list and shows its message without
                // Retry, because retrying would get the same answer.
                showState(message, false)
            }

            override fun onRequestFailed(t: Throwable) {
                // Only a thrown error, such as a lost connection, offers Retry.
                if (isAdded) showState(NetworkUtils.getErrorMessage(mContext, t), true)
            }
        })
    }

    /** Hides the progress and shows message in the empty view when there is one. */
    private fun showState(message: String?, canRetry: Boolean) {
        mBinding.lyProgress.progressView.visibility = View.GONE
        mBinding.lyNoInternet.noInternetLayout.visibility = if (message == null) View.GONE else View.VISIBLE
        mBinding.lyNoInternet.txtMsg.text = message
        mBinding.lyNoInternet.txtTitle.visibility = View.GONE
        mBinding.lyNoInternet.btnRetry.visibility = if (canRetry) View.VISIBLE else View.GONE
    }

    private fun sendComment() {
        // Trimmed, so input made only of spaces counts as empty and is not sent.
        val comment = mBinding.edtComment.text.toString().trim()
        if (comment.isEmpty()) {
            Util.showMessage(mContext, getString(R.string.validcomments))
            return
        }
        val params = HashMap<String, Any>()
        params["video_id"] = videoId
        params["user_id"] = mPreferenceManager.userData?.id.toString()
        params["comment"] = comment
        val listener = object : OnResponseListener<Response<CommentListModel>>() {
            override fun onRequestSuccess(response: Response<CommentListModel>) {
                if (!isAdded) return
                mBinding.edtComment.setText("")
                setReplyTo(null)
                // The list is fetched again rather than the returned item being inserted, so the
                // new entry shows in the server's order.
                callAPICommentList()
            }

            override fun onRequestFailed(message: String) {
                Util.showMessage(mContext, message)
            }

            override fun onRequestFailed(t: Throwable) {
                Util.showMessage(mContext, NetworkUtils.getErrorMessage(mContext, t))
            }
        }
        // Read once into a local, so the choice of call and the comment_id stay consistent even if
        // replyTo changes before the reply comes back.
        val parent = replyTo
        if (parent != null) {
            // A reply sends the same fields as a comment plus the parent comment's id.
            params["comment_id"] = parent.parentCommentId.toString()
            ServiceManager(mContext).apiCommentReply(params, listener)
        } else {
            ServiceManager(mContext).apiVideoComment(params, listener)
        }
    }
}
