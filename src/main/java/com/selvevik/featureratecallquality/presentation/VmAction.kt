/*
 * Actions the rating screen forwards to its view model: send terms with a comment, or close.
 */
package com.selvevik.featureratecallquality.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.featureratecallquality.presentation.model.TermUIModel

sealed class VmAction: BaseAction() {
    data class Send(val terms: List<TermUIModel>, val comment: String): VmAction()
    object CloseRate: VmAction()
}
