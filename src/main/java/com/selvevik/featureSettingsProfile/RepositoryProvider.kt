/*
 * Toothpick provider for Repository: both data sources come into its constructor from the scope's
 * bindings, and get passes them into RepositoryImp.
 */
package com.selvevik.featureSettingsProfile

import com.selvevik.featureSettingsProfile.data.DataBaseSource
import com.selvevik.featureSettingsProfile.data.NetworkSource
import com.selvevik.featureSettingsProfile.data.Repository
import com.selvevik.featureSettingsProfile.data.RepositoryImp

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {

    /**
     * Each call makes a new RepositoryImp, and the singleton binding keeps the scope to one.
     */
    override fun get(): Repository {
        return RepositoryImp(
            dataBaseSource,
            networkSource
        )
    }
}
