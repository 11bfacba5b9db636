/*
 * Holds one user's profile; only id and username are non-null, while names, avatar and job may be
 * absent.
 */
package com.selvevik.featurevoip.data.group.model

data class VoIPGroupUserDataModel(
    val id: Long,
    val firstName: String?,
    val secondName: String?,
    val username: String,
    val avatar: String?,
    val job: String?
)
