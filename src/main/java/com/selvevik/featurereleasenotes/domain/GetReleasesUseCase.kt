/*
 * Exposes the repository's release stream as a use case that takes no parameters. buildUseCase
 * returns repository.getReleases() unchanged, and the base class receives SchedulersProvider.ui()
 * for both of its scheduler arguments.
 */
package com.selvevik.featurereleasenotes.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featurereleasenotes.data.Repository
import com.selvevik.featurereleasenotes.data.model.ReleaseDataModel
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
internal class GetReleasesUseCase(
    private val repository: Repository
) : FlowableUseCase<List<ReleaseDataModel>, Unit>(SchedulersProvider.ui(), SchedulersProvider.ui()) {

    override fun buildUseCase(params: Unit): Flowable<List<ReleaseDataModel>> =
        repository.getReleases()
}
