/*
 * Validates an account's first and last name by handing the request's name to the repository and
 * returning the repository's Observable of ValidationResultData unchanged. No check happens in
 * this class.
 */
package com.selvevik.validator.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.ValidationResultData
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ValidateAccountFirstAndLastNameUseCase(
    private val repository: Repository
) : ObservableUseCase<ValidationResultData, ValidateAccountFirstAndLastNameUseCase.Request>() {

    data class Request(val name: String)

    override fun buildUseCase(params: Request): Observable<ValidationResultData> =
        repository.validateAccountFirstAndLastName(params.name)
}
