/*
 * Validates a channel name by passing the request's name to the repository. The repository's
 * Observable of ValidationResultData is returned directly, with no checks of its own.
 */
package com.selvevik.validator.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.ValidationResultData
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ValidateChannelNameUseCase(
    private val repository: Repository
) : ObservableUseCase<ValidationResultData, ValidateChannelNameUseCase.Request>() {

    data class Request(val name: String)

    override fun buildUseCase(params: Request): Observable<ValidationResultData> =
        repository.validateChannelName(params.name)
}
