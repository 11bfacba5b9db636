/*
 * Holds one call participant as an adapter item whose mute and speaking flags can change in place.
 */
package com.selvevik.featurevoip.presentation.model.group

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.Image

data class VoIPGroupUserUIModel(
    val id: Long,
    val firstName: String?,
    val secondName: String?,
    val job: String?,
    val avatar: Image,
    var isMuted: Boolean,
    var isSpeaking: Boolean
) : DisplayableItem {

    /**
     * Built once at construction and skips null parts, so ("Ann", null) gives "Ann".
     */
    val fullName = listOfNotNull(firstName, secondName).joinToString(" ")

    override fun areItemsTheSame() = id
}
