/*
 * Actions the test screen sends to its view model; only CheckPhone carries data.
 */
package com.selvevik.testfeature.presentation

import com.selvevik.core.base.BaseAction

sealed class TestAction : BaseAction() {
	object LoadList : TestAction()
	object OpenScreen : TestAction()
	object AddData : TestAction()
	data class CheckPhone(val phone: Long) : TestAction()
}
