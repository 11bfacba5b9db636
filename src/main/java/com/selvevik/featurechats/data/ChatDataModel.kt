/*
 * Pairs a chat entry's counter data with its avatar data.
 */
package com.selvevik.featurechats.data

import com.selvevik.avatarview.data.AvatarDataModel

data class ChatDataModel(
    val counter: CounterDataModel,
    val avatar: AvatarDataModel
)
