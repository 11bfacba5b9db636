/*
 * Carries the profile image, with title and subtitle each paired with a flag.
 */
package com.selvevik.featureProfile.presentation.model

import com.selvevik.shareui.image.displayer.Image

data class ProfileImageUiModel(
    val image: Image,
    val title: Pair<Boolean, String>,
    val subTitle: Pair<Boolean, String>,
)
