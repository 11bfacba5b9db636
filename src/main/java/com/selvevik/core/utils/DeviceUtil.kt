/*
 * Keeps screen metrics and user display settings in memory, backed by the private "pref"
 * SharedPreferences file. Each setter writes through via the updateField overloads. Zero or empty
 * backing values mean not yet loaded, and getters then fall back to preferences, live display
 * metrics or a default. screenHeight has no such getter, so it reads zero until set.
 */
package com.selvevik.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.os.ConfigurationCompat

import java.util.Locale

import javax.inject.Inject

class DeviceUtil @Inject constructor(
    private val context: Context
) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)


    companion object {
        // Values used for textMessageSize; BIG lies between INCREASED and LARGE despite the
        // declaration order.
        const val DEFAULT_TEXT_MESSAGE_SIZE = 18F
        const val INCREASED_TEXT_MESSAGE_SIZE = 22.5F
        const val LARGE_TEXT_MESSAGE_SIZE = 31.5F
        const val BIG_TEXT_MESSAGE_SIZE = 27F
        private const val KEY_SCREEN_WIDTH = "key_screen_width"
        private const val KEY_SCREEN_HEIGHT = "key_screen_height"
        private const val KEY_KEYBOARD_HEIGHT = "key_keyboard_height"
        private const val KEY_THEME = "key_theme"
        private const val KEY_TEXT_MESSAGE_SIZE = "key_text_message_size"
    }

    fun getCurrentLocale(): Locale {
        val resCompat = ConfigurationCompat.getLocales(context.resources.configuration)
        // Takes the first, highest-priority locale of the current configuration.
        val locale: Locale = resCompat[0]
        return locale
    }

    /**
     * Zero means unknown: setting zero is ignored, and reading zero loads the stored value
     * from preferences.
     */
    var keyboardHeight = 0
        set(value) {
            if (value != 0) {
                field = value
                updateField(KEY_KEYBOARD_HEIGHT, value)
            }
        }
        get() {
            if (field == 0) {
                // Example: a stored 840 is cached and written back unchanged. A stored 0 leaves
                // the field at 0, so every read retries preferences.
                field = sharedPreferences.getInt(KEY_KEYBOARD_HEIGHT, 0)
                updateField(KEY_KEYBOARD_HEIGHT, field)
            }
            return field
        }

    var screenWidth = 0
        set(value) {
            if (value != 0) {
                field = value
                updateField(KEY_SCREEN_WIDTH, value)
            }
        }
        get() {
            if (field == 0) {
                // Uses the live display width in pixels, which is then cached and persisted; a
                // stored width is not read back here.
                field = width
                updateField(KEY_SCREEN_WIDTH, field)
            }
            return field
        }

    var screenHeight = 0
        set(value) {
            if (value != 0) {
                field = value
                updateField(KEY_SCREEN_HEIGHT, value)
            }
        }

    var selectedTheme = ""
        set(value) {
            field = value
            updateField(KEY_THEME, value)
        }
        get() {
            // An empty field falls back to the stored theme, and to "dark" only when no theme is
            // stored.
            if (field.isNotEmpty()) return field
            return sharedPreferences.getString(KEY_THEME, "dark") ?: "dark"
        }


    /**
     * Starts from the stored size, or the default when none is stored.
     */
    var textMessageSize = sharedPreferences.getFloat(KEY_TEXT_MESSAGE_SIZE, DEFAULT_TEXT_MESSAGE_SIZE)
        set(value) {
            field = value
            updateField(KEY_TEXT_MESSAGE_SIZE, value)
        }

    private fun updateField(key: String, value: Int) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putInt(key, value).apply()
    }

    private fun updateField(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    private fun updateField(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }


    private val width: Int
        get() = display.widthPixels

    private val height: Int
        get() = display.heightPixels

    private val display: DisplayMetrics
        get() {
            // Metrics are queried again on every access, so width reflects the current default
            // display.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = DisplayMetrics()
            wm.defaultDisplay.getMetrics(display)
            return display
        }
}
