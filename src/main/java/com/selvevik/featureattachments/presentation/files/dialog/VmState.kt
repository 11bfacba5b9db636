/*
 * Holds the single file that setupObservable renders each time the state is emitted.
 */
package com.selvevik.featureattachments.presentation.files.dialog

import com.selvevik.core.base.BaseState
import com.selvevik.featureattachments.presentation.model.FileUIModel

data class VmState(val file: FileUIModel) : BaseState()
