/*
 * Group summary used in call models: an id, plus a nullable name and avatar.
 */
package com.selvevik.featurevoip.data.group.model

data class VoIPGroupInformationDataModel(
    val id: Long,
    val name: String?,
    val avatar: String?
)
