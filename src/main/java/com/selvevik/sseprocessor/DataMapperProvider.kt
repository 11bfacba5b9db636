/*
 * Builds the shared Mapper aggregate from mappers that Toothpick injects one by one. SseDataModule
 * binds this class as the provider for Mapper, so the sub-mappers passed in are the instances that
 * module bound.
 */
package com.selvevik.sseprocessor

import com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator
import com.selvevik.sseprocessor.data.mappers.CounterDataMapper
import com.selvevik.sseprocessor.data.mappers.DraftNetworkMapper
import com.selvevik.sseprocessor.data.mappers.GroupDataMapper
import com.selvevik.sseprocessor.data.mappers.Mapper
import com.selvevik.sseprocessor.data.mappers.MessageMapper
import com.selvevik.sseprocessor.data.mappers.PinMapper
import com.selvevik.sseprocessor.data.mappers.ReactionMapper
import com.selvevik.sseprocessor.data.mappers.UserDataMapper
import com.selvevik.sseprocessor.data.mappers.voip.group.VoIPGroupMapper
import com.selvevik.sseprocessor.data.mappers.voip.p2p.VoIPP2PMapper

import javax.inject.Provider

import toothpick.InjectConstructor

/**
 * Toothpick calls this constructor and resolves every parameter from the current scope, so each
 * mapper type must be bound there before a Mapper is first requested.
 */
@InjectConstructor
internal class DataMapperProvider(
    private val counterMapper: CounterDataMapper,
    private val groupMapper: GroupDataMapper,
    private val userMapper: UserDataMapper,
    private val contactMapper: ContactConverterDecorator,
    private val draftMapper: DraftNetworkMapper,
    private val voIPP2PMapper: VoIPP2PMapper,
    private val voIPGroupMapper: VoIPGroupMapper,
    private val reactionMapper: ReactionMapper,
    private val pinMapper: PinMapper,
    private val messageMapper: MessageMapper
) : Provider<Mapper> {
    /**
     * Each call builds a fresh Mapper, and sharing comes only from the module's providesSingleton
     * binding. Arguments are passed by name, so reordering Mapper's parameters does not break this
     * call.
     */
    override fun get(): Mapper = Mapper(
        counterMapper = counterMapper,
        groupMapper = groupMapper,
        userMapper = userMapper,
        draftMapper = draftMapper,
        voIPP2PMapper = voIPP2PMapper,
        voIPGroupMapper = voIPGroupMapper,
        reactionMapper = reactionMapper,
        messageMapper = messageMapper,
        pinMapper = pinMapper
    )

}
