/*
 * Holds a string constant equal to its own identifier; JvmName fixes the Java class name.
 */
@file:JvmName("WorkspaceEmailInviteModuleKt")

package com.selvevik.featureworkspaceemailinvite

const val INVITE_VIA_EMAIL_MODEL_SCOPE = "INVITE_VIA_EMAIL_MODEL_SCOPE"
