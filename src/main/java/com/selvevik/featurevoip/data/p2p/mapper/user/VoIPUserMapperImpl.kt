/*
 * Implements the user mapping contract with plain field copies and no state, so each method
 * depends only on its argument. Names travel as firstName plus secondName, with lastName mapped
 * into secondName, and most usernames are built by joining the non-null names with a space.
 */
package com.selvevik.featurevoip.data.p2p.mapper.user

import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPUser
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.shareui.voip.p2p.VoIPP2PUserExtra

import toothpick.InjectConstructor

@InjectConstructor
class VoIPUserMapperImpl : VoIPUserMapper {

    override fun toVoIPUser(userAccount: UserAccount): VoIPUser {
        // Arguments are positional in the order id, first name, last name, job title, photo, so
        // swapping two of the same type would still compile.
        return VoIPUser(
            userAccount.id,
            userAccount.firstName,
            userAccount.lastName,
            userAccount.jobTitle,
            userAccount.photo
        )
    }

    override fun toVoIPUser(user: User): VoIPUser {
        return VoIPUser(
            user.id,
            user.firstName,
            user.lastName,
            user.jobTitle,
            user.photo
        )
    }

    override fun toVoIPUserDataModel(voIPUser: VoIPUser): VoIPP2PUserDataModel {
        // jobTitle is not carried over. The username drops nulls: first name "Ann" with a null
        // second name gives "Ann", and two nulls give an empty string.
        return VoIPP2PUserDataModel(
            id = voIPUser.id,
            firstName = voIPUser.firstName,
            secondName = voIPUser.secondName,
            username = listOfNotNull(voIPUser.firstName, voIPUser.secondName).joinToString(" "),
            avatar = voIPUser.avatar
        )
    }

    override fun toVoIPP2PUserCallDataModel(
        initiator: UserAccount,
        opponent: User
    ): VoIPP2PUserCallDataModel {
        // The initiator's username is joined from its names, while the opponent's is taken from
        // User.uiName as it stands.
        return VoIPP2PUserCallDataModel(
            initiator = VoIPP2PUserDataModel(
                id = initiator.id,
                firstName = initiator.firstName,
                secondName = initiator.lastName,
                username = listOfNotNull(initiator.firstName, initiator.lastName)
                    .joinToString(" "),
                avatar = initiator.photo
            ),
            opponent = VoIPP2PUserDataModel(
                id = opponent.id,
                firstName = opponent.firstName,
                secondName = opponent.lastName,
                username = opponent.uiName,
                avatar = opponent.photo
            )
        )
    }

    override fun toVoIPP2PUserDataModel(extra: VoIPP2PUserExtra): VoIPP2PUserDataModel {
        // Rebuilds the username from the extra's names, because VoIPP2PUserExtra carries no
        // username or job title.
        return VoIPP2PUserDataModel(
            id = extra.userId,
            firstName = extra.firstName,
            secondName = extra.secondName,
            username = listOfNotNull(extra.firstName, extra.secondName).joinToString(" "),
            avatar = extra.avatar
        )
    }

    /**
     * Only id, names and photo are kept, and both overloads map lastName to secondName.
     */
    override fun toVoIPP2PUserExtra(user: User): VoIPP2PUserExtra {
        return VoIPP2PUserExtra(
            userId = user.id,
            firstName = user.firstName,
            secondName = user.lastName,
            avatar = user.photo
        )
    }

    override fun toVoIPP2PUserExtra(userAccount: UserAccount): VoIPP2PUserExtra {
        return VoIPP2PUserExtra(
            userId = userAccount.id,
            firstName = userAccount.firstName,
            secondName = userAccount.lastName,
            avatar = userAccount.photo
        )
    }
}
