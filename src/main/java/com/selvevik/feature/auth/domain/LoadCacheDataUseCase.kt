/*
 * Loads the cached data from the repository as a Single; the use case takes no input, so its
 * request type is a parameterless singleton.
 */
package com.selvevik.feature.auth.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.auth.data.Repository
import com.selvevik.feature.auth.data.model.CacheData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class LoadCacheDataUseCase(private val repository: Repository) :
    SingleUseCase<CacheData, LoadCacheDataUseCase.Request>() {
    /**
     * No post-execution thread is passed, so the base class default applies, unlike the sibling
     * use cases here that pass the UI scheduler.
     */
    override fun buildUseCase(params: Request): Single<CacheData> {
        return repository.loadCacheData()
    }

    /**
     * Holds no fields, and buildUseCase ignores it.
     */
    object Request
}
