/*
 * Assembles RepositoryImpl from the two data sources and two data mappers injected from the same
 * scope. ChatParticipantsModule binds both sources as singletons, so the repository gets the same
 * source instances as other injectees.
 */
package com.selvevik.featureChatParticipants

import com.selvevik.featureChatParticipants.data.DataBaseSource
import com.selvevik.featureChatParticipants.data.NetworkSource
import com.selvevik.featureChatParticipants.data.Repository
import com.selvevik.featureChatParticipants.data.RepositoryImpl
import com.selvevik.featureChatParticipants.data.mappers.ChatDataMapper
import com.selvevik.featureChatParticipants.data.mappers.ParticipantDataMapper

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val chatMapper: ChatDataMapper,
    private val participantMapper: ParticipantDataMapper
) : Provider<Repository> {
    /**
     * Named arguments keep each dependency matched to its parameter whatever the constructor
     * order. Each call makes a new instance, but the singleton binding calls this only once.
     */
    override fun get(): Repository {
        return RepositoryImpl(
            networkSource = networkSource,
            dataBaseSource = dataBaseSource,
            chatMapper = chatMapper,
            participantMapper = participantMapper
        )
    }
}
