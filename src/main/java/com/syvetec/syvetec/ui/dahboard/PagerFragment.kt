/*
 * Shows a single banner as a page. newInstance stores a BannerModel as a Serializable argument,
 * and bindViews reads it back, loads its image into imgAds with Glide and opens its link on tap.
 * The palette-derived colour lands in blurredColor. That value is reset to black when views are
 * bound and is replaced asynchronously once the bitmap has been analysed.
 */
package com.syvetec.syvetec.ui.dahboard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetec.syvetec.R
import com.syvetec.syvetec.databinding.FragmentPagerBinding
import com.syvetec.syvetec.model.BannerModel
import com.syvetec.syvetec.ui.base.BaseFragment
import com.syvetec.syvetec.utils.Util
import android.graphics.Bitmap

class PagerFragment : BaseFragment<FragmentPagerBinding>() {
    /**
     * Null before bindViews, then black until the palette callback stores the adjusted dominant
     * colour.
     */
    var blurredColor: Int? = null


    override fun getViewBindingFragment(): FragmentPagerBinding =
        FragmentPagerBinding.inflate(layoutInflater)

    companion object {

        // Key shared by newInstance for writing the argument and by bindViews for reading it.
        private const val MY_ITEM = "my_item"

        @JvmStatic

        fun newInstance(item: BannerModel?) = PagerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(MY_ITEM, item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the binding's root; the given inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return mBinding.root

    }

    override fun bindViews(view: View) {

        // Reset before the image load, so readers see black until the palette is ready.
        blurredColor = ContextCompat.getColor(mContext, R.color.black)

        // A missing argument yields null, which is then passed to Glide as the image source.
        val item = arguments?.getSerializable(MY_ITEM) as BannerModel?

        Glide.with(mContext)
            .asBitmap().load(item?.bannerImage)
            .into(object : BitmapImageViewTarget(mBinding.imgAds) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    super.onResourceReady(resource, transition)
                    val builder = Palette.from(resource)
                    // Runs asynchronously once the bitmap is ready; black is the fallback when no
                    // dominant colour is found.
                    builder.generate { palette: Palette? ->
                        val dominantColor = palette!!.getDominantColor(
                            ContextCompat.getColor(mContext, android.R.color.black)
                        )
                        val darkerColor = Util.manipulateColorBrightness(dominantColor, 0.8f)

                        blurredColor = Util.blurColor(darkerColor, 20, Color.WHITE)

                    }
                }
            })

        mBinding.imgAds.setOnClickListener {
            openUrl(
                requireActivity(),
                item?.bannerLink.toString()
            )
        }
    }


}
