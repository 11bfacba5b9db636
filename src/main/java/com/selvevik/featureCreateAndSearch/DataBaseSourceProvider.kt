/*
 * Builds the database source for Toothpick, which injects Db into the provider's constructor.
 */
package com.selvevik.featureCreateAndSearch

import com.selvevik.db.Db
import com.selvevik.featureCreateAndSearch.data.DataBaseSource
import com.selvevik.featureCreateAndSearch.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider(private val db: Db) : Provider<DataBaseSource> {
    /**
     * Creates a new instance on each call, so whether it is shared depends on how it is bound.
     */
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db)
    }
}
