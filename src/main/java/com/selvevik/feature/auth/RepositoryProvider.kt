/*
 * Assembles the auth repository from seven injected collaborators: the two auth sources, the
 * account and send-method mappers, the country repository and two device helpers. Toothpick
 * supplies every constructor argument, so each of these types must be resolvable in the injecting
 * scope or one of its parents.
 */
package com.selvevik.feature.auth

import com.selvevik.core.utils.DeviceInfo
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.feature.auth.data.DataBaseSource
import com.selvevik.feature.auth.data.NetworkSource
import com.selvevik.feature.auth.data.Repository
import com.selvevik.feature.auth.data.RepositoryImp
import com.selvevik.feature.auth.data.mappers.SendMethodMapper
import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper
import com.selvevik.featureDataCountry.data.RepositoryCountry

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val accountMapper: AccountDataMapper,
    private val sendMethodMapper: SendMethodMapper,
    private val repositoryCountry: RepositoryCountry,
    private val deviceUtil: DeviceUtil,
    private val deviceInfo: DeviceInfo
) : Provider<Repository> {
    /**
     * The arguments are passed by position, so their order must match RepositoryImp's constructor
     * parameters.
     */
    override fun get(): Repository {
        return RepositoryImp(
            dataBaseSource,
            networkSource,
            accountMapper,
            sendMethodMapper,
            repositoryCountry,
            deviceUtil,
            deviceInfo
        )
    }
}
