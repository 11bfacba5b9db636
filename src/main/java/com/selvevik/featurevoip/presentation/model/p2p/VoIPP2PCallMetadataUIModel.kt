package com.selvevik.featurevoip.presentation.model.p2p

/**
 * Mute and speaking flags for the two sides of a P2P call, one per participant.
 */
data class VoIPP2PCallMetadataUIModel(
    val isInitiatorMuted: Boolean,
    val isInitiatorSpeaking: Boolean,
    val isOpponentSpeaking: Boolean,
    val isOpponentMuted: Boolean,
)
