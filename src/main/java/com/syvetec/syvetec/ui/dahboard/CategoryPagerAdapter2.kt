package com.syvetec.syvetec.ui.dahboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

/**
 * Pages are tied to the activity's fragment manager and lifecycle. The page count follows the size
 * of mArrayList.
 */
class CategoryPagerAdapter2(
    mFragmentActivity: FragmentActivity,
    val mArrayList: ArrayList<Fragment>
) : FragmentStateAdapter(mFragmentActivity) {


    override fun createFragment(position: Int): Fragment = mArrayList[position]

    override fun getItemCount() = mArrayList.count()
}
