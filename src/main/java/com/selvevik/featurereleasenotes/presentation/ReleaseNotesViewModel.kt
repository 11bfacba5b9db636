/*
 * Handles screen actions. LoadReleases runs the release use case; on success it maps each domain
 * release to a UI model and publishes the list as the new state. No failure callback is passed, so
 * only success changes the state.
 */
package com.selvevik.featurereleasenotes.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurereleasenotes.domain.GetReleasesUseCase
import com.selvevik.featurereleasenotes.presentation.mapper.mapRelease
import toothpick.InjectConstructor

@InjectConstructor
internal class ReleaseNotesViewModel(
    private val getReleasesUseCase: GetReleasesUseCase,
) : BaseViewModel<VmAction, VmState>(getReleasesUseCase) {

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadReleases -> getReleasesUseCase.execute(
                request = Unit,
                onSuccess = { releases ->
                    updateState(
                        VmState(releases.map { releaseModel -> mapRelease(releaseModel) })
                    )
                }
            )
        }
    }

}
