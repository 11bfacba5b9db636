/*
 * Declares how call configurations and per-group state views become group call records. The entity
 * variant builds one call, the list variant builds many, and the single-view variant may return
 * null.
 */
package com.selvevik.sseprocessor.data.mappers.voip.group

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.keystore.UserAccount
import com.selvevik.network.api.models.UserGroupStateView
import com.selvevik.network.api.models.VoIPCallConfig

interface VoIPGroupMapper {
    fun toVoIPGroupCall(voIPConfig: VoIPCallConfig, initiatorUser: User, connectionUser: UserAccount, groupInformation: Group): VoIPGroupCall
    fun toVoIPGroupCall(counters: List<UserGroupStateView>, user: UserAccount?): List<VoIPGroupCall>
    fun toVoIPGroupCall(counter: UserGroupStateView, user: UserAccount?): VoIPGroupCall?
}
