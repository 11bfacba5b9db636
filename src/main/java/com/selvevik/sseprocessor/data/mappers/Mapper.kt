/*
 * Gathers several data mappers behind one object. The counter, group, user and draft mappers are
 * public properties that callers reach through, while the VoIP, reaction, message and pin mappers
 * are private and their methods are called directly on this object.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.UserAccount
import com.selvevik.network.api.models.PinnedMessage
import com.selvevik.network.api.models.UserGroupStateView
import com.selvevik.network.api.models.VoIPCallConfig
import com.selvevik.sseprocessor.data.mappers.voip.group.VoIPGroupMapper
import com.selvevik.sseprocessor.data.mappers.voip.p2p.VoIPP2PMapper

/**
 * Interface delegation forwards each delegated call, such as toPinMessage, to the matching
 * constructor argument. An implementation can therefore be swapped without changing this class,
 * and methods added to those interfaces are forwarded automatically.
 */
internal class Mapper (
    val counterMapper: CounterDataMapper,
    val groupMapper: GroupDataMapper,
    val userMapper: UserDataMapper,
    val draftMapper: DraftNetworkMapper,
    private val voIPP2PMapper: VoIPP2PMapper,
    private val voIPGroupMapper: VoIPGroupMapper,
    private val reactionMapper: ReactionMapper,
    private val messageMapper: MessageMapper,
    private val pinMapper: PinMapper
) : VoIPP2PMapper by voIPP2PMapper,
    VoIPGroupMapper by voIPGroupMapper,
    ReactionMapper by reactionMapper,
    PinMapper by pinMapper,
    MessageMapper by messageMapper
