/*
 * Reads language and region from the preferences once, at construction, and serves every later
 * read from memory. Each setter and remove updates memory first and then the stored value.
 */
package com.selvevik.core.preferences

import javax.inject.Inject

/**
 * Keeps the user's language and region in memory, backed by [LanguagePreferences].
 */
class LanguageSettings @Inject constructor(private val preferences: LanguagePreferences) {

    private var currentLanguage: String = preferences.globalLanguage
    private var currentRegion: String = preferences.globalRegion

    var globalLanguage: String
        get() = currentLanguage
        set(globalLanguage) {
            currentLanguage = globalLanguage
            preferences.globalLanguage = globalLanguage
        }

    fun removeGlobalLanguage() {
        // The empty string matches what LanguagePreferences returns for a removed key, so memory
        // and storage agree.
        currentLanguage = ""
        preferences.removeGlobalLanguage()
    }

    var globalRegion: String
        get() = currentRegion
        set(globalRegion) {
            currentRegion = globalRegion
            preferences.globalRegion = globalRegion
        }

    fun removeGlobalRegion() {
        currentRegion = ""
        preferences.removeGlobalRegion()
    }
}
