/*
 * Names the Toothpick subscope that holds the country selection view model.
 */
package com.selvevik.featureCountrySelect

const val SELECT_COUNTRY_VIEW_MODEL_SCOPE = "select_country_view_model_scope"
