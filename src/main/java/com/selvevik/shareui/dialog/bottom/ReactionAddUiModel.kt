/*
 * Reaction-add list item whose id is a random Long drawn per instance unless one is passed in.
 */
package com.selvevik.shareui.dialog.bottom

import com.selvevik.shareui.adapter.DisplayableItem
import kotlin.random.Random

data class ReactionAddUiModel(val id: Long = Random.nextLong()) : DisplayableItem {
    override fun areItemsTheSame(): Long {
        return id
    }
}
