/*
 * Declares a module-internal constant naming the country-data injection scope.
 */
package com.selvevik.featureDataCountry

internal const val DATA_COUNTRY_SCOPE = "data_country_scope"
