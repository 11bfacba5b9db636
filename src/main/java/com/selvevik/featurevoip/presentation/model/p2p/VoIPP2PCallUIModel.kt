package com.selvevik.featurevoip.presentation.model.p2p

/**
 * Pairs the two participants of a P2P call; the initiator is the one who started it.
 */
data class VoIPP2PCallUIModel(
    val initiatorUser: VoIPP2PUserUIModel,
    val opponentUser: VoIPP2PUserUIModel,
)
