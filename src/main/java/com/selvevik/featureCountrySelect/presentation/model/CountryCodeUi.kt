/*
 * Holds one country's text for a list row; callers may omit the flag.
 */
package com.selvevik.featureCountrySelect.presentation.model

data class CountryCodeUi(
    val countryCode: String,
    val regionCode: String,
    val countryName: String,
    val countryFlag: String = "",
)
