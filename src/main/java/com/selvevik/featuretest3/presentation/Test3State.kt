/*
 * Sealed screen states for the Test3 feature: a list of UI models, a list of messages, or a single
 * message string.
 */
package com.selvevik.featuretest3.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featuretest3.presentation.model.TestUiModel
import com.selvevik.shareui.adapter.BaseMessage

sealed class Test3State : BaseState() {

    data class ShowData(val list : List<TestUiModel>) : Test3State()

    data class ShowList(val list : List<BaseMessage>) : Test3State()

    data class ShowMessage(val message : String) : Test3State()
}
