/*
 * Declares a single string constant whose value is the same as its own name.
 */
@file:JvmName("WorkspaceLinkInviteModuleKt")

package com.selvevik.featureworkspacelinkinvite

const val INVITE_VIA_LINK_MODEL_SCOPE = "INVITE_VIA_LINK_MODEL_SCOPE"
