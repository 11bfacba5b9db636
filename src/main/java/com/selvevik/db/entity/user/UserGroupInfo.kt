/*
 * Pairs a user with a group and the role held there, plus storage names.
 */
package com.selvevik.db.entity.user

import com.selvevik.db.entity.GroupRole

data class UserGroupInfo(
    var userId: Long,
    val groupId: Long,
    var groupRole: GroupRole
) {
    companion object {
        const val COLUMN_PRIMARY_KEY = "userId"
        const val TABLE_NAME = "user_group_info"
    }
}
