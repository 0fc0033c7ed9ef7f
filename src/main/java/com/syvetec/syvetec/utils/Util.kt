package com.syvetec.syvetec.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.syvetec.syvetec.api.Api
import com.syvetec.syvetec.api.NetworkUtils
import com.syvetec.syvetec.constants.Const
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object Util {

    /**
     * A long toast; nothing is shown for a null context or a blank message.
     */
    fun showMessage(mContext: Context?, message: String?) {
        if (mContext == null || message.isNullOrBlank()) return
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A short toast; nothing is shown for a null context or a blank message.
     */
    fun message(mContext: Context?, message: String?) {
        if (mContext == null || message.isNullOrBlank()) return
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Mixes percent % of blendColor into color, e.g. 20 and white give a slightly paler colour.
     */
    fun blurColor(color: Int, percent: Int, blendColor: Int): Int {
        return ColorUtils.blendARGB(color, blendColor, percent.coerceIn(0, 100) / 100f)
    }

    /**
     * Scales the red, green and blue of color by factor (0.8 makes it 20 % darker).
     */
    fun manipulateColorBrightness(color: Int, factor: Float): Int {
        val r = (Color.red(color) * factor).toInt().coerceIn(0, 255)
        val g = (Color.green(color) * factor).toInt().coerceIn(0, 255)
        val b = (Color.blue(color) * factor).toInt().coerceIn(0, 255)
        return Color.argb(Color.alpha(color), r, g, b)
    }

    /**
     * Gives the titles of the tabs that exist now the app's medium font.
     */
    fun changeTabsFont(mContext: Context, tabLayout: TabLayout) {
        val typeface = Typeface.createFromAsset(mContext.assets, Const.FONT_PATH_MEDIUM)
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) as? ViewGroup ?: continue
            for (j in 0 until tabView.childCount) {
                (tabView.getChildAt(j) as? TextView)?.typeface = typeface
            }
        }
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    fun convertTime(seconds: Double): String {
        val total = seconds.toLong().coerceAtLeast(0)
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }

    fun dp2px(mContext: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.resources.displayMetrics).toInt()
    }

    /**
     * How long ago time (milliseconds) was: "Just now", "5 min ago", "3 hours ago", "Yesterday",
     * then the date.
     */
    fun getChatTimeAgo(time: Long): String {
        val diff = System.currentTimeMillis() - time
        return when {
            diff < TimeUnit.MINUTES.toMillis(1) -> "Just now"
            diff < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(diff)} min ago"
            diff < TimeUnit.DAYS.toMillis(1) -> {
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                if (hours == 1L) "1 hour ago" else "$hours hours ago"
            }
            diff < TimeUnit.DAYS.toMillis(2) -> "Yesterday"
            else -> SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(time))
        }
    }

    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        return activity.resources.displayMetrics
    }

    fun isConnectedToInternet(mContext: Context): Boolean {
        return NetworkUtils.isConnectedToInternet(mContext)
    }

    fun loadImageUrl(mContext: Context, url: String?, placeholder: Int, imageView: ImageView) {
        Glide.with(mContext)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Opens url in a browser; a link without a scheme gets "http://".
     */
    fun openUrl(activity: Activity, url: String) {
        if (url.isBlank() || url == "null") return
        val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Offers the link to the apps that can send text.
     */
    fun shareApp(mContext: Context, link: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        mContext.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Opens the link that the redeem request returned (a chat link) in the app that handles it.
     */
    fun startWhatsApp(mContext: Context, url: String?) {
        if (url.isNullOrBlank()) return
        try {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The share link of a short, https://<API host>/?shorts=<id>; ShortsActivity reads the
     * "shorts" query parameter of the link it is opened with.
     */
    fun urlForCreateTinyUrlForProfile(videoId: String): String {
        val host = Api.AUTHORITY_PRODUCTION.substringBefore('/')
        return "https://$host/?shorts=" + URLEncoder.encode(videoId, "UTF-8")
    }
}
