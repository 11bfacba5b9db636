/*
 * Immutable record of a forward's user id and name, where the surname may be null.
 */
package com.ralteno.featuremessagespin.data.model

data class ForwardMessageDataModel(
    val userId: Long,
    val name: String,
    val surname: String?
)
