/*
 * Validates a job title by passing the request's jobTitle to the repository and returning the
 * repository's Observable of ValidationResultData as it comes. Nothing is checked in this class
 * itself.
 */
package com.selvevik.validator.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.ValidationResultData
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ValidateAccountJobTitleUseCase(
    private val repository: Repository
) : ObservableUseCase<ValidationResultData, ValidateAccountJobTitleUseCase.Request>() {

    data class Request(val jobTitle: String)

    override fun buildUseCase(params: Request): Observable<ValidationResultData> =
        repository.validateAccountJobTitle(params.jobTitle)
}
