/*
 * Pairs a verification value with its kind, which is either a code or a token.
 */
package com.selvevik.featureauthworkspace.data.model

data class AuthVerificationData(
  val value: String = "",
  val type: TypeEnum = TypeEnum.CODE
) {
  enum class TypeEnum(val value: String) {
    CODE("CODE"),
    TOKEN("TOKEN")
  }
}
