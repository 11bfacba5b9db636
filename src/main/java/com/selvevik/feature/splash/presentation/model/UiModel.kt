/*
 * Holds a single immutable string value, temp, as a data class.
 */
package com.selvevik.feature.splash.presentation.model

data class UiModel(val temp:String)
