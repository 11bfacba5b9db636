/*
 * Lists the states Test4ViewModel can publish: a list of TestUiModel rows, a list of BaseMessage
 * adapter items, or one message string. Test4ViewModel emits only ShowList.
 */
package com.selvevik.featuretest4.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featuretest4.presentation.model.TestUiModel
import com.selvevik.shareui.adapter.BaseMessage

sealed class Test4State : BaseState() {
    data class ShowData(val list: List<TestUiModel>) : Test4State()
    /**
     * Takes List<BaseMessage>, so a list built as ContentAudio items, as for ExtraMessage, can be
     * passed directly.
     */
    data class ShowList(val list: List<BaseMessage>) : Test4State()
    data class Message(val message: String) : Test4State()
}
