/*
 * Toothpick module binding Test3ViewModel as a singleton, plus two scope names for this feature.
 */
package com.selvevik.featuretest3.presentation

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val TEST_3_FRAGMENT_SCOPE = "test_3_fragment_scope"
const val TEST_3_VIEW_MODEL_SCOPE = "test_3_view_model_scope"

val test3Module = module {
    bind<Test3ViewModel>().singleton()
}
