/*
 * Pairs the initiator and opponent models, as built by the user mapper.
 */
package com.selvevik.featurevoip.data.p2p.model

data class VoIPP2PUserCallDataModel(
    val initiator: VoIPP2PUserDataModel,
    val opponent: VoIPP2PUserDataModel
)
