/*
 * Holds a sender name's text and its color as a theme attribute.
 */
package com.selvevik.featuremessages.ui.component.username

import androidx.annotation.AttrRes

data class UserNameUIModel(
    val text: String,
    @AttrRes
    val colorAttr: Int
)
