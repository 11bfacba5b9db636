/*
 * Bundles the auth method used to sign in with a token string.
 */
package com.selvevik.featureauthworkspace.data.model

data class SignInData(
  val authMethod: AuthMethodData,
  val token: String
)
