/*
 * Creates LanguagePreferences from the Context that CoreModule binds to the object given to its
 * constructor.
 */
package com.selvevik.core.di

import android.content.Context
import com.selvevik.core.preferences.LanguagePreferences
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class LanguagePreferencesProvider(private val context: Context): Provider<LanguagePreferences> {
    override fun get(): LanguagePreferences {
        return LanguagePreferences(context)
    }
}
