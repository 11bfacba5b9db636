/*
 * Converts database User entities into WorkspaceMemberData, turning each User into exactly one
 * member so the list keeps its order and size.
 */
package com.selvevik.featureworkspacemember.data.mapper

import com.selvevik.db.entity.user.User
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData

class MapperImpl : Mapper {

    override fun toWorkspaceUser(users: List<User>): List<WorkspaceMemberData> {
        return users.map {
            // A null lastName becomes an empty string. Role is matched by constant name, so
            // valueOf throws IllegalArgumentException for any User role not named OWNER, ADMIN or
            // USER.
            WorkspaceMemberData(
                userId = it.id,
                firstName = it.firstName,
                lastName = it.lastName ?: "",
                jobTitle = it.jobTitle,
                photo = it.photo,
                isDeactivated = it.isDeactivated,
                role = WorkspaceMemberData.Role.valueOf(it.role.name)
            )
        }
    }
}
