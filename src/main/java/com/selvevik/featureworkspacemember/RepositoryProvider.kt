/*
 * Builds the member Repository for injection from the database source, network source and mapper
 * that Toothpick resolves into this provider's constructor. Each get() call wraps those same three
 * instances in a new RepositoryImpl.
 */
package com.selvevik.featureworkspacemember

import com.selvevik.featureworkspacemember.data.DataBaseSource
import com.selvevik.featureworkspacemember.data.NetworkSource
import com.selvevik.featureworkspacemember.data.Repository
import com.selvevik.featureworkspacemember.data.RepositoryImpl
import com.selvevik.featureworkspacemember.data.mapper.Mapper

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
