/*
 * Declares the Toothpick module that wires this feature's data, domain and presentation classes,
 * plus two scope name constants.
 */
package com.selvevik.testfeature

import com.selvevik.testfeature.data.DataBaseSource
import com.selvevik.testfeature.data.DataBaseSourceImpl
import com.selvevik.testfeature.data.NetworkSource
import com.selvevik.testfeature.data.TestRepository
import com.selvevik.testfeature.domain.AdditionalUseCase
import com.selvevik.testfeature.domain.CheckPhoneUseCase
import com.selvevik.testfeature.domain.TestUseCase
import com.selvevik.testfeature.presentation.TestViewModel
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val TEST_FRAGMENT_SCOPE = "test_fragment_scope"
const val TEST_VIEW_MODEL_SCOPE = "test_view_model_scope"
/**
 * NetworkSource and TestRepository come from providers whose results are kept as singletons, so
 * RepositoryProvider receives the one NetworkSource built by NetworkSourceProvider.
 */
val testModule = module {
    bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
    // One DataBaseSourceImpl is created when the module is built and shared by every injection.
    bind<DataBaseSource>().toInstance(DataBaseSourceImpl())
    bind<TestRepository>().toProvider(RepositoryProvider::class).providesSingleton()
    bind<TestUseCase>().singleton()
    bind<AdditionalUseCase>().singleton()
    bind<CheckPhoneUseCase>().singleton()
    bind<TestViewModel>().singleton()
}
