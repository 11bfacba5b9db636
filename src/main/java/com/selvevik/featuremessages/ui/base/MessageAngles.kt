/*
 * Shared message corner sizes, computed by getDp when the object is first loaded.
 */
package com.selvevik.featuremessages.ui.base

import com.selvevik.shareui.getDp

object MessageAngles {

    val COMMON = getDp(14f)
    val STACK = getDp(6f)
}
