/*
 * Wraps another MemberMapper and forwards every conversion to it unchanged.
 */
package com.selvevik.featureUsersSelect.data.mappers

import com.selvevik.db.entity.user.User
import com.selvevik.featureUsersSelect.data.model.MemberData

class Mapper(private val memberMapper: MemberMapper) : MemberMapper {

    override fun toMember(users: List<User>): List<MemberData> {
        return memberMapper.toMember(users)
    }
}
