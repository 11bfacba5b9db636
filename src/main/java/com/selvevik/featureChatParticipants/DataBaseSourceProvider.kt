/*
 * Builds the chat participants database source around the injected Db. The module binds this as a
 * singleton provider, so get runs once per scope.
 */
package com.selvevik.featureChatParticipants

import com.selvevik.db.Db
import com.selvevik.featureChatParticipants.data.DataBaseSource
import com.selvevik.featureChatParticipants.data.DataBaseSourceImpl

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
