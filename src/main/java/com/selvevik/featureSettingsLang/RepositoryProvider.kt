/*
 * Assembles the Repository from both data sources and the mapper, all resolved by Toothpick from
 * the module's bindings. Since the sources are bound as singletons, the repository built here
 * shares the scope's single source instances.
 */
package com.selvevik.featureSettingsLang

import com.selvevik.featureSettingsLang.data.DataBaseSource
import com.selvevik.featureSettingsLang.data.NetworkSource
import com.selvevik.featureSettingsLang.data.Repository
import com.selvevik.featureSettingsLang.data.RepositoryImp
import com.selvevik.featureSettingsLang.data.mappers.LangDataMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val langMapper: LangDataMapper
) : Provider<Repository> {
    override fun get(): Repository =
        RepositoryImp(dataBaseSource, networkSource, langMapper)
}
