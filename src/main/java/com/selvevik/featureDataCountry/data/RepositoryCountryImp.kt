/*
 * Implements the repository over CountryDataSource, wrapping each synchronous lookup in an RxJava
 * Single that runs when subscribed. A BehaviorSubject holds the currently selected country code,
 * seeded with the device-locale default. It is exposed as a Flowable that keeps only the latest
 * value under backpressure. Only the string-based selectCountryCode pushes into that subject; the
 * other methods leave it untouched.
 */
package com.selvevik.featureDataCountry.data

import com.selvevik.featureDataCountry.data.mappers.CountryCodeDataMapper
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class RepositoryCountryImp @Inject constructor(
        private val countryCodeMapper: CountryCodeDataMapper,
        private val countryDataSource: CountryDataSource
) : RepositoryCountry {


    /**
     * Seeded with the device-locale default when the repository is built, so loadCountryCode
     * subscribers receive a value immediately, and later subscribers get the most recent
     * selection.
     */
    private val countrySubject: BehaviorSubject<CountryCodeData> = BehaviorSubject.createDefault(defaultCountryCode)

    override fun loadDefaultCountryCode(): Single<CountryCodeData> {
        return Single.fromCallable { defaultCountryCode }
    }

    private val defaultCountryCode: CountryCodeData
        get() {
            val code = countryDataSource.getCountryCodeForUserLocale().toString()
            val region = countryDataSource.getRegionCode()
            // The country name is the fixed text "EMPTY" rather than a looked-up name.
            return CountryCodeData(code, region, "EMPTY")
        }

    override fun loadCountryCodes(textBySearch: String): Single<List<CountryCodeData>> {
        return Single.create { emitter ->
            val codes = countryDataSource.searchCountryCode(textBySearch).map { countryCodeMapper.convert(it) }
            emitter.onSuccess(codes)
        }
    }

    override fun selectCountryCode(countryData: CountryCodeData): Single<CountryCodeData> {
        return Single.just(countryData)
    }

    override fun selectCountryCode(countryData: String, countryName: String, regionCode: String, countryFlag: String): Single<CountryCodeData> {
        val data = CountryCodeData(countryData, regionCode, countryName)
        countrySubject.onNext(data)
        return Single.just(data)
    }

    override fun getCountryCodeByPhone(phone: String): Single<CountryCodeData> {
        return Single.create { emitter -> emitter.onSuccess(countryDataSource.getCountryCodeByPhone(phone)) }

    }

    override fun loadCountryCode(): Flowable<CountryCodeData> {
        return countrySubject.toFlowable(BackpressureStrategy.LATEST)
    }


}
