/*
 * Exposes the repository's avatar path stream as a use case that takes no parameters and emits
 * each path the repository publishes.
 */
package com.selvevik.featureGallery.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureGallery.data.Repository
import io.reactivex.Flowable
import kotlin.Unit
import toothpick.InjectConstructor

@InjectConstructor
class ObserveAvatarUseCase(
    private val repository: Repository
) : FlowableUseCase<String, Unit>() {
    override fun buildUseCase(params: Unit): Flowable<String> = repository.observeAvatarPath()
}
