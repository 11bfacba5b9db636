/*
 * Immutable value pairing a numeric country code with a region code and a name.
 */
package com.selvevik.feature.auth.data.model

data class CountryCodeData(
    val countryCode: Int,
    val regionCode: String,
    val countryName: String
)
