package com.syvetec.syvetec.ui.dahboard

import android.os.Bundle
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


    // A page that comes back gets a new fragment of the listed one's class and arguments.
    override fun createFragment(position: Int): Fragment = mArrayList[position].let { listed ->
        listed.javaClass.getDeclaredConstructor().newInstance().apply { arguments = listed.arguments?.let { Bundle(it) } }
    }

    override fun getItemCount() = mArrayList.count()
}
