/*
 * Declares how call configurations and per-group state views become peer-to-peer call records. The
 * initiator is a stored or network user, the local account is the opponent, and the single-view
 * form may return null.
 */
package com.selvevik.sseprocessor.data.mappers.voip.p2p

import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.UserAccount
import com.selvevik.network.api.models.UserGroupStateView
import com.selvevik.network.api.models.VoIPCallConfig

interface VoIPP2PMapper {
    fun toVoIPCall(voIPConfig: VoIPCallConfig, initiatorUser: User, opponentUser: UserAccount): VoIPP2PCall
    fun toVoIPCall(voIPConfig: VoIPCallConfig, initiatorUser: com.selvevik.network.api.models.User, opponentUser: UserAccount): VoIPP2PCall
    fun toVoIPCall(counters: List<UserGroupStateView>, opponentUser: UserAccount?): List<VoIPP2PCall>
    fun toVoIPCall(counter: UserGroupStateView, user: UserAccount?): VoIPP2PCall?
}
