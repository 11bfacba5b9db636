/*
 * Persists the user's chosen language and region as strings in their own preferences file.
 */
package com.selvevik.core.preferences

import android.content.Context
import javax.inject.Inject

class LanguagePreferences @Inject constructor(context: Context) : BaseAppPreferences(context, PREFERENCES_FILE_NAME) {

    /**
     * Reads return an empty string when nothing is stored, including after removeGlobalLanguage().
     */
    var globalLanguage: String
        get() = getString(KEY_USER_LANGUAGE, "")
        set(globalLanguage) {
            putString(KEY_USER_LANGUAGE, globalLanguage)
        }

    fun removeGlobalLanguage() {
        remove(KEY_USER_LANGUAGE)
    }

    /**
     * The same empty-string default applies after removeGlobalRegion().
     */
    var globalRegion: String
        get() = getString(KEY_USER_REGION, "")
        set(globalRegion) {
            putString(KEY_USER_REGION, globalRegion)
        }

    fun removeGlobalRegion() {
        remove(KEY_USER_REGION)
    }

    companion object {
        const val PREFERENCES_FILE_NAME = "lang.out"

        private const val KEY_USER_LANGUAGE = "user_language"
        private const val KEY_USER_REGION = "user_region"
    }
}
