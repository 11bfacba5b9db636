/*
 * Contract for the gallery data layer, covering personal and workspace avatar paths that can be
 * set, read once or observed, plus image upload.
 */
package com.selvevik.featureGallery.data

import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File

interface Repository {
    /**
     * Avatars
     */
    fun updateAvatarPath(path: String?): Single<Boolean>
    fun getAvatarPath(): Single<String>
    fun observeAvatarPath(): Flowable<String>

    /**
     * The workspace avatar path is kept apart from the personal one and has the same set, read and
     * observe trio.
     */
    fun updateWorkspaceAvatarPath(path: String?): Single<Boolean>
    fun getWorkspaceAvatarPath(): Single<String>
    fun observeWorkspaceAvatarPath(): Flowable<String>



    /**
     * Network
     */
    fun uploadImage(file: File): Single<ImageUploadResult>
}
