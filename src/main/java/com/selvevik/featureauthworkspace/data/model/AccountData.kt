/*
 * Holds an account's id, workspace name and auth method, all optional.
 */
package com.selvevik.featureauthworkspace.data.model

data class AccountData(
  val id: Long? = null,
  val workspaceName: String? = null,
  val authMethod: AuthMethodData? = null
)
