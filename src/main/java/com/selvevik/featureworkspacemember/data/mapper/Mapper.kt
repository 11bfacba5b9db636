/*
 * Declares the conversion from database User entities into the WorkspaceMemberData list used by
 * this feature.
 */
package com.selvevik.featureworkspacemember.data.mapper

import com.selvevik.db.entity.user.User
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData

interface Mapper {
    fun toWorkspaceUser(users: List<User>): List<WorkspaceMemberData>
}
