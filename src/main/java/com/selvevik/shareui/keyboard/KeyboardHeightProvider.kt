/*
 * Tracks the soft keyboard's height with a PopupWindow that has zero width and full height, laid
 * over the activity's content view and resized along with the input method. Each layout pass of
 * the popup measures the keyboard height and reports it to a single observer. The height comes
 * from InputMethodManager through reflection or, if that fails, from the screen height minus the
 * bottom of the popup's visible frame, with the top cutout and a navigation offset added. Heights
 * at or below the navigation offset are reported as 0, heights no larger than 15% of the screen
 * are ignored, and repeated values are suppressed. Callers set the observer, call start once the
 * content view has a window token, and call close when they are done.
 */
package com.selvevik.shareui.keyboard

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.selvevik.shareui.R

/**
 * [KeyboardHeightProvider] simple solution for tracking keyboard height changes
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    /**
     * Only one observer is kept; while it is null, measured heights are dropped and lastValue is
     * left unchanged.
     */
    private var observer: KeyboardHeightObserver? = null

    private var popupView: View = LayoutInflater
            .from(activity)
            .inflate(R.layout.keyboard_height_provider, null, false)
    private var parentView: View
    private var keyboardPortraitHeight = 0
    private var keyboardLandscapeHeight = 0
    private var hideNavigationOffset = 0
    /**
     * Int.MIN_VALUE can never equal a height that is reported, so the first value delivered to an
     * observer, even 0, always goes through.
     */
    private var lastValue = Int.MIN_VALUE

    init {
        contentView = popupView
        // These modes make the popup follow the input method, so its visible display frame shrinks
        // when the keyboard is shown.
        softInputMode = LayoutParams.SOFT_INPUT_ADJUST_PAN or
                LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        parentView = activity.findViewById(android.R.id.content)
        // Zero width keeps the popup from covering content, while full height lets the bottom of
        // its frame follow the top of the keyboard.
        width = 0
        height = LayoutParams.MATCH_PARENT

        popupView.viewTreeObserver.addOnGlobalLayoutListener { handleOnGlobalLayout() }
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)
        val screenHeight = screenSize.y
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)

        // correct shift for Xiaomi devices, that appears if you hide
        // bottom soft nav bar by MIUI software
        if (Build.MANUFACTURER.toLowerCase().contains(SPECIAL)) {
            // For example, with screenHeight 2000, a frame bottom of 2080 gives an offset of 80
            // and a bottom of 2000 resets it to 0. A bottom below 2000, which means the keyboard
            // is open, keeps the earlier offset.
            if (rect.bottom > screenHeight) {
                hideNavigationOffset = rect.bottom - screenHeight
            } else if (rect.bottom == screenHeight) {
                hideNavigationOffset = 0
            }
        } else {
            hideNavigationOffset = 0
        }

        val orientation = getScreenOrientation()
        var keyboardRefHeight = getKeyboardRefHeight()

        // fall back to the visible display frame when the IME height is unavailable
        if (keyboardRefHeight == Int.MIN_VALUE) {
            // For example, with screenHeight 2000, rect.bottom 1200, no cutout and an offset of 0,
            // the result is 800.
            keyboardRefHeight = screenHeight - rect.bottom +
                    calculateCutoutHeight() + hideNavigationOffset
        }

        when {
            // A difference no larger than the navigation offset counts as a closed keyboard.
            keyboardRefHeight <= hideNavigationOffset -> {
                notifyKeyboardHeightChanged(
                        0,
                        orientation
                )
            }
            orientation == Configuration.ORIENTATION_PORTRAIT -> {
                // With screenHeight 2000 the threshold is 300 px, so a height of 200 is ignored
                // and the last reported value stays in place.
                if (keyboardRefHeight > screenHeight * HEIGHT_RATIO) {
                    keyboardPortraitHeight = keyboardRefHeight
                    notifyKeyboardHeightChanged(
                            keyboardPortraitHeight,
                            orientation
                    )
                }
            }
            else -> {
                // Landscape uses the same threshold, but the height is stored in its own field.
                if (keyboardRefHeight > screenHeight * HEIGHT_RATIO) {
                    keyboardLandscapeHeight = keyboardRefHeight
                    notifyKeyboardHeightChanged(
                            keyboardLandscapeHeight,
                            orientation
                    )
                }
            }
        }
    }

    private fun notifyKeyboardHeightChanged(height: Int, orientation: Int) {
        observer?.let {
            // This skips repeated layout passes that measure the same height.
            if (lastValue != height) {
                lastValue = height
                observer?.onKeyboardHeightChanged(height, orientation)
            }
        }
    }

    /**
     * On API 28 and later sums the heights of display cutouts touching the top edge.
     * On earlier versions returns 0.
     */
    private fun calculateCutoutHeight(): Int {
        var output = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val win = activity.window
            val decor = win.decorView
            val cutout = decor.rootWindowInsets.displayCutout
            if (cutout != null) {
                for (rect in cutout.boundingRects) {
                    // Only cutouts that touch the top edge count, and their bottoms are added up.
                    // For example, two rects with bottoms of 80 sum to 160.
                    if (rect.top == 0)
                        output += rect.bottom
                }
            }
        }

        return output
    }

    /**
     * Set observer for keyboard height changing
     *
     * @param observer
     */
    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver) {
        this.observer = observer
    }

    /**
     * A start point, invoke it before using
     */
    fun start() {
        // Before the content view is attached to a window its token is null, so an early call does
        // nothing and start must be called again later.
        if (!isShowing && parentView.windowToken != null) {
            // A transparent background keeps the popup invisible.
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Invoke it when need release resources, for instance, in [Activity.onDestroy] method.
     * Clears the observer and dismisses the popup.
     */
    fun close() {
        // Once the observer is cleared, layout passes caused by dismiss no longer reach it.
        observer = null
        dismiss()
    }

    private fun getScreenOrientation(): Int {
        return activity.resources.configuration.orientation
    }

    // Reads the visible IME height through a hidden InputMethodManager method;
    // returns Int.MIN_VALUE if it is unavailable
    private fun getKeyboardRefHeight(): Int {
        return try {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If the lookup, the invoke or the cast fails, the catch below returns Int.MIN_VALUE,
            // and the frame-based estimate is used instead.
            val method = inputManager.javaClass.getMethod("getInputMethodWindowVisibleHeight")
            method.isAccessible = true
            method.invoke(inputManager) as Int
        } catch (e: Exception) {
            e.printStackTrace()
            Int.MIN_VALUE
        }
    }

    companion object {
        /**
         * This is the share of screen height a measured height must exceed before it is reported
         * as an open keyboard.
         */
        private const val HEIGHT_RATIO = 0.15

        @Suppress("SpellCheckingInspection")
        private const val SPECIAL = "xiaomi"
    }

}
