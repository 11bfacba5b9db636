/*
 * Supplies the DataBaseSource binding: Toothpick builds this provider with an injected
 * LocaleManager, and get wraps it in a new DataBaseSourceImpl.
 */
package com.selvevik.featureSettingsLang

import com.selvevik.core.utils.LocaleManager
import com.selvevik.featureSettingsLang.data.DataBaseSource
import com.selvevik.featureSettingsLang.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(private val localeManager: LocaleManager) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl(localeManager)
}
