/*
 * Toothpick provider that assembles a RepositoryImpl from the injected database source, network
 * source and mapper. Toothpick resolves those three through their own bindings before constructing
 * this provider. Each get() builds a new repository over those same instances.
 */
package com.selvevik.featureworkspacechannels

import com.selvevik.featureworkspacechannels.data.DataBaseSource
import com.selvevik.featureworkspacechannels.data.NetworkSource
import com.selvevik.featureworkspacechannels.data.Repository
import com.selvevik.featureworkspacechannels.data.RepositoryImpl
import com.selvevik.featureworkspacechannels.data.mapper.Mapper

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val databaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Provider<Repository> {

    override fun get(): Repository = RepositoryImpl(databaseSource, networkSource, mapper)

}
