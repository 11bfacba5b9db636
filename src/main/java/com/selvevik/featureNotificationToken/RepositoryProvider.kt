/*
 * Supplies Repository by combining the injected database and network sources into a RepositoryImp.
 */
package com.selvevik.featureNotificationToken

import com.selvevik.featureNotificationToken.data.DataBaseSource
import com.selvevik.featureNotificationToken.data.NetworkSource
import com.selvevik.featureNotificationToken.data.Repository
import com.selvevik.featureNotificationToken.data.RepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {
    /**
     * Both sources are module singletons, so every repository built here shares them.
     */
    override fun get(): Repository = RepositoryImp(dataBaseSource, networkSource)
}
