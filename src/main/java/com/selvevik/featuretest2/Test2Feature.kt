/*
 * Toothpick module for the test2 feature: binds Transformer to one shared Feature11Transformer
 * built from new Test3 and Test4 transformers, and binds Test2ViewModel as a singleton.
 */
package com.selvevik.featuretest2

import com.selvevik.core.transformer.Transformer
import com.selvevik.featuretest2.presentation.Test2ViewModel
import com.selvevik.featuretest2.presentation.transformer.Feature11Transformer
import com.selvevik.featuretest2.presentation.transformer.Test3Transformer
import com.selvevik.featuretest2.presentation.transformer.Test4Transformer
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val TEST_VIEW_MODEL_SCOPE = "test_view_model_scope"

val test2Module = module {
    // providesSingleton makes Toothpick run this lambda once and reuse its result.
    bind<Transformer>().toProviderInstance {
        Feature11Transformer(test3Mapper = Test3Transformer(), test4Mapper = Test4Transformer())
    }.providesSingleton()

    bind<Test2ViewModel>().singleton()
}
