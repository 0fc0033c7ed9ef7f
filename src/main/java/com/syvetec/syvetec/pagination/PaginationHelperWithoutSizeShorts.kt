/*
 * Loads a RecyclerView's list one page at a time. A scroll listener finds when the end is reached,
 * or when every item fits on screen, and asks the callback for a page number. The caller then
 * reports the result through setSuccessResponse or setFailureResponse, which hide the progress
 * view, drop a null last element from the shared list, notify the adapter and show or hide the
 * error layout. isLoadingData blocks further requests while one is pending, and
 * canIncreasePageSize decides whether the next request moves to a new page or repeats one that
 * failed. resetValues returns everything to page one before a fresh load.
 */
package com.syvetec.syvetec.pagination

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.NetworkUtils
import com.syvetec.syvetec.api.NoConnectivityException
import com.syvetec.syvetec.utils.alertmessages.AlertMessage

class PaginationHelperWithoutSizeShorts<T>(
    private val mContext: Context,
    private val errorLayout: View?,
    val arrayList: ArrayList<T>?,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val progress: View?,
    private val paginationCallback: PaginationCallback
) {
    /**
     * Set to true just before onNewPage is called, and while it is true scrolling requests nothing
     * more.
     */
    private var isLoadingData: Boolean = false
    /**
     * Set to false by failures once items are shown, so the next request repeats PAGE_INDEX
     * instead of incrementing it.
     */
    private var canIncreasePageSize: Boolean = true
    val START_PAGE_INDEX: Int = 1
    /**
     * Holds the page most recently requested. Scrolling pre-increments it, so the first request
     * from scrolling asks for page 2.
     */
    var PAGE_INDEX: Int = START_PAGE_INDEX
    private var errTitle: TextView? = null
    private var errMessage: TextView? = null
    private var errbutton: Button? = null

    interface PaginationCallback {
        fun onNewPage(pageNumber: Int)
        fun onRetryPage(pageNumber: Int)
    }

    init {
        if (errorLayout != null) {
            errTitle = errorLayout.findViewById(R.id.txtTitle)
            errMessage = errorLayout.findViewById(R.id.txtMsg)
            errbutton = errorLayout.findViewById(R.id.btnRetry)
            // Retrying asks for the current PAGE_INDEX again and leaves both flags as they are.
            errbutton?.setOnClickListener {
                errorLayout?.visibility = View.GONE
                paginationCallback.onRetryPage(PAGE_INDEX)
            }
        }
        setPaginationRecycler()
    }

    private fun setPaginationRecycler() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                callOnScrollListener(dy)
            }
        })
    }

    /**
     * Clears the shared list without notifying the adapter, so the caller must refresh the adapter
     * itself.
     */
    fun resetValues() {
        arrayList?.clear()
        isLoadingData = false
        canIncreasePageSize = true
        PAGE_INDEX = START_PAGE_INDEX
    }

    /**
     * The progress view is shown only for the first page; on any later page it is always hidden,
     * whatever visibility is passed.
     */
    fun setProgressLayout(visibility: Int) {
        if (progress != null) {
            if (PAGE_INDEX == START_PAGE_INDEX) {
                try {
                    progress.visibility = visibility
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                progress.visibility = GONE
            }
        }
    }

    /**
     * For example, with 50 items, the first visible at position 42 and 8 children shown, 42 + 8 >=
     * 50 while scrolling down, so a page is requested. arrayList must not be null when dy is 0.
     */
    private fun callOnScrollListener(dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
        val visibleItemsCount = layoutManager.childCount
        // Load more when scrolled to the end, or when all items fit on screen without scrolling
        if (dy > 0 && (pastVisibleItems + visibleItemsCount) >= totalItemCount && !isLoadingData
            || dy == 0 && arrayList!!.size == visibleItemsCount && !isLoadingData
        ) {
            // After a failed later page PAGE_INDEX already points at the page that failed, so
            // it is requested again without advancing, and only once the list cannot scroll
            // further down.
            if (canIncreasePageSize) {
                isLoadingData = true
                paginationCallback.onNewPage(++PAGE_INDEX)
            } else {
                if (!recyclerView.canScrollVertically(1)) {
                    isLoadingData = true
                    paginationCallback.onNewPage(PAGE_INDEX)
                }
            }
        }
    }

    /**
     * oldSize is read after the null last element is removed. So for 50 items plus a null, with 20
     * items returned, the insert range is positions 50 to 69. If the first page comes back empty,
     * the message is shown without the title or the retry button.
     */
    fun setSuccessResponse(isSuccess: Boolean, arrayList: List<T>?, message: String) {
        setProgressLayout(GONE)
        handleErrorView(GONE, message, GONE, GONE)
        if (isSuccess) {
            isLoadingData = false
            canIncreasePageSize = true
            if (this.arrayList!!.size > 0 && this.arrayList[this.arrayList.size - 1] == null) {
                this.arrayList.removeAt(this.arrayList.size - 1)
            }

            val oldSize: Int = this.arrayList.size

            if (arrayList != null) {
                this.arrayList.addAll(arrayList)
            }
            recyclerView.adapter?.notifyItemRangeInserted(oldSize, this.arrayList.size - oldSize)
        } else {
            if (this.arrayList!!.size > 0 && this.arrayList[this.arrayList.size - 1] == null) {
                this.arrayList.removeAt(this.arrayList.size - 1)
                recyclerView.adapter?.notifyItemRemoved(this.arrayList.size)
            }
        }
        if (PAGE_INDEX == START_PAGE_INDEX && this.arrayList.isEmpty()) {
            handleErrorView(VISIBLE, message, GONE, GONE)
        }

    }

    /**
     * With no connection the flags change only when the list already has items. A failure on page
     * one shows the error layout with retry. A failure on a later page shows an alert instead.
     */
    fun setFailureResponse(t: Throwable) {
        setProgressLayout(GONE)
        handleErrorView(GONE, "", GONE, GONE)
        if (t is NoConnectivityException) {
            if (this.arrayList!!.size > 0) {
                canIncreasePageSize = false
                isLoadingData = false
            }
            if (PAGE_INDEX == START_PAGE_INDEX && this.arrayList.size == 0) {
                val msg: String = mContext.getString(R.string.error_no_internet)
                handleErrorView(VISIBLE, msg, VISIBLE, VISIBLE)
            } else {
                AlertMessage.showMessage(
                    mContext, mContext.getString(R.string.error_no_internet)
                )
            }
        } else {
            if (PAGE_INDEX == START_PAGE_INDEX) {
                handleErrorView(
                    VISIBLE,
                    NetworkUtils.getErrorMessage(mContext, t),
                    VISIBLE,
                    VISIBLE
                )
            } else {
                // As after a connectivity failure, the next scroll to the end asks for this page again.
                canIncreasePageSize = false
                isLoadingData = false
                AlertMessage.showMessage(
                    mContext, NetworkUtils.getErrorMessage(mContext, t)
                )
            }
        }
        // After removing the element, the new size equals the index it occupied, which is the
        // position notifyItemRemoved needs.
        if (this.arrayList!!.size > 0 && this.arrayList[this.arrayList.size - 1] == null) {
            this.arrayList.removeAt(this.arrayList.size - 1)
            recyclerView.adapter?.notifyItemRemoved(this.arrayList.size)
        }
    }

    /**
     * Does nothing when no error layout was given. The title and button stay null if the layout
     * lacks those ids.
     */
    private fun handleErrorView(visibility: Int, message: String, btnVisibility: Int, titleVisibility: Int) {
        if (errorLayout != null) {
            errorLayout.visibility = visibility
            errMessage?.text = message
            errbutton?.visibility = btnVisibility
            errTitle?.visibility = titleVisibility
        }
    }

    companion object {
        const val PAGE_SIZE = 50
        const val KEY_PAGE_NUMBER = "page_number"
        const val KEY_PAGE_SIZE = "per_page"
    }
}
