/*
 * Supplies Repository to Toothpick by combining the injected database source, network source and
 * mapper in RepositoryImp.
 */
package com.selvevik.featureworkspaceemailinvite

import com.selvevik.featureworkspaceemailinvite.data.DataBaseSource
import com.selvevik.featureworkspaceemailinvite.data.NetworkSource
import com.selvevik.featureworkspaceemailinvite.data.Repository
import com.selvevik.featureworkspaceemailinvite.data.RepositoryImp
import com.selvevik.featureworkspaceemailinvite.data.mapper.Mapper

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Provider<Repository> {

    /**
     * When resolved through WorkspaceEmailInviteModule, these three dependencies are singletons,
     * so the repository shares the same instances as other users.
     */
    override fun get(): Repository =
        RepositoryImp(dataBaseSource, networkSource, mapper)

}
