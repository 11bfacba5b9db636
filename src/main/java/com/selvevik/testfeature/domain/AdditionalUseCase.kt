/*
 * Wraps the repository's additional-data fetch as an observable use case, and also offers the same
 * fetch as a direct call on the caller's thread.
 */
package com.selvevik.testfeature.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.testfeature.data.TestModel
import com.selvevik.testfeature.data.TestRepository
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class AdditionalUseCase(
	private val repository: TestRepository
) : ObservableUseCase<TestModel, AdditionalUseCase.Request>() {

	class Request

	/**
	 * fromCallable calls the repository only on subscription and emits one item, so building the
	 * use case does no work.
	 */
	override fun buildUseCase(params: Request): Observable<TestModel> = Observable
		.fromCallable { repository.getAdditionalData() }

	fun loadData(): TestModel = repository.getAdditionalData()
}
