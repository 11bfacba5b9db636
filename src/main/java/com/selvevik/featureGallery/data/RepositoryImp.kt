/*
 * Keeps the personal and workspace avatar paths in memory in two BehaviorSubjects and passes
 * uploads to NetworkSource. An update pushes the new value into its subject at once, a read takes
 * the current value, and an observer first gets the latest path and then each later change. Both
 * subjects start as an empty string, so readers see empty until a path is set.
 */
package com.selvevik.featureGallery.data

import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject

class RepositoryImp @Inject constructor(
    private val networkSource: NetworkSource
) : Repository {

    private val pathSubject = BehaviorSubject.createDefault("")
    private val workspacePathSubject = BehaviorSubject.createDefault("")

    /**
     * Avatar
     */
    override fun updateAvatarPath(path: String?): Single<Boolean> {
        // A null path is stored as empty, so subscribers never receive null.
        pathSubject.onNext(path.orEmpty())
        // The write above happens when the method is called, before anyone subscribes, and the
        // result is always true.
        return Single.fromCallable { true }
    }

    override fun getAvatarPath(): Single<String> {
        return Single.fromCallable { pathSubject.value ?: "" }
    }

    /**
     * Network
     */
    override fun uploadImage(file: File): Single<ImageUploadResult> {
        return networkSource.uploadImage(file)
    }

    override fun observeAvatarPath(): Flowable<String> {
        // LATEST keeps only the newest path for a slow consumer.
        return pathSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun updateWorkspaceAvatarPath(path: String?): Single<Boolean> {
        workspacePathSubject.onNext(path.orEmpty())
        // Unlike the personal update, this reports false for null, empty or whitespace input. For
        // example, "  " is stored as "  " but the result is false.
        return Single.fromCallable { !path.isNullOrBlank() }
    }

    override fun getWorkspaceAvatarPath(): Single<String> {
        return Single.fromCallable { workspacePathSubject.value.orEmpty() }
    }

    override fun observeWorkspaceAvatarPath(): Flowable<String> {
        return workspacePathSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    companion object {
        /**
         * Shared mutable scope name that defaults to ACTIVITY_SCOPE and can be changed by any
         * caller.
         */
        var parentScope: String = "ACTIVITY_SCOPE"
    }
}
