/*
 * Wraps a member's profile data as one kind of found item.
 */
package com.selvevik.featureCreateAndSearch.data.model

internal data class FoundMemberDataModel(val member: MemberDataModel) : FoundItemDataModel()
