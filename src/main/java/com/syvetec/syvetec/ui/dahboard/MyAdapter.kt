/*
 * Binds banner models into the pages of a circular scrolling list. Each bind loads the banner
 * image with Glide and shows it in the page. It then has Palette pick the image's dominant colour,
 * adjusts that colour through Util, and paints it as a top-to-bottom gradient onto the
 * CoordinatorLayout that the caller passed in. Tapping a page opens the banner's link. Image and
 * link are read from mArrayListBanner by position rather than from the bound item, so position
 * must index that list.
 */
package com.syvetec.syvetec.ui.dahboard

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetec.syvetec.R
import com.syvetec.syvetec.model.BannerModel
import com.syvetec.syvetec.ui.scrollpager.CircularAdapter
import com.syvetec.syvetec.utils.Util
import com.google.android.material.imageview.ShapeableImageView
import java.util.ArrayList

/**
 * Every bound page repaints the one shared clRootContent, so the background shows whichever page's
 * palette finished last.
 */
@Suppress("DEPRECATION")
class MyAdapter(
    var mContext: Context,
    var mArrayListBanner: ArrayList<BannerModel?>,
    var clRootContent: CoordinatorLayout
) : CircularAdapter<BannerModel>() {


    /**
     * Inflates fragment_pager with the parent for layout params but unattached, since the
     * RecyclerView attaches it.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_pager, parent, false)
        )
    }


    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        item: BannerModel,
        actualPosition: Int,
        position: Int
    ) {
        // Only MyViewHolder is handled; any other holder type is left unbound.
        when (holder) {
            is MyViewHolder -> {

                Glide.with(mContext)
                    .asBitmap().load(mArrayListBanner[position]?.bannerImage)
                    .into(object : BitmapImageViewTarget(holder.imgAds) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The super call puts the bitmap into imgAds before the colour work
                            // starts.
                            super.onResourceReady(resource, transition)
                            val builder = Palette.from(resource)
                            // Palette generation runs asynchronously and calls back on the main
                            // thread; the dominant colour falls back to black when none is found.
                            builder.generate { palette: Palette? ->
                                val dominantColor = palette!!.getDominantColor(
                                    ContextCompat.getColor(mContext, R.color.black)
                                )
                                val darkerColor = Util.manipulateColorBrightness(dominantColor, 0.8f)

                                // The darkened colour is blended with white at strength 20 through
                                // Util before it becomes the gradient's top colour.
                                val blurredColor = Util.blurColor(darkerColor, 20, Color.WHITE)

                                val gradientDrawable = createGradient(blurredColor)
                                clRootContent.background = gradientDrawable


                            }
                        }
                    })

                // mContext is cast to Activity on each click, so the adapter must be built with an
                // Activity context.
                holder.root.setOnClickListener {
                    Util.openUrl(
                        mContext as Activity,
                        mArrayListBanner[position]?.bannerLink.toString()
                    )
                }
            }
        }
    }


    /**
     * Builds a vertical rectangle fading from dominantColor at the top to black at the bottom;
     * when dominantColor is null, no colour array is set.
     */
    fun createGradient(dominantColor: Int?): GradientDrawable {
        val gradientDrawable = GradientDrawable()

        // Define gradient orientation (top to bottom)
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM

        // Define the start and end colors for the gradient
        val startColor = dominantColor
        val endColor = ContextCompat.getColor(mContext, R.color.black)


        // Set the colors for the gradient
        gradientDrawable.colors = startColor?.let { intArrayOf(it, endColor) }

        // Rectangular shape
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        return gradientDrawable
    }


    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imgAds: ShapeableImageView = itemView.findViewById(R.id.imgAds)
        var root: FrameLayout = itemView.findViewById(R.id.root)
    }
}
