/*
 * Actions for the list view model; SeenMessage carries a message reported as seen by the list.
 */
package com.selvevik.featuremessages.ui.list

import com.selvevik.core.base.BaseAction
import com.selvevik.featuremessages.ui.base.model.MessageUIModel

internal sealed class VmAction : BaseAction() {

    data class SeenMessage(val message: MessageUIModel) : VmAction()

}
