/*
 * Describes a file attachment by its MIME type and URL.
 */
package com.selvevik.shareui.image.displayer.delegates

import com.selvevik.shareui.image.displayer.Image

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FileImage(val mimeType: String, val fileUrl: String) : Image
