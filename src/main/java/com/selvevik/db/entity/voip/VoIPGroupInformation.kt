/*
 * A group id plus a name and avatar, either of which may be null.
 */
package com.selvevik.db.entity.voip

data class VoIPGroupInformation(
        val id: Long,
        val name: String?,
        val avatar: String?)
