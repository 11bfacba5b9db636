/*
 * Toothpick provider that builds a DataBaseSourceImpl from the injected Db; Forward binds it with
 * providesSingleton.
 */
package com.selvevik.featureForward

import com.selvevik.db.Db
import com.selvevik.featureForward.data.DataBaseSource
import com.selvevik.featureForward.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider(
    private val db: Db
) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db)

    }
}
