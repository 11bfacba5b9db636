/*
 * Carries one VoIP user's id and nullable profile fields.
 */
package com.selvevik.db.entity.voip

data class VoIPUser(
    val id: Long,
    val firstName: String?,
    val secondName: String?,
    val job: String?,
    val avatar: String?
){
    companion object{
        fun empty(): VoIPUser {
            // Placeholder user: id -1, both names "Unknown", no job or avatar.
            return VoIPUser(-1, "Unknown", "Unknown", null, null)
        }
    }
}
