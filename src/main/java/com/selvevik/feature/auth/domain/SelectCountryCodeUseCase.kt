/*
 * Saves a chosen country by wrapping its country and region codes in CacheData and handing that to
 * the repository, with the Boolean result delivered on the UI scheduler.
 */
package com.selvevik.feature.auth.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.auth.data.Repository
import com.selvevik.feature.auth.data.model.CacheData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SelectCountryCodeUseCase(private val repository: Repository) :
    SingleUseCase<Boolean, SelectCountryCodeUseCase.Request>(
        postExecutionThread = SchedulersProvider.ui()
    ) {
    override fun buildUseCase(params: Request): Single<Boolean> {
        // Only the two codes are kept; countryName and countryFlag from the request are never
        // copied into CacheData.
        val data = CacheData(
            countryCode = params.countryCode,
            regionCode = params.regionCode
        )
        return repository.selectCountryCode(data)
    }

    data class Request(
        val countryCode: String,
        val countryName: String,
        val regionCode: String,
        val countryFlag: String
    )
}
