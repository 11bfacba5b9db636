/*
 * Room result holder that embeds a User and an optional UserGroupInfo, whose columns are read with
 * the ugf_ prefix.
 */
package com.selvevik.db.entity.counter

import androidx.room.Embedded
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.user.UserGroupInfo

class UserWithInfo(@Embedded
                   var user: User,
                   @Embedded(prefix = "ugf_")
                   var userGroupInfo: UserGroupInfo?
) {
}
