/*
 * States the view model publishes to the screen; of these, the fragment renders only ShowList,
 * feeding its messages to the list adapter.
 */
package com.selvevik.featuretest2.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featuretest4.presentation.model.TestUiModel
import com.selvevik.shareui.adapter.BaseMessage

sealed class Test2State : BaseState() {

    data class ShowData(val list: List<TestUiModel>) : Test2State()

    data class ShowList(val list: List<BaseMessage>) : Test2State()

    data class Message(val message: String) : Test2State()
}
