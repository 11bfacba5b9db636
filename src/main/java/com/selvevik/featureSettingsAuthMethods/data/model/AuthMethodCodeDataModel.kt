/*
 * Holds a pending code confirmation: new and old methods, attempt count, hash, time left.
 */
package com.selvevik.featureSettingsAuthMethods.data.model

data class AuthMethodCodeDataModel(
    val newAuthMethod: AuthMethodDataModel? = null,
    val oldAuthMethod: AuthMethodDataModel? = null,
    val attempts: Int = 0,
    val hash: String = "",
    val timeLeft: Long = 0L
)
