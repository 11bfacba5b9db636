/*
 * Validates a channel description by sending the request's description to the repository. The
 * result is the repository's Observable of ValidationResultData, returned as is with no extra
 * checks.
 */
package com.selvevik.validator.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.ValidationResultData
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ValidateChannelDescriptionUseCase(
    private val repository: Repository
) : ObservableUseCase<ValidationResultData, ValidateChannelDescriptionUseCase.Request>() {

    data class Request(val description: String)

    override fun buildUseCase(params: Request): Observable<ValidationResultData> =
        repository.validateChannelDescription(params.description)
}
