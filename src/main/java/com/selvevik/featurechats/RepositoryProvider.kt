/*
 * Assembles the chats repository from the database, network and in-memory sources. All three are
 * injected through the constructor, so their bindings must be installed in the scope.
 */
package com.selvevik.featurechats

import com.selvevik.featurechats.data.DataBaseSource
import com.selvevik.featurechats.data.NetworkSource
import com.selvevik.featurechats.data.Repository
import com.selvevik.featurechats.data.RepositoryImpl
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSource

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val chatsInMemoryDataSource: ChatsInMemoryDataSource
) : Provider<Repository> {

    override fun get(): Repository {
        // chatsInMemoryModule binds the in-memory source as a singleton. So the repository shares
        // one cache with other users of that binding in the same scope.
        return RepositoryImpl(
            dataBaseSource = dataBaseSource,
            networkSource = networkSource,
            chatsInMemoryDataSource = chatsInMemoryDataSource
        )
    }
}
