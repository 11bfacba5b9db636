/*
 * Turns a TransformableImage's transformation list into Glide RequestOptions.
 */
package com.selvevik.shareui.image.displayer

import android.content.Context

import com.bumptech.glide.request.RequestOptions

/**
 * When the array is empty, transforms is not called and the options stay unchanged; the receiver
 * itself is returned for chaining.
 */
fun RequestOptions.applyImageTransformations(context: Context, image: TransformableImage): RequestOptions {
    val transformations = image.getGlideTransformsArray(context)
    if (transformations.isNotEmpty()) {
        transforms(*transformations)
    }
    return this
}

fun TransformableImage.getGlideRequestOptions(context: Context): RequestOptions {
    // Builds a new RequestOptions on each call.
    return RequestOptions().applyImageTransformations(context, this)
}
