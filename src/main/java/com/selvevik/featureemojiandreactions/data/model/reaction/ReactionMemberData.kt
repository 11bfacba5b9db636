/*
 * Describes a reacting member and builds a display name from the first and second names.
 */
package com.selvevik.featureemojiandreactions.data.model.reaction

data class ReactionMemberData(
    val id: Long,
    val firstName: String,
    val secondName: String?,
    val avatar: String?,
    val job: String?,
) {
    /**
     * Computed once at construction: firstName, then a space and secondName only when secondName
     * is neither null nor empty, so ("Ann", null) or ("Ann", "") gives "Ann" and ("Ann", "Lee")
     * gives "Ann Lee".
     */
    val fullName: String = buildString {
        append(firstName)
        if (!secondName.isNullOrEmpty()) {
            append(" ")
            append(secondName)
        }
    }
}
