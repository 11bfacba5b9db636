/*
 * Identifies a forwarded message's source user by id and name.
 */
package com.ralteno.featuremessagespin.presentation.model

data class PinForwardUIModel(
    val userId: Long,
    val name: String,
    val surname: String?,
) {

    /**
     * Joins the name and surname with one space and drops a null surname. The value is computed
     * once, at construction.
     */
    val fullName: String = listOfNotNull(name, surname).joinToString(" ")
}
