/*
 * Scope name constants; JvmName fixes the Java facade class as VoIPModuleKt.
 */
@file:JvmName("VoIPModuleKt")

package com.selvevik.featurevoip

const val VOIP_SCOPE_MODULE = "VOIP_SCOPE_MODULE"

internal const val VOIP_OUTGOING_CALL_SCOPE_MODULE = "VOIP_OUTGOING_CALL_SCOPE_MODULE"
internal const val VOIP_GROUP_SCOPE_MODULE = "VOIP_GROUP_SCOPE_MODULE"
