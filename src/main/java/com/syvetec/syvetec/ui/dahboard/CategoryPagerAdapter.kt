/*
 * Serves a fixed, caller-owned list of fragments to a ViewPager, returning the listed instance
 * itself at each position, and lets only the page on screen reach the resumed state.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class CategoryPagerAdapter(
    val mArrayList: ArrayList<Fragment>,
    var mContext: Context?,
    fm: FragmentManager
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment = mArrayList[position]

    override fun getCount() = mArrayList.count()
}
