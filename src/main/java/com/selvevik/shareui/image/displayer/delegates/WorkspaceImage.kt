package com.selvevik.shareui.image.displayer.delegates

import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage
import kotlinx.android.parcel.Parcelize

/**
 * [Image] which contains some Workspace [url].
 * [width] and [height] used as requredSize in [RequestBuilder].
 * [transformations] contains [ImageTransformations] for [TransformableImage]
 */
@Parcelize
class WorkspaceImage(
        val url: String?,
        val width: Int = getDp(40),
        val height: Int = getDp(40),
        override val transformations: ImageTransformations? = ImageTransformations(resizeOnDraw = true)
) : Image, TransformableImage
