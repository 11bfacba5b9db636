/*
 * Builds LanguageSettings on LanguagePreferences; both are singletons in CoreModule, so the
 * preferences passed in are those injected elsewhere.
 */
package com.selvevik.core.di

import com.selvevik.core.preferences.LanguagePreferences
import com.selvevik.core.preferences.LanguageSettings
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class LanguageSettingsProvider(private val langPref: LanguagePreferences): Provider<LanguageSettings> {
    override fun get(): LanguageSettings {
        return LanguageSettings(langPref)
    }
}
