/*
 * Declares the Toothpick module that binds Test4ViewModel as one shared instance within its scope,
 * plus two scope name constants.
 */
package com.selvevik.featuretest4.presentation

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

val test4Module = module {
    bind<Test4ViewModel>().singleton()
}

const val TEST_4_FRAGMENT_SCOPE = "test_4_fragment_scope"
const val TEST_4_VIEW_MODEL_SCOPE = "test_4_view_model_scope"
