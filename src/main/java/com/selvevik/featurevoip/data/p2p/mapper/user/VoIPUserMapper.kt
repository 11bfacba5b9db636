/*
 * Declares conversions between the stored user types (User, UserAccount, VoIPUser), the p2p user
 * data models and VoIPP2PUserExtra, so callers depend on this contract while the
 * Toothpick-injected implementation does the field copying.
 */
package com.selvevik.featurevoip.data.p2p.mapper.user

import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPUser
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.shareui.voip.p2p.VoIPP2PUserExtra

interface VoIPUserMapper {

    fun toVoIPUser(userAccount: UserAccount): VoIPUser

    fun toVoIPUser(user: User): VoIPUser

    fun toVoIPUserDataModel(voIPUser: VoIPUser): VoIPP2PUserDataModel

    /**
     * Takes the local account as initiator and a stored User as opponent.
     */
    fun toVoIPP2PUserCallDataModel(
        initiator: UserAccount,
        opponent: User
    ): VoIPP2PUserCallDataModel

    fun toVoIPP2PUserDataModel(extra: VoIPP2PUserExtra): VoIPP2PUserDataModel

    fun toVoIPP2PUserExtra(user: User): VoIPP2PUserExtra

    fun toVoIPP2PUserExtra(userAccount: UserAccount): VoIPP2PUserExtra
}
