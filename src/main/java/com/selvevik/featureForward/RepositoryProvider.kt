/*
 * Toothpick provider assembling RepositoryImpl from the injected DataBaseSource, NetworkSource and
 * ChatMapper. Under Forward's bindings, these are the scope's singleton sources and its single
 * ChatMapper instance.
 */
package com.selvevik.featureForward

import com.selvevik.featureForward.data.DataBaseSource
import com.selvevik.featureForward.data.NetworkSource
import com.selvevik.featureForward.data.Repository
import com.selvevik.featureForward.data.RepositoryImpl
import com.selvevik.featureForward.data.mappers.ChatMapper

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: ChatMapper
) : Provider<Repository> {
    override fun get(): Repository {
        return RepositoryImpl(dataBaseSource, networkSource, mapper)
    }
}
