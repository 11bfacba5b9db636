/*
 * Toothpick provider that assembles the repository from both data sources and the chat mapper, all
 * injected from the same scope.
 */
package com.selvevik.featureChatEdit

import com.selvevik.featureChatEdit.data.DataBaseSource
import com.selvevik.featureChatEdit.data.NetworkSource
import com.selvevik.featureChatEdit.data.Repository
import com.selvevik.featureChatEdit.data.RepositoryImp
import com.selvevik.featureChatEdit.data.mappers.ChatDataMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: ChatDataMapper
) : Provider<Repository> {

    /**
     * Because the source bindings are singletons, the repository receives the same source
     * instances that other consumers in the scope get.
     */
    override fun get(): Repository {
        return RepositoryImp(dataBaseSource, networkSource, mapper)
    }

}
