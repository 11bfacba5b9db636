/*
 * Holds one country's code, region code, name and flag for display.
 */
package com.selvevik.feature.auth.presentation.model

data class CountryCodeUi(
    val countryCode: String,
    val regionCode: String,
    val countryName: String,
    val countryFlag: String = ""
)
