/*
 * Toothpick provider that builds a DataBaseSourceImpl around the injected Db. GroupCreateModule
 * binds it with providesSingleton.
 */
package com.selvevik.featureGroupCreate

import com.selvevik.db.Db
import com.selvevik.featureGroupCreate.data.DataBaseSource
import com.selvevik.featureGroupCreate.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val db: Db
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource = DataBaseSourceImpl(db)

}
