/*
 * States the view model publishes to the test screen: a list to show, a phone-check result, or an
 * error holding an integer taken from the failure's titleId.
 */
package com.selvevik.testfeature.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.testfeature.presentation.model.TestUiModel

sealed class TestState : BaseState() {
	data class ShowData(val list: List<TestUiModel>) : TestState()
	data class ShowPhoneIsRegistred(val isRegistred: Boolean) : TestState()
	data class Error(val res: Int) : TestState()
}
