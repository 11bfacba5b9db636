/*
 * Holds the basic profile fields of one user in a peer-to-peer call.
 */
package com.selvevik.featurevoip.data.p2p.model

data class VoIPP2PUserDataModel(
  val id: Long,
  val firstName: String?,
  val secondName: String?,
  val username: String,
  val avatar: String?,
)
