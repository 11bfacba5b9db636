package com.selvevik.featurevoip.presentation.model.p2p

import com.selvevik.shareui.image.displayer.Image

data class VoIPP2PUserUIModel(
    val id: Long,
    val firstName: String?,
    val secondName: String?,
    val avatar: Image,
) {
    /**
     * Null parts are dropped, so a lone first name gives no trailing space; both null gives an
     * empty string.
     */
    val fullName: String = listOfNotNull(firstName, secondName).joinToString(" ")
}
