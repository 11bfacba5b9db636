/*
 * Builds LocaleManager from the bound Context and LanguageSettings, the last link of CoreModule's
 * Context, LanguagePreferences, LanguageSettings chain.
 */
package com.selvevik.core.di

import android.content.Context
import com.selvevik.core.preferences.LanguageSettings
import com.selvevik.core.utils.LocaleManager
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class LocaleManagerProvider(
    private val context: Context,
    private val langSettings: LanguageSettings): Provider<LocaleManager> {
    override fun get(): LocaleManager {
        return LocaleManager(context, langSettings)
    }
}
