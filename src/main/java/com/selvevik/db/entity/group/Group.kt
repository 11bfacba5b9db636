/*
 * Holds one group record as an immutable value, together with its table and column names and a
 * lookup from a stored type name back to Type.
 */
package com.selvevik.db.entity.group

data class Group(
    val id: Long,
    val description: String?,
    val image: String?,
    val inviteLink: String?,
    val participantCount: Long,
    val name: String?,
    val type: Type?,
    val visible: Boolean,
    val pinnedMessageCount: Int
) {

    enum class Type {
        P2P, GROUP, CHANNEL, GENERAL,
        RANDOM, MY, SYSTEM, CONTACT_CUSTOM,
        CURRENT_SPACE, SELECTED_SPACE, SPACE, SPACE_ADD;

        companion object {
            /**
             * Matches names exactly and case-sensitively, and returns null when nothing matches
             * instead of throwing as valueOf does, so "GROUP" gives GROUP but "group" gives null.
             */
            fun getType(name: String): Type? {
                for (timeStatus in Type.values()) {
                    if (timeStatus.name == name) {
                        return timeStatus
                    }
                }
                return null
            }
        }
    }

    companion object {
        const val TABLE_NAME = "groups"
        const val COLUMN_PRIMARY_KEY = "group_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
    }
}
