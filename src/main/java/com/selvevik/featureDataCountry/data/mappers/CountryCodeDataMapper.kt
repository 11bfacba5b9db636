/*
 * Produces a new CountryCodeData with the same country code, region code and country name as its
 * input, through the EntityConvertor contract.
 */
package com.selvevik.featureDataCountry.data.mappers

import com.selvevik.core.mapper.EntityConvertor
import com.selvevik.featureDataCountry.data.model.CountryCodeData

class CountryCodeDataMapper : EntityConvertor<CountryCodeData, CountryCodeData> {

    override fun convert(data: CountryCodeData): CountryCodeData {
        return CountryCodeData(
            data.countryCode,
            data.regionCode,
            data.countryName
        )
    }

}
