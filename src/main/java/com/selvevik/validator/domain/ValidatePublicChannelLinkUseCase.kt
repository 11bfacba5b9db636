/*
 * Validates a public channel link by passing the request's link to the repository. The
 * repository's Observable of ValidationResultData is returned unchanged, and this class performs
 * no checks.
 */
package com.selvevik.validator.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.ValidationResultData
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ValidatePublicChannelLinkUseCase(
    private val repository: Repository
) : ObservableUseCase<ValidationResultData, ValidatePublicChannelLinkUseCase.Request>() {

    data class Request(val link: String)

    override fun buildUseCase(params: Request): Observable<ValidationResultData> =
        repository.validatePublicChannelLink(params.link)
}
