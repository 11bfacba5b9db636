/*
 * Supplies the Repository by combining the injected database source, network source and mapper
 * into a RepositoryImp. Those three come from the bindings in WorkspaceEditModule, and each get()
 * call builds a new repository.
 */
package com.selvevik.featureworkspaceedit

import com.selvevik.featureworkspaceedit.data.DataBaseSource
import com.selvevik.featureworkspaceedit.data.NetworkSource
import com.selvevik.featureworkspaceedit.data.Repository
import com.selvevik.featureworkspaceedit.data.RepositoryImp
import com.selvevik.featureworkspaceedit.data.mapper.Mapper

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Provider<Repository> {
    override fun get(): Repository = RepositoryImp(dataBaseSource, networkSource, mapper)
}
