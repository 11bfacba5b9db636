/*
 * Holds a workspace member's profile. Names default to empty, the other fields may be null, and
 * the phone is stored as a number.
 */
package com.selvevik.featureauthworkspace.data.model

data class WorkspaceAccountData(
  val firstName: String = "",
  val lastName: String = "",
  val photo: String? = null,
  val jobTitle: String? = null,
  val phone: Long? = null,
  val email: String? = null
)
