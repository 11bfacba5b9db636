/*
 * Maps each User to exactly one MemberData, keeping the list order.
 */
package com.selvevik.featureUsersSelect.data.mappers

import com.selvevik.db.entity.user.User
import com.selvevik.featureUsersSelect.data.model.MemberData

class MemberMapperImpl : MemberMapper {

    override fun toMember(users: List<User>): List<MemberData> {
        return users.map {
            // A null last name or email becomes an empty string, and every member starts
            // unselected.
            MemberData(
                    it.id, it.firstName, it.lastName ?: "",
                    it.email ?: "", it.isDeactivated, it.photo, false
            )
        }
    }
}
