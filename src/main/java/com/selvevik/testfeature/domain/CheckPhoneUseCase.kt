/*
 * Exposes the repository's phone check as a single-value use case: the request carries the phone
 * as a Long, and the repository's Single supplies the Boolean result.
 */
package com.selvevik.testfeature.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.testfeature.data.TestRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CheckPhoneUseCase(
	private val repository: TestRepository
) : SingleUseCase<Boolean, CheckPhoneUseCase.Request>() {

	data class Request(val phone: Long)

	override fun buildUseCase(params: Request): Single<Boolean> = repository.checkPhone(params.phone)
}
