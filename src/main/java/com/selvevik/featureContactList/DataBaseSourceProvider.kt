/*
 * Toothpick provider that builds the database source from the injected Db. The module marks it as
 * a singleton binding.
 */
package com.selvevik.featureContactList

import com.selvevik.db.Db
import com.selvevik.featureContactList.data.DataBaseSource
import com.selvevik.featureContactList.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider(
    private val db: Db
) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl(db)
}
