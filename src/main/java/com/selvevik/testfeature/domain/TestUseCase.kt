/*
 * Wraps loading the test list from the repository as an observable use case whose request carries
 * no data.
 */
package com.selvevik.testfeature.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.testfeature.data.TestModel
import com.selvevik.testfeature.data.TestRepository
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class TestUseCase(
	private val repository: TestRepository
) : ObservableUseCase<List<TestModel>, TestUseCase.Request>() {

	class Request

	/**
	 * The repository is called only on subscription, and the whole list is emitted as one item.
	 */
	override fun buildUseCase(params: Request): Observable<List<TestModel>> = Observable
		.fromCallable { repository.loadTestData() }
}
