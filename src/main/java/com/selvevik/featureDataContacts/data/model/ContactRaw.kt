/*
 * Raw contact fields, kept mutable, with the phone held as a string.
 */
package com.selvevik.featureDataContacts.data.model

data class ContactRaw(
    val clientId: Long?,
    val lastUpdateTs: Long,
    val displayName: String?,
    var phone: String,
    var firstName: String? = null,
    var lastName: String? = null
)
