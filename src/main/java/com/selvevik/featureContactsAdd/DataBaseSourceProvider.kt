/*
 * Supplies the DataBaseSource binding by wrapping a Db that Toothpick injects.
 */
package com.selvevik.featureContactsAdd

import com.selvevik.db.Db
import com.selvevik.featureContactsAdd.data.DataBaseSource
import com.selvevik.featureContactsAdd.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider(private val db: Db) : Provider<DataBaseSource> {
    /**
     * Builds a new DataBaseSourceImpl each call; the module's providesSingleton limits this to
     * once.
     */
    override fun get(): DataBaseSource = DataBaseSourceImpl(db)
}
