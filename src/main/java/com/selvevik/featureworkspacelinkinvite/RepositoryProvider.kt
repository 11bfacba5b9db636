/*
 * Assembles the RepositoryImpl from the three data-layer pieces that Toothpick injects. Each of
 * those pieces is bound as a singleton in the same module, so every Repository built here shares
 * the same sources and mapper.
 */
package com.selvevik.featureworkspacelinkinvite

import com.selvevik.featureworkspacelinkinvite.data.DataBaseSource
import com.selvevik.featureworkspacelinkinvite.data.NetworkSource
import com.selvevik.featureworkspacelinkinvite.data.Repository
import com.selvevik.featureworkspacelinkinvite.data.RepositoryImpl
import com.selvevik.featureworkspacelinkinvite.data.mapper.data.Mapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Provider<Repository> {
    override fun get(): Repository = RepositoryImpl(
        dataBaseSource, networkSource, mapper
    )
}
