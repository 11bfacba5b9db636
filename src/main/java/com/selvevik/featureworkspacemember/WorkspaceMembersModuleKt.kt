/*
 * Names the workspace-member injection scope as a string constant.
 */
@file:JvmName("WorkspaceMembersModuleKt")

package com.selvevik.featureworkspacemember

const val WORKSPACE_MEMBER_SCOPE = "WORKSPACE_MEMBER_SCOPE"
