/*
 * Use case that loads the country code list from the repository for a search query. The inherited
 * SingleUseCase machinery subscribes to the Single built here, using its default schedulers.
 */
package com.selvevik.featureCountrySelect.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class LoadCountryCodeUseCase(
    private val repository: RepositoryCountry
) : SingleUseCase<List<CountryCodeData>, LoadCountryCodeUseCase.Request>() {

    /**
     * The query defaults to empty. The fragment loads with no query on first display and again
     * when the search view closes.
     */
    data class Request(
        val query: String = ""
    )

    override fun buildUseCase(params: Request): Single<List<CountryCodeData>> {
        return repository.loadCountryCodes(params.query)
    }

}
