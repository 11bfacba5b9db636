/*
 * Builds the DataBaseSource on request by wrapping the database's uploadable item DAO in
 * DataBaseSourceImpl, making a new instance on each get() call.
 */
package com.selvevik.featuremediagallery

import com.selvevik.db.Db
import com.selvevik.featuremediagallery.data.DataBaseSource
import com.selvevik.featuremediagallery.data.DataBaseSourceImpl
import toothpick.InjectConstructor
import javax.inject.Provider

@InjectConstructor
class DatabaseSourceProvider(
    private val db: Db
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db.uploadableDao)
    }
}
