/*
 * Holds one contact in the shape shared by the network, database and UI conversions, with equality
 * based only on clientId.
 */
package com.selvevik.featureDataContacts.data.model

data class ContactModel(
    val clientId: Long?,
    val firstName: String?,
    val lastName: String?,
    val username: String?,
    val photo: String?,
    val phone: Long,
    val userId: Long?,
    val lastUpdateTs: Long? = null
) {

    // Contacts are identified by client id only; without one they never equal another instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ContactModel

        // Models with clientId 5 are equal whatever their names; hashCode also uses only clientId.
        return clientId != null && clientId.toLong() == other.clientId?.toLong()
    }

    override fun hashCode(): Int {
        return clientId?.hashCode() ?: 0
    }

    /**
     * Leaves a space when a part is missing, so "Ann" with no last name gives "Ann ".
     */
    val name: String
        get() {
            return "${firstName ?: ""} ${lastName ?: ""}"
        }

    /**
     * Initials, for example "Ann" and "Lee" give "AL".
     */
    val stub: String
        get() {
            return "${firstName?.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}"
        }
}
