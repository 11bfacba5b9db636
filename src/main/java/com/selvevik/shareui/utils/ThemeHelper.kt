/*
 * Holds the chosen theme mode in a process-wide singleton and turns it into an AppCompat night
 * mode and a style resource. setTheme runs per activity: it keeps the activity and its
 * configuration, resolves a system choice to the mode the system currently gives, applies the
 * night mode and sets the style. updateTheme stores a new mode, applies it and recreates the held
 * activity. updateSystemTheme only swaps the configuration that checkSystemTheme reads.
 */
package com.selvevik.shareui.utils

import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.selvevik.shareui.R

object ThemeHelper {

    /**
     * The two plain values force a mode; the DEFAULT values mean follow the system and also record
     * which mode the system gave.
     */
    const val LIGHT_MODE = "light"
    const val DEFAULT_LIGHT_MODE = "default light mode"
    const val DARK_MODE = "dark"
    const val DEFAULT_DARK_MODE = "default dark mode"

    /**
     * Shared by every activity and starts as light until a caller changes it.
     */
    var theme = LIGHT_MODE
    private var activity: AppCompatActivity? = null
    private var configuration: Configuration? = null

    fun applyTheme(theme: String) {
        when (theme) {
            LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // Both default values follow the system; only themeStyleResId tells them apart.
            DEFAULT_LIGHT_MODE, DEFAULT_DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            else -> {
                // Unknown values follow the system on Android 9 and later, and fall back to light
                // mode on older versions.
                if (isAtLeastP()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
    }

    /**
     * Keeps the activity, until it is destroyed, and its configuration for later recreate and
     * checkSystemTheme calls; the system choice takes the system's mode from it. The
     * night mode is applied before activity.setTheme so the style matches the chosen mode.
     */
    fun setTheme(activity: AppCompatActivity) {
        ThemeHelper.activity = activity
        activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && ThemeHelper.activity === source) {
                ThemeHelper.activity = null
            }
        })
        configuration = activity.resources.configuration
        // Re-resolving on every setTheme lets a change of system mode, seen in the new
        // configuration, pick the matching default style.
        if (theme == DEFAULT_LIGHT_MODE || theme == DEFAULT_DARK_MODE) theme = checkSystemTheme()
        applyTheme(theme)
        activity.setTheme(themeStyleResId())
    }

    fun updateTheme(theme: String) {
        this.theme = theme
        applyTheme(theme)
        // Does nothing if no activity is held, for example after it was destroyed.
        recreate()
    }

    fun themeStyleResId(): Int {
        when (theme) {
            LIGHT_MODE, DEFAULT_LIGHT_MODE -> return R.style.AppTheme_Light
            // Unknown values get the dark style.
            DARK_MODE, DEFAULT_DARK_MODE -> return R.style.AppTheme_Dark
            else -> return R.style.AppTheme_Dark
        }
    }

    fun checkSystemTheme(): String {
        // The mask keeps only the night bits of uiMode; a null configuration or undefined bits
        // resolve to the dark default.
        val currentNightMode = configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> DEFAULT_LIGHT_MODE
            Configuration.UI_MODE_NIGHT_YES -> DEFAULT_DARK_MODE
            else -> DEFAULT_DARK_MODE
        }
    }

    fun updateSystemTheme(configuration: Configuration) {
        // The theme is not reapplied here; the new configuration takes effect on the next setTheme
        // or checkSystemTheme call.
        this.configuration = configuration
    }

    fun recreate() {
        activity?.recreate()
    }

    private fun isAtLeastP(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }
}
