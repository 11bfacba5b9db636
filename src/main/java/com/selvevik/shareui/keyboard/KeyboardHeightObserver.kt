package com.selvevik.shareui.keyboard

/**
 * [KeyboardHeightObserver] implementation must override [onKeyboardHeightChanged] method.
 * This method will be called as soon as keyboard will be shown\hidden\resized etc.
 *
 * [KeyboardHeightProvider] simple solution for tracking keyboard height changes
 */
interface KeyboardHeightObserver {

    /**
     * height is 0 when hidden; orientation is a Configuration.ORIENTATION_* value.
     */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)

}
