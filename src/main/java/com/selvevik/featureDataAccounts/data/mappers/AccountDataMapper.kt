/*
 * Converts one account between three forms: the database entity, the data model and the network
 * workspace user. Role enums are converted by constant name with valueOf, so both enums must
 * declare the same names, or the conversion throws IllegalArgumentException. The database-to-model
 * direction carries every field. The model-to-database direction leaves some fields out. The
 * network direction fills fields that WorkspaceUser lacks with fixed placeholder values.
 */
package com.selvevik.featureDataAccounts.data.mappers

import com.selvevik.core.mapper.DataToDb
import com.selvevik.core.mapper.DbToData
import com.selvevik.core.mapper.NetToData
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.network.api.models.WorkspaceUser

class AccountDataMapper : DbToData<UserAccount, UserAccountDataModel>,
    DataToDb<UserAccountDataModel, UserAccount>, NetToData<WorkspaceUser, UserAccountDataModel> {

    override fun fromDbToData(db: UserAccount): UserAccountDataModel {
        // Every database field is copied here, including selected and the unread flag. The main
        // auth way is rebuilt from two separate columns: the stored value and its type.
        return UserAccountDataModel(
            id = db.id,
            phone = db.phone,
            email = db.email,
            firstName = db.firstName,
            lastName = db.lastName,
            username = db.username,
            description = db.description,
            jobTitle = db.jobTitle,
            photo = db.photo,
            role = UserAccountDataModel.Role.valueOf(db.role.name),
            serverPath = db.serverPath,
            token = db.token,
            inactive = db.inactive,
            selected = db.selected,
            spaceId = db.spaceId,
            spaceInviteLink = db.workspaceInviteLink,
            spaceName = db.spaceName,
            spacePhoto = db.spacePhoto,
            spaceDesc = db.spaceDesc,
            spaceUnreadMessagesAvailable = db.spaceUnreadMessagesAvailable,
            mainAuthWay = UserAccountDataModel.AuthWay(db.mainAuthWay, when (db.authWayType) {
                // Only EMAIL and PHONE have matching types. Any other stored type falls through to
                // UNKNOWN, so an unrecognised value never throws here.
                UserAccount.AuthWayType.EMAIL -> UserAccountDataModel.AuthWay.Type.EMAIL
                UserAccount.AuthWayType.PHONE -> UserAccountDataModel.AuthWay.Type.PHONE
                else -> UserAccountDataModel.AuthWay.Type.UNKNOWN
            })
        )
    }

    /**
     * The selected flag, the unread flag and the main auth way are not passed, so the entity gets
     * its constructor defaults for them. A round trip from model to entity and back therefore does
     * not keep those three values.
     */
    override fun fromDataToDb(data: UserAccountDataModel): UserAccount {
        return UserAccount(
            id = data.id,
            phone = data.phone,
            email = data.email,
            firstName = data.firstName,
            lastName = data.lastName,
            username = data.username,
            description = data.description,
            jobTitle = data.jobTitle,
            photo = data.photo,
            role = UserAccount.Role.valueOf(data.role.name),
            serverPath = data.serverPath,
            token = data.token,
            inactive = data.inactive,
            spaceId = data.spaceId,
            workspaceInviteLink = data.spaceInviteLink,
            spaceName = data.spaceName,
            spacePhoto = data.spacePhoto,
            spaceDesc = data.spaceDesc,
        )
    }

    /**
     * Only the id, names, photo, role and workspace fields come from the network user. Phone
     * becomes 0, the text fields become empty strings, both flags become false and the auth way
     * type becomes UNKNOWN. Callers cannot tell these placeholders apart from real values.
     */
    override fun fromNetworkToData(network: WorkspaceUser): UserAccountDataModel {
        return UserAccountDataModel(
            id = network.id,
            phone = 0L,
            email = "",
            firstName = network.firstName,
            lastName = network.lastName,
            username = "",
            description = "",
            jobTitle = "",
            photo = network.photo,
            role = network.role.let { UserAccountDataModel.Role.valueOf(it.name) },
            serverPath = "",
            token = "",
            inactive = false,
            selected = false,
            spaceId = network.workspaceId,
            spaceInviteLink = network.workspaceInviteLink,
            spaceName = network.workspaceName,
            spacePhoto = network.workspaceImage,
            spaceDesc = network.workspaceDescription,
            spaceUnreadMessagesAvailable = false,
            mainAuthWay = UserAccountDataModel.AuthWay("", UserAccountDataModel.AuthWay.Type.UNKNOWN)
        )
    }
}
