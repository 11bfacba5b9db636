/*
 * Declares copying of audio, image, voice, document and video files into new destination files.
 * Each kind can come from a filesystem path or from a content Uri with a caller-supplied name.
 * Each method returns a nullable File.
 */
package com.selvevik.featureFileHelper.data.copy

import android.net.Uri

import java.io.File

interface FileCoping {
    /**
     * destFileLength is passed only to the file creator for naming the destination. It does not
     * limit how many bytes are copied.
     */
    fun copyAudioFile(sourceFileLocalUrl: String, destFileLength: Long): File?
    fun copyAudioFile(sourceUri: Uri, name: String, destFileLength: Long): File?

    fun copyImageFile(sourceFileLocalUrl: String, destFileLength: Long): File?
    fun copyImageFile(sourceUri: Uri, name: String, destFileLength: Long): File?

    fun copyVoiceFile(sourceFileLocalUrl: String, destFileLength: Long): File?
    fun copyVoiceFile(sourceUri: Uri, name: String, destFileLength: Long): File?

    fun copyDocumentFile(sourceFileLocalUrl: String, destFileLength: Long): File?
    fun copyDocumentFile(sourceUri: Uri, name: String, destFileLength: Long): File?

    fun copyVideoFile(sourceFileLocalUrl: String, destFileLength: Long): File?
    fun copyVideoFile(sourceUri: Uri, name: String, destFileLength: Long): File?
}
