/*
 * Groups two Long ids, two StringResources, and nullable text and entities, where null differs
 * from an empty value.
 */
package com.selvevik.featureInput.data.model

import com.selvevik.shareui.StringResources

data class EditData(
    val uniqId: Long,
    val serverId: Long,
    val title: StringResources,
    val replyText: StringResources,
    val text: String?,
    val entities: List<Entity>?
)
