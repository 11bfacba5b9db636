/*
 * Maps a numeric seed to one of the avatar colour attributes, so the same seed always gets the
 * same theme colour; callers must resolve the returned attribute id to a colour.
 */
package com.selvevik.shareui.utils

import com.selvevik.shareui.R
import kotlin.math.abs

object ColorUtils {

    private val array = arrayOf(
        R.attr.colorAvatar0,
        R.attr.colorAvatar1,
        R.attr.colorAvatar2,
        R.attr.colorAvatar3,
        R.attr.colorAvatar4,
        R.attr.colorAvatar5,
        R.attr.colorAvatar6,
        R.attr.colorAvatar7,
        R.attr.colorAvatar8,
        R.attr.colorAvatar9,
        R.attr.colorAvatar10,
    )

    fun getAttrColorById(seed: Long): Int {
        // A seed of -1 gets the primary colour attribute instead of an avatar one.
        if (seed == -1L) return R.attr.colorPrimaryDefault
        // For example, seed -23 gives abs 23, and 23 % 10 is 3, so colorAvatar3 is returned.
        return array[(abs(seed) % 10).toInt()]
    }
}
