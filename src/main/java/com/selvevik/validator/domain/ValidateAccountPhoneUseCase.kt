/*
 * Validates an account phone number by forwarding the request's phone string to the repository.
 * The repository's Observable of ValidationResultData is the result, untouched.
 */
package com.selvevik.validator.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.ValidationResultData
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ValidateAccountPhoneUseCase(
    private val repository: Repository
) : ObservableUseCase<ValidationResultData, ValidateAccountPhoneUseCase.Request>() {

    data class Request(val phone: String)

    override fun buildUseCase(params: Request): Observable<ValidationResultData> =
        repository.validateAccountPhone(params.phone)
}
