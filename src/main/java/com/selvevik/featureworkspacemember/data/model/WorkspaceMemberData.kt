/*
 * Holds one workspace member as this feature sees it: the last name is never null, while job title
 * and photo are optional.
 */
package com.selvevik.featureworkspacemember.data.model

data class WorkspaceMemberData(
    val userId: Long,
    val firstName: String,
    val lastName: String,
    val role: Role,
    val isDeactivated: Boolean,
    val jobTitle: String? = null,
    val photo: String? = null,
) {
    /**
     * These constant names must match the User role names, because MapperImpl converts roles by
     * name.
     */
    enum class Role {
        OWNER, ADMIN, USER
    }
}
