/*
 * Describes one navigation drawer entry by its ids, with mutable display flags and an optional
 * count.
 */
package com.syvetec.syvetec.model

class NavigationDrawerModel( val menuId: Int,  val titleResourceId:Int,  val imageResourceID:Int) {
     var isShowIndicator:Boolean = false
     var isChecked:Boolean = false
    var isShowOrangeDot:Boolean = false
    var count:String? = null

    /**
     * Equality and the hash use menuId alone, so the flags and count are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        return other is NavigationDrawerModel && menuId == other.menuId


    }

    override fun hashCode(): Int = menuId
}
