/*
 * Attaches a new CollapsingBehavior to a view inside a CoordinatorLayout, and offers a map helper
 * that creates a behavior only once per view.
 */
@file:JvmName("CollapsingBehaviorExtensionKt")

package com.selvevik.shareui.behaviors

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

fun View.setCollapsingBehavior(
    id: Int,
    scalable: Boolean = false,
    ignoreSize: Boolean = false,
    width: Int? = null,
    height: Int? = null
): CollapsingBehavior {
    val view = this
    // The cast fails unless the view's parent gave it CoordinatorLayout layout params.
    val params = view.layoutParams as CoordinatorLayout.LayoutParams
    val behavior = CollapsingBehavior(id, scalable, ignoreSize, width, height)
    params.behavior = behavior
    view.requestLayout()
    return behavior
}

fun MutableMap<View, CollapsingBehavior>.setWhenNoData(key: View, value: () -> CollapsingBehavior) {
    if (this[key] == null) {
        this[key] = value()
    }
}
