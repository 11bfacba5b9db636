/*
 * Describes an avatar as an optional image URL, letters shown in its place, and a theme colour
 * attribute used when drawing those letters.
 */
package com.selvevik.shareui.image.displayer.delegates

import androidx.annotation.AttrRes

import com.selvevik.shareui.image.displayer.Image

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AvatarImage(val imageUrl: String?, val defaultLetters: String,
                       @AttrRes val defaultColorAttr: Int) : Image
