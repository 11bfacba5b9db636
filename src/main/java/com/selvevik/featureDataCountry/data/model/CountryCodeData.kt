/*
 * Holds a country code, region code and country name as one immutable value.
 */
package com.selvevik.featureDataCountry.data.model

data class CountryCodeData(
    val countryCode: String,
    val regionCode: String,
    val countryName: String
)
