/*
 * Holds the mute and speaking flags of both call participants, each identified by user id.
 */
package com.selvevik.featurevoip.data.p2p.model

data class VoIPP2PMetadataDataModel(
    val initiatorId: Long,
    val opponentId: Long,
    val isInitiatorMuted: Boolean,
    val isInitiatorSpeaking: Boolean,
    val isOpponentSpeaking: Boolean,
    val isOpponentMuted: Boolean
)
