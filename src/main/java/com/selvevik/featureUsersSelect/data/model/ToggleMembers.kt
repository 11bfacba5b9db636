/*
 * Pairs a full member list with a separate list of selected members.
 */
package com.selvevik.featureUsersSelect.data.model

data class ToggleMembers(
    val allMembers: List<MemberData>,
    val selectedMembers: List<MemberData>
)
