/*
 * Supplies a Repository built from two injected data sources: Toothpick resolves DataBaseSource
 * and NetworkSource through the constructor, and each get() wraps those same two instances in a
 * new RepositoryImp.
 */
package com.selvevik.feature.account.list

import com.selvevik.feature.account.list.data.DataBaseSource
import com.selvevik.feature.account.list.data.NetworkSource
import com.selvevik.feature.account.list.data.Repository
import com.selvevik.feature.account.list.data.RepositoryImp

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {

    override fun get(): Repository = RepositoryImp(dataBaseSource, networkSource)
}
