/*
 * Builds the Repository for Toothpick. The injector first resolves DataBaseSource and
 * NetworkSource through their bindings, then get() passes both into a RepositoryImp, so both
 * bindings must be installed before Repository is requested.
 */
package com.selvevik.featureSettingsSecurity

import com.selvevik.featureSettingsSecurity.data.DataBaseSource
import com.selvevik.featureSettingsSecurity.data.NetworkSource
import com.selvevik.featureSettingsSecurity.data.Repository
import com.selvevik.featureSettingsSecurity.data.RepositoryImp

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
): Provider<Repository> {
    override fun get(): Repository = RepositoryImp(
        dataBaseSource = dataBaseSource,
        networkSource = networkSource
    )
}
