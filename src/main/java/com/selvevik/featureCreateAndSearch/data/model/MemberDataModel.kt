/*
 * Describes a chat member: user id, names, job, avatar and whether the member is deactivated.
 */
package com.selvevik.featureCreateAndSearch.data.model

data class MemberDataModel(
    val userId: Long,
    val firstName: String,
    val isDeactivated: Boolean,
    val lastName: String?,
    val job: String?,
    val avatar: String?
)
