/*
 * Holds the scope name string for workspace editing, exposed under the JVM class name
 * WorkspaceEditModuleKt.
 */
@file:JvmName("WorkspaceEditModuleKt")

package com.selvevik.featureworkspaceedit

const val WORKSPACE_EDITING_MODEL_SCOPE = "WORKSPACE_EDITING_MODEL_SCOPE"
