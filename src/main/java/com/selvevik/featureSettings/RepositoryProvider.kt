/*
 * Toothpick provider that assembles RepositoryImpl from the database source, the network source
 * and the account mapper; SettingsModule binds both sources as singletons, so the repository
 * reuses those shared instances.
 */
package com.selvevik.featureSettings

import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper
import com.selvevik.featureSettings.data.DataBaseSource
import com.selvevik.featureSettings.data.NetworkSource
import com.selvevik.featureSettings.data.Repository
import com.selvevik.featureSettings.data.RepositoryImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val accountMapper: AccountDataMapper
) : Provider<Repository> {

    /**
     * Called by Toothpick when a Repository is requested; the module's singleton binding keeps the
     * result.
     */
    override fun get(): Repository {
        return RepositoryImpl(dataBaseSource, networkSource, accountMapper)
    }
}
