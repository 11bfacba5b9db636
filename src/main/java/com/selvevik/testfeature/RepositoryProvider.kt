/*
 * Builds the TestRepository binding from the database and network sources that Toothpick injects
 * into this provider. Each get call creates a new TestRepositoryImp over those same two sources.
 */
package com.selvevik.testfeature

import com.selvevik.testfeature.data.DataBaseSource
import com.selvevik.testfeature.data.NetworkSource
import com.selvevik.testfeature.data.TestRepository
import com.selvevik.testfeature.data.TestRepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<TestRepository> {

    override fun get(): TestRepository {
        return TestRepositoryImp(dataBaseSource, networkSource)
    }
}
