/*
 * Converts VoIP call data from the data layer, and the extras passed between screens and
 * notifications, into UI models, and builds the extras used to start calls. Every person or group
 * becomes a model whose UserImage uses the id as colour seed, the avatar string as url, and a stub
 * made of the first characters of the names. The methods read only their arguments and keep no
 * shared state, so they can be called in any order. The group methods build a single-user list for
 * start and join, while toVoIPGroupUserUIModel merges live participant metadata with the connected
 * user.
 */
package com.selvevik.featurevoip.presentation.mapper

import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupStartCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupInformationUIModel
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupJoinCallUIModel
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupStartCallUIModel
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupUserUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallMetadataUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PUserUIModel
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.voip.group.VoIPGroupConnectedUserExtra
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra

import toothpick.InjectConstructor

/**
 * Toothpick builds this through its no-argument constructor. The class has no fields, so calls on
 * one instance never affect each other.
 */
@InjectConstructor
class UiMapperImpl : UiMapper {

    /**
     * Builds both sides of a one-to-one call from the data model. Initiator and opponent go
     * through the same steps, so a change to one block usually belongs in the other too.
     */
    override fun toVoIPP2PUIModel(p2pCallUserData: VoIPP2PUserCallDataModel): VoIPP2PCallUIModel {
        return VoIPP2PCallUIModel(
            initiatorUser = VoIPP2PUserUIModel(
                id = p2pCallUserData.initiator.id,
                firstName = p2pCallUserData.initiator.firstName,
                secondName = p2pCallUserData.initiator.secondName,
                avatar = UserImage(
                    colorRandomSeed = p2pCallUserData.initiator.id,
                    url = p2pCallUserData.initiator.avatar,
                    stub = StringBuilder().apply {
                        // The stub holds at most two characters. firstOrNull gives null for a null
                        // or empty name, which appends "". So "Anna" and "Berg" give "AB", "Anna"
                        // and null give "A", and two missing names give "".
                        append(p2pCallUserData.initiator.firstName?.firstOrNull() ?: "")
                        append(p2pCallUserData.initiator.secondName?.firstOrNull() ?: "")
                    }.toString()
                )
            ),
            opponentUser = VoIPP2PUserUIModel(
                id = p2pCallUserData.opponent.id,
                firstName = p2pCallUserData.opponent.firstName,
                secondName = p2pCallUserData.opponent.secondName,
                avatar = UserImage(
                    colorRandomSeed = p2pCallUserData.opponent.id,
                    url = p2pCallUserData.opponent.avatar,
                    stub = StringBuilder().apply {
                        // The opponent stub follows the same rule, so an opponent with only a
                        // secondName of "Berg" gets "B".
                        append(p2pCallUserData.opponent.firstName?.firstOrNull() ?: "")
                        append(p2pCallUserData.opponent.secondName?.firstOrNull() ?: "")
                    }.toString()
                )
            )
        )
    }

    /**
     * Copies the four mute and speaking flags one-to-one. They are passed by name, so the order of
     * the arguments here need not match the constructor.
     */
    override fun toVoIPP2PMetadataUIModel(metadata: VoIPP2PMetadataDataModel): VoIPP2PCallMetadataUIModel {
        return VoIPP2PCallMetadataUIModel(
            isInitiatorMuted = metadata.isInitiatorMuted,
            isInitiatorSpeaking = metadata.isInitiatorSpeaking,
            isOpponentSpeaking = metadata.isOpponentSpeaking,
            isOpponentMuted = metadata.isOpponentMuted
        )
    }

    /**
     * Builds the same model as the data-model overload, but from an incoming-call extra. There the
     * user id is read from userId rather than id, and it also feeds the colour seed.
     */
    override fun toVoIPP2PUIModel(extra: VoIPP2PIncomingExtra): VoIPP2PCallUIModel {
        return VoIPP2PCallUIModel(
            initiatorUser = VoIPP2PUserUIModel(
                id = extra.initiator.userId,
                firstName = extra.initiator.firstName,
                secondName = extra.initiator.secondName,
                avatar = UserImage(
                    colorRandomSeed = extra.initiator.userId,
                    url = extra.initiator.avatar,
                    stub = StringBuilder().apply {
                        // The same initials rule applies to the extra's names, so "Ivan" with an
                        // empty secondName gives "I".
                        append(extra.initiator.firstName?.firstOrNull() ?: "")
                        append(extra.initiator.secondName?.firstOrNull() ?: "")
                    }.toString()
                )
            ),
            opponentUser = VoIPP2PUserUIModel(
                id = extra.opponent.userId,
                firstName = extra.opponent.firstName,
                secondName = extra.opponent.secondName,
                avatar = UserImage(
                    colorRandomSeed = extra.opponent.userId,
                    url = extra.opponent.avatar,
                    stub = StringBuilder().apply {
                        append(extra.opponent.firstName?.firstOrNull() ?: "")
                        append(extra.opponent.secondName?.firstOrNull() ?: "")
                    }.toString()
                )
            )
        )
    }

    /**
     * Has the same body as the incoming-extra overload, but takes a notification extra. The two
     * are separate methods only because their parameter types differ.
     */
    override fun toVoIPP2PCallUIModel(extra: VoIPP2PNotificationExtra): VoIPP2PCallUIModel {
        return VoIPP2PCallUIModel(
            initiatorUser = VoIPP2PUserUIModel(
                id = extra.initiator.userId,
                firstName = extra.initiator.firstName,
                secondName = extra.initiator.secondName,
                avatar = UserImage(
                    colorRandomSeed = extra.initiator.userId,
                    url = extra.initiator.avatar,
                    stub = StringBuilder().apply {
                        append(extra.initiator.firstName?.firstOrNull() ?: "")
                        append(extra.initiator.secondName?.firstOrNull() ?: "")
                    }.toString()
                )
            ),
            opponentUser = VoIPP2PUserUIModel(
                id = extra.opponent.userId,
                firstName = extra.opponent.firstName,
                secondName = extra.opponent.secondName,
                avatar = UserImage(
                    colorRandomSeed = extra.opponent.userId,
                    url = extra.opponent.avatar,
                    stub = StringBuilder().apply {
                        append(extra.opponent.firstName?.firstOrNull() ?: "")
                        append(extra.opponent.secondName?.firstOrNull() ?: "")
                    }.toString()
                )
            )
        )
    }

    /**
     * Returns only the initiator, the person calling in, and ignores the opponent in the extra.
     */
    override fun toVoIPP2PIncomingUIModel(extra: VoIPP2PNotificationExtra): VoIPP2PUserUIModel {
        return VoIPP2PUserUIModel(
            id = extra.initiator.userId,
            firstName = extra.initiator.firstName,
            secondName = extra.initiator.secondName,
            avatar = UserImage(
                colorRandomSeed = extra.initiator.userId,
                url = extra.initiator.avatar,
                stub = StringBuilder().apply {
                    append(extra.initiator.firstName?.firstOrNull() ?: "")
                    append(extra.initiator.secondName?.firstOrNull() ?: "")
                }.toString()
            )
        )
    }

    /**
     * Overload of the method above for an incoming-call extra. It reads the same fields and builds
     * the same stub.
     */
    override fun toVoIPP2PIncomingUIModel(extra: VoIPP2PIncomingExtra): VoIPP2PUserUIModel {
        return VoIPP2PUserUIModel(
            id = extra.initiator.userId,
            firstName = extra.initiator.firstName,
            secondName = extra.initiator.secondName,
            avatar = UserImage(
                colorRandomSeed = extra.initiator.userId,
                url = extra.initiator.avatar,
                stub = StringBuilder().apply {
                    append(extra.initiator.firstName?.firstOrNull() ?: "")
                    append(extra.initiator.secondName?.firstOrNull() ?: "")
                }.toString()
            )
        )
    }

    /**
     * Wraps the two ids without checking them. Zero or negative values pass through unchanged.
     */
    override fun toVoIPP2POutgoingExtra(chatId: Long, opponentId: Long): VoIPP2POutgoingExtra {
        return VoIPP2POutgoingExtra(
            chatId = chatId,
            opponentId = opponentId
        )
    }

    /**
     * Builds the model for a group call the local user starts. The connectUser list holds exactly
     * one entry, the connected user, until participant metadata is merged through
     * toVoIPGroupUserUIModel.
     */
    override fun toVoIPGroupStartCallUIModel(startCall: VoIPGroupStartCallDataModel): VoIPGroupStartCallUIModel {
        return VoIPGroupStartCallUIModel(
            chatId = startCall.chatId,
            group = VoIPGroupInformationUIModel(
                id = startCall.groupInformation.id,
                name = startCall.groupInformation.name,
                avatar = UserImage(
                    colorRandomSeed = startCall.groupInformation.id,
                    url = startCall.groupInformation.avatar,
                    stub = StringBuilder().apply {
                        // A group stub uses only the name's first character, for example "Team"
                        // gives "T". A null or empty name gives "".
                        append(startCall.groupInformation.name?.firstOrNull() ?: "")
                    }.toString()
                )
            ),
            connectUser = listOf(
                VoIPGroupUserUIModel(
                    id = startCall.connectedUser.id,
                    firstName = startCall.connectedUser.firstName,
                    secondName = startCall.connectedUser.secondName,
                    job = startCall.connectedUser.job,
                    avatar = UserImage(
                        colorRandomSeed = startCall.connectedUser.id,
                        url = startCall.connectedUser.avatar,
                        stub = StringBuilder().apply {
                            // The person stub keeps the two-initial rule. The two false arguments
                            // after the avatar are passed by position, for the muted and speaking
                            // flags that toVoIPGroupUserUIModel sets by name.
                            append(startCall.connectedUser.firstName?.firstOrNull() ?: "")
                            append(startCall.connectedUser.secondName?.firstOrNull() ?: "")
                        }.toString()
                    ),
                    false,
                    false
                )
            )
        )
    }

    /**
     * Copies the data-layer user into the extra and renames id to userId. The avatar stays a raw
     * string here. A UserImage is built from it only later, when the extra is mapped back by
     * toVoIPGroupUserUIModel or toVoIPGroupCallUIModel.
     */
    override fun toVoIPGroupStartExtra(chatId: Long, connectedUser: VoIPGroupUserDataModel): VoIPGroupStartExtra {
        return VoIPGroupStartExtra(
            chatId = chatId,
            connectedUser = VoIPGroupConnectedUserExtra(
                userId = connectedUser.id,
                firstName = connectedUser.firstName,
                secondName = connectedUser.secondName,
                job = connectedUser.job,
                avatar = connectedUser.avatar
            )
        )
    }

    /**
     * The duplicate check compares userId only. If the connected user already appears in the
     * metadata, that entry, with its own mute and speaking flags, is the only one kept.
     */
    override fun toVoIPGroupUserUIModel(
        connectedUser: VoIPGroupConnectedUserExtra,
        metadata: List<VoIPGroupCallParticipantDataModel>
    ): List<VoIPGroupUserUIModel> {
        // Output order is every metadata participant in input order, then the connected user unless
        // the metadata already holds them. An empty metadata list yields a one-item list.
        return mutableListOf<VoIPGroupUserUIModel>().apply {
            // Example: metadata ids 5 and 7 with connected user 9 give 5, 7, 9. With connected
            // user 7 they give 5, 7, and user 7 keeps the flags from the metadata.
            addAll(
                metadata.map {
                    // Each participant keeps the isMuted and isSpeaking values reported in the
                    // metadata, so the list reflects live call state for everyone except an added
                    // connected user.
                    VoIPGroupUserUIModel(
                        id = it.userId,
                        firstName = it.firstName,
                        secondName = it.secondName,
                        job = it.job,
                        avatar = UserImage(
                            colorRandomSeed = it.userId,
                            url = it.avatar,
                            stub = StringBuilder().apply {
                                // The participant stub uses the same initials rule, so a
                                // participant whose two names are both null gets "" and shows no
                                // initials.
                                append(it.firstName?.firstOrNull() ?: "")
                                append(it.secondName?.firstOrNull() ?: "")
                            }.toString()
                        ),
                        isMuted = it.isMuted,
                        isSpeaking = it.isSpeaking
                    )
                }
            )
            // The connected user goes last, neither muted nor speaking
            if (metadata.none { it.userId == connectedUser.userId }) add(
                VoIPGroupUserUIModel(
                    id = connectedUser.userId,
                    firstName = connectedUser.firstName,
                    secondName = connectedUser.secondName,
                    job = connectedUser.job,
                    avatar = UserImage(
                        colorRandomSeed = connectedUser.userId,
                        url = connectedUser.avatar,
                        stub = StringBuilder().apply {
                            // The stub for the added connected user is built the same way as for
                            // participants, so both look alike in the list.
                            append(connectedUser.firstName?.firstOrNull() ?: "")
                            append(connectedUser.secondName?.firstOrNull() ?: "")
                        }.toString()
                    ),
                    false,
                    false
                )
            )
        }
    }

    /**
     * Builds the model for joining an existing group call. It takes callId from the extra where
     * the start model takes chatId, and it reads the group and connected user from the extra
     * instead of the data layer.
     */
    override fun toVoIPGroupCallUIModel(extra: VoIPGroupJoinExtra): VoIPGroupJoinCallUIModel {
        return VoIPGroupJoinCallUIModel(
            callId = extra.callId,
            group = VoIPGroupInformationUIModel(
                id = extra.group.id,
                name = extra.group.name,
                avatar = UserImage(
                    colorRandomSeed = extra.group.id,
                    url = extra.group.avatar,
                    stub = StringBuilder().apply {
                        // The group stub here follows the same single-character rule as in
                        // toVoIPGroupStartCallUIModel.
                        append(extra.group.name?.firstOrNull() ?: "")
                    }.toString()
                )
            ),
            connectUser = listOf(
                VoIPGroupUserUIModel(
                    id = extra.connectedUser.userId,
                    firstName = extra.connectedUser.firstName,
                    secondName = extra.connectedUser.secondName,
                    job = extra.connectedUser.job,
                    avatar = UserImage(
                        colorRandomSeed = extra.connectedUser.userId,
                        url = extra.connectedUser.avatar,
                        stub = StringBuilder().apply {
                            // As in the start model, the connected user is the only list entry,
                            // and the two positional false values leave them neither muted nor
                            // speaking.
                            append(extra.connectedUser.firstName?.firstOrNull() ?: "")
                            append(extra.connectedUser.secondName?.firstOrNull() ?: "")
                        }.toString()
                    ),
                    false,
                    false
                )
            )
        )
    }

}
