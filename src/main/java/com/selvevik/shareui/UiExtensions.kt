/*
 * Small extensions used across UI code: theme attribute lookup, text with annotation-driven color
 * spans, listener wrappers for EditText, SearchView, SwitchCompat and layout, soft keyboard
 * control, density scaling, and formatting of file sizes and phone numbers. The attribute helpers
 * all go through one private resolver that fills a TypedValue from the current theme, and the
 * public ones read either its data or its resourceId. getSpannableString builds on that resolver
 * to color annotated ranges. The functions keep no state of their own and read what they need from
 * the Context, the View or the system Resources when called.
 */
package com.selvevik.shareui

import android.content.Context
import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import android.text.Annotation
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Converts the attribute's complex dimension data to whole pixels with this Context's display
 * metrics; the attribute must hold a dimension.
 */
fun Context.getPixelSizeFromAttr(
    attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
) = TypedValue.complexToDimensionPixelSize(getTypedValue(attrColor, typedValue, resolveRefs).data, resources.displayMetrics)

/**
 * Returns the resolved data field, which for a color attribute is the packed ARGB value.
 */
fun Context.getColorFromAttr(
    attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
) = getTypedValue(attrColor, typedValue, resolveRefs).data

/**
 * Returns the resource id the attribute points to, not a Drawable; the caller still loads it.
 */
fun Context.getDrawableFromAttr(
    attrDrawable: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
) = getTypedValue(attrDrawable, typedValue, resolveRefs).resourceId

private fun Context.getTypedValue(
    attrRes: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
) = typedValue.also { theme.resolveAttribute(attrRes, typedValue, resolveRefs) }

fun Context.getSpannableString(textResId: Int): SpannableString {
    // getText returns a plain String for text without markup, and then this cast throws
    // ClassCastException.
    val t = getText(textResId) as SpannedString
    val annotations = t.getSpans(0, t.length, Annotation::class.java)
    val spannable = SpannableString(t)

    for (annotation in annotations) {
        if (annotation.key == "color") {
            // The annotation value names a theme attribute, looked up in R.attr by reflection.
            val value = R.attr::class.java.getField(annotation.value).get(Int)
            if (value is Int) {
                spannable.setSpan(
                    ForegroundColorSpan(getColorFromAttr(value)),
                    t.getSpanStart(annotation), t.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }
    }
    return spannable
}

/**
 * Registers this one listener on every given view, so the listener has to tell the views apart
 * itself.
 */
fun View.OnClickListener.clickableViews(vararg views: View) {
    for (item in views) {
        item.setOnClickListener(this)
    }
}

inline fun EditText.afterTextChanged(crossinline afterTextChanged: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // A null Editable turns into the text null here, since toString is called on a
            // nullable value.
            afterTextChanged.invoke(p0.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    })
}

inline fun SearchView.queryTextChanged(
    crossinline textChanged: (text: String) -> Unit,
    crossinline closed: () -> Unit
) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Submitting and each edit both report the text, and returning true marks the event as
        // handled by this listener.
        override fun onQueryTextSubmit(text: String): Boolean {
            textChanged(text)
            return true
        }

        override fun onQueryTextChange(text: String): Boolean {
            textChanged(text)
            return true
        }

    })

    setOnCloseListener(object : SearchView.OnCloseListener {
        override fun onClose(): Boolean {
            closed()
            // Returning true overrides SearchView's default close behavior of clearing and
            // collapsing the field.
            return true

        }

    })
}

fun View.showKeyboard() {
    requestFocus()
    // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
    // shown can hide it.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun Int.getDp(): Int {
    // Uses the system Resources, not a Context, and truncates: 10 at density 2.625 gives 26.25,
    // returned as 26.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

fun Float.getDp(): Float {
    val density = Resources.getSystem().displayMetrics.density
    return this * density
}

fun Float.getSp(): Float {
    // scaledDensity includes the user's font size setting, unlike density.
    val density = Resources.getSystem().displayMetrics.scaledDensity
    return this * density
}

inline fun SwitchCompat.setOnCheckedChangeStateListener(crossinline callBack: (fromUser: Boolean, isChecked: Boolean) -> Unit) {
    // isPressed separates a touch toggle from setChecked in code, which reports fromUser false
    // while the switch is not pressed.
    setOnCheckedChangeListener { _, isChecked ->
        callBack(isPressed, isChecked)
    }
}

inline fun View.setOnGlobalLayoutListener(crossinline listener: (view: View) -> Unit) {
    // Runs at once if the view already has a size or has been laid out; otherwise waits for the
    // next global layout pass.
    if (width > 0 && height > 0 || ViewCompat.isLaidOut(this)) {
        listener.invoke(this)
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first so the callback runs once, not on every later layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                listener.invoke(this@setOnGlobalLayoutListener)
            }
        })
    }
}

fun Long.formatFileSize(): String {
    // Zero and negative sizes both give 0 B, which also keeps log10 away from nonpositive input.
    if (this <= 0) return "0 B"

    val units = arrayOf("B", "KB", "MB", "GB", "TB")

    // Example: 1536 gives a log ratio of about 1.06, so group 1, and 1536 / 1024 = 1.5 prints 1.5
    // KB; sizes of 1024^5 bytes and up pick index 5, past the end of units, and throw.
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()

    return DecimalFormat("#,##0.#").format(
        this / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}

fun Long.formatPhoneNumber(): String = toString().formatPhoneNumber()
fun String.formatPhoneNumber(): String {
    return PhoneNumberUtils.formatNumber(
        if (!startsWith("+")) "+$this" else this,
        ""
    ) ?: ""
}

/**
 * Strips characters other than digits, converting keypad letters to digits first.
 */
fun String.normalizeNumber(): String = PhoneNumberUtils.normalizeNumber(this)
