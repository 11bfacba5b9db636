/*
 * The screen state: the mapped release rows that the fragment passes to its adapter.
 */
package com.selvevik.featurereleasenotes.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featurereleasenotes.presentation.model.ReleaseUIModel

internal data class VmState(
    val releases: List<ReleaseUIModel>,
) : BaseState()
