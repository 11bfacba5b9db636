/*
 * Contract for turning database User rows into MemberData for member selection.
 */
package com.selvevik.featureUsersSelect.data.mappers

import com.selvevik.db.entity.user.User
import com.selvevik.featureUsersSelect.data.model.MemberData

interface MemberMapper {

    fun toMember(users: List<User>): List<MemberData>
}
