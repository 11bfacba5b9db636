/*
 * Describes a workspace picture loaded from an optional URL, with a target size that defaults to
 * getDp(80) on each side and transformations that default to a centre crop.
 */
package com.selvevik.shareui.image.displayer.delegates

import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage

import kotlinx.android.parcel.Parcelize

/**
 * A plain class rather than a data class, so two instances with equal fields are not equal.
 */
@Parcelize
class CreateWorkspaceImage(val url: String?,
                           val width: Int = getDp(80),
                           val height: Int = getDp(80),
                           override val transformations: ImageTransformations? =
                                   ImageTransformations(centerCrop = true))
    : Image, TransformableImage
