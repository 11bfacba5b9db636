/*
 * Turns screen actions into use-case runs and published states. LoadList maps repository models
 * into ShowData, OpenScreen navigates through the router, AddData publishes a fixed one-item list,
 * and CheckPhone publishes the registration result. Only LoadList turns a failure into an Error
 * state; the other use cases drop their errors.
 */
package com.selvevik.testfeature.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.testfeature.domain.AdditionalUseCase
import com.selvevik.testfeature.domain.CheckPhoneUseCase
import com.selvevik.testfeature.domain.TestUseCase
import com.selvevik.testfeature.presentation.model.TestUiModel
import javax.inject.Inject
import timber.log.Timber

class TestViewModel @Inject constructor(
	private val useCase: TestUseCase,
	private val additionalUseCase: AdditionalUseCase,
	private val checkPhoneUseCase: CheckPhoneUseCase
) : BaseViewModel<TestAction, TestState>() {

	override fun hold(action: TestAction) {
		when (action) {
			is TestAction.LoadList -> {
				// Fields are copied by position into TestUiModel: title, message, date.
				useCase.execute(
					request = TestUseCase.Request(),
					onSuccess = { list ->
						updateState(
							TestState.ShowData(
								list.map { item ->
									TestUiModel(
										item.title,
										item.message,
										item.date
									)
								})
						)
					},
					onError = { error -> updateError(TestState.Error(error.titleId)) }
				)
			}
			is TestAction.OpenScreen -> {
				router.testRouter.openScreen()
			}
			is TestAction.AddData -> {
				// The loaded data is not read; on success the published list is always the single
				// item built from "1", "2" and "3".
				additionalUseCase.execute(
					request = AdditionalUseCase.Request(),
					onSuccess = { data ->
						val str = TestUiModel("1", "2", "3")
						Timber.d("Item code ${str.hashCode()}")
						Timber.d("Item string $str")

						repeat(6) {
							// Runs six times, and each run passes an equal ShowData holding the
							// same single item.
							updateState(TestState.ShowData(listOf(str)))
						}
					},
					onError = { }
				)
			}
			is TestAction.CheckPhone -> {
				checkPhoneUseCase.execute(
					request = CheckPhoneUseCase.Request(action.phone),
					onSuccess = { isRegistred ->
						updateState(TestState.ShowPhoneIsRegistred(isRegistred))
					},
					onError = { error -> }
				)
			}
		}
	}
}
