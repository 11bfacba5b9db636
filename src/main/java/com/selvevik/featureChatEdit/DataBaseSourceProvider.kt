/*
 * Toothpick provider that builds the database source from the injected Db.
 */
package com.selvevik.featureChatEdit

import com.selvevik.db.Db
import com.selvevik.featureChatEdit.data.DataBaseSource
import com.selvevik.featureChatEdit.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider(
    private val db: Db
) : Provider<DataBaseSource> {

    /**
     * Creates a new instance on each call; the module's providesSingleton binding keeps the first
     * one.
     */
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db)
    }

}
