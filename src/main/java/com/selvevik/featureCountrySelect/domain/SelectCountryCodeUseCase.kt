/*
 * Use case that asks the repository to record the chosen country and emits the resulting
 * CountryCodeData. Unlike the load use case, it gives the base class the UI scheduler as its
 * post-execution thread, so results are delivered there.
 */
package com.selvevik.featureCountrySelect.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SelectCountryCodeUseCase(
  private val repository: RepositoryCountry
) : SingleUseCase<CountryCodeData, SelectCountryCodeUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

  /**
   * The fields are named, but the repository call below passes them by position.
   */
  data class Request(
    val countryCode: String,
    val countryName: String,
    val regionCode: String,
    val countryFlag: String
  )

  override fun buildUseCase(params: Request): Single<CountryCodeData> {
    /**
     * The order here is code, name, region, flag. It must match the parameter order of the
     * repository's selectCountryCode.
     */
    return repository.selectCountryCode(
        params.countryCode,
        params.countryName,
        params.regionCode,
        params.countryFlag
    )
  }

}
