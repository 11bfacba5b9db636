/*
 * Registers the app-wide services in a Toothpick module: the Context given to the constructor,
 * plus JSON, phone-number, device, language and network helpers. Most types come from provider
 * classes whose constructor arguments are pulled from this same module, so they form chains.
 * Context feeds PhoneNumberUtil and LanguagePreferences, which feed PhoneNumberConverter and
 * LanguageSettings, which in turn feeds LocaleManager. Every binding other than Context is marked
 * singleton, so one instance is reused wherever the module's scope injects it.
 */
package com.selvevik.core.di

import android.content.Context
import com.selvevik.core.preferences.GroupInfoDescriptionPreferences
import com.selvevik.core.preferences.LanguagePreferences
import com.selvevik.core.preferences.LanguageSettings
import com.selvevik.core.utils.DeviceInfo
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.core.utils.JsonUtil
import com.selvevik.core.utils.LocaleManager
import com.selvevik.core.utils.PhoneNumberConverter
import com.selvevik.network.NetworkStateHelper
import com.squareup.moshi.Moshi
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import toothpick.config.Module

class CoreModule(context: Context): Module() {

    init {
        // Bound to the exact object passed in, so every provider here that needs a Context
        // receives this one.
        bind(Context::class.java)
            .toInstance(context)

        // MoshiProvider builds this once, and JsonUtilProvider below receives the same Moshi.
        bind(Moshi::class.java)
            .toProvider(MoshiProvider::class.java)
            .providesSingleton()

        bind(JsonUtil::class.java)
            .toProvider(JsonUtilProvider::class.java)
            .providesSingleton()
        // Bound to itself, so Toothpick constructs DeviceUtil directly;
        // PhoneNumberConverterProvider receives this shared instance.
        bind(DeviceUtil::class.java)
            .singleton()
        bind(DeviceInfo::class.java)
            .singleton()
        bind(PhoneNumberUtil::class.java)
            .toProvider(PhoneNumberUtilProvider::class.java)
            .providesSingleton()
        bind(PhoneNumberConverter::class.java)
            .toProvider(PhoneNumberConverterProvider::class.java)
            .providesSingleton()
        bind(GroupInfoDescriptionPreferences::class.java)
            .singleton()
        bind(LanguagePreferences::class.java)
            .toProvider(LanguagePreferencesProvider::class.java)
            .providesSingleton()
        bind(LanguageSettings::class.java)
            .toProvider(LanguageSettingsProvider::class.java)
            .providesSingleton()
        bind(LocaleManager::class.java)
            .toProvider(LocaleManagerProvider::class.java)
            .providesSingleton()

        // network
        bind(NetworkStateHelper::class.java)
            .singleton()
    }
}
