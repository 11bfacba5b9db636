package com.selvevik.validator.domain

import com.selvevik.core.usecase.ObservableUseCase
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.ValidationResultData
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ValidateAccountEmailUseCase(
    private val repository: Repository
) : ObservableUseCase<ValidationResultData, ValidateAccountEmailUseCase.Request>() {

    data class Request(val email: String)

    override fun buildUseCase(params: Request): Observable<ValidationResultData> =
        repository.validateAccountEmail(params.email)
}
