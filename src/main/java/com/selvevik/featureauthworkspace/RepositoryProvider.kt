/*
 * Supplies the Repository binding by passing six injected dependencies to a new RepositoryImp.
 * Three of them, DataBaseSource, NetworkSource and Mapper, are the singletons WorkspaceModule
 * binds; RepositoryCountry, DeviceUtil and DeviceInfo must come from the enclosing scope.
 */
package com.selvevik.featureauthworkspace

import com.selvevik.core.utils.DeviceInfo
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureauthworkspace.data.DataBaseSource
import com.selvevik.featureauthworkspace.data.NetworkSource
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.RepositoryImp
import com.selvevik.featureauthworkspace.data.mapper.data.Mapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper,
    private val repositoryCountry: RepositoryCountry,
    private val deviceUtil: DeviceUtil,
    private val deviceInfo: DeviceInfo
) : Provider<Repository> {

    /**
     * Each call builds a new RepositoryImp, but the singleton binding means Toothpick calls this
     * only once per scope.
     */
    override fun get(): Repository {

        return RepositoryImp(
            dataBaseSource = dataBaseSource,
            networkSource = networkSource,
            mapper = mapper,
            repositoryCountry = repositoryCountry,
            deviceUtil = deviceUtil,
            deviceInfo = deviceInfo
        )
    }
}
