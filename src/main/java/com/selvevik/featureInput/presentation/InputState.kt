/*
 * Lists the states the input view model can publish: three layout states that carry a height, and
 * states that replace or remove mention entities, restore a draft with its mentions, show
 * uploadable items or set an attached link.
 */
package com.selvevik.featureInput.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.shareui.adapter.DisplayableItem

internal sealed class InputState: BaseState() {

    data class Initial(val height: Int): InputState()
    data class KeyboardShown(val height: Int): InputState()
    data class Smiles(val height: Int): InputState()
    data class UpdateMention(val oldMention: String, val newMention: String, val mentions: List<Entity>) : InputState()
    data class DeleteMention(val mentions: List<Entity>) : InputState()
    data class Draft(val message: String, val mentions: List<Entity>) : InputState()
    data class UploadableItems(val items: List<DisplayableItem>) : InputState()
    /**
     * url is nullable, so this state can also carry no link.
     */
    data class AttachedLink(val url: String?) : InputState()
}
