/*
 * Pairs a sign-in identifier with its kind, and defaults to an empty email.
 */
package com.selvevik.featureauthworkspace.data.model

data class AuthMethodData(
  val value: String = "",
  val type: TypeEnum = TypeEnum.EMAIL
) {
  enum class TypeEnum(val value: String) {
    PHONE("PHONE"),
    EMAIL("EMAIL")
  }
}
