/*
 * Declares a string constant visible only within the module, under a fixed JVM class name for this
 * file.
 */
@file:JvmName("InputModuleKt")

package com.selvevik.featureInput

internal const val INPUT_VIEW_MODEL_SCOPE = "input_view_model_scope"
