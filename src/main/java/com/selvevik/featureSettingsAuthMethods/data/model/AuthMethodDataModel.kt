/*
 * An auth method held by the app: a phone or email value, plus a main flag.
 */
package com.selvevik.featureSettingsAuthMethods.data.model

data class AuthMethodDataModel(
    val value: String,
    val type: TypeEnum,
    val main: Boolean = false
) {

    enum class TypeEnum(val value: String) {
        PHONE("PHONE"),
        EMAIL("EMAIL")
    }
}
