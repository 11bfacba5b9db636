/*
 * Stores the force-update flag in app preferences together with the app version that wrote it, so
 * RepositoryImpl reads a flag that resets to false after an app upgrade.
 */
package com.selvevik.featureforceupdate.data

import android.content.Context
import com.selvevik.core.preferences.BaseAppPreferences
import com.selvevik.featureforceupdate.BuildConfig
import toothpick.InjectConstructor

@InjectConstructor
class ForceUpdatePreferences(context: Context) :
    BaseAppPreferences(context, PREFERENCES_NAME) {
    companion object {
        private const val PREFERENCES_NAME = "force,update"
        private const val KEY_STATE = "state"
        private const val KEY_STATE_APP_VERSION = "state_app_version"
    }

    // The stored state only counts for the app version that saved it.
    var state: Boolean
        get() = if (getString(KEY_STATE_APP_VERSION, "") == BuildConfig.VERSION_NAME) {
            getBoolean(KEY_STATE, false)
        } else {
            false
        }
        set(value) {
            // The version is written before the flag on every set. Example: true saved under
            // version A reads as false once VERSION_NAME is B, until the setter runs again.
            putString(KEY_STATE_APP_VERSION, BuildConfig.VERSION_NAME)
            putBoolean(KEY_STATE, value)
        }
}
