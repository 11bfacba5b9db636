/*
 * Toothpick provider that wraps the injected Db in a DataBaseSourceImpl; each get() builds a new
 * instance.
 */
package com.selvevik.featureworkspacechannels

import com.selvevik.db.Db
import com.selvevik.featureworkspacechannels.data.DataBaseSource
import com.selvevik.featureworkspacechannels.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DatabaseSourceProvider(
    private val db: Db
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource = DataBaseSourceImpl(db)

}
