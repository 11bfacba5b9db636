/*
 * Declares the Toothpick scope names and modules for the auth feature. The common module binds the
 * two mappers as ready-made instances, and builds the network source, database source and
 * repository through providers. The two screen modules bind the use cases.
 */
package com.selvevik.feature.auth

import com.selvevik.feature.auth.data.DataBaseSource
import com.selvevik.feature.auth.data.NetworkSource
import com.selvevik.feature.auth.data.Repository
import com.selvevik.feature.auth.data.mappers.SendMethodMapper
import com.selvevik.feature.auth.domain.SendCodeUseCase
import com.selvevik.feature.auth.domain.SignInUseCase
import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val COMMON_VIEW_MODEL_SCOPE = "common_view_model_scope"
const val INPUT_CODE_VIEW_MODEL_SCOPE = "auth_input_code_view_model_scope"
const val INPUT_PHONE_VIEW_MODEL_SCOPE = "auth_input_phone_view_model_scope"

val authCommonModule = module {
    bind<AccountDataMapper>().toInstance(AccountDataMapper())
    bind<SendMethodMapper>().toInstance(SendMethodMapper())
    // With providesSingleton, the provider's get() runs at most once per scope, and every
    // injection there shares that instance.
    bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
    bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
    bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
}

val authInputPhoneModule = module {
    // Also bound in the input-code module, so each scope that installs one of these modules builds
    // its own SendCodeUseCase.
    bind<SendCodeUseCase>().singleton()
}

val authInputCodeModule = module {
    bind<SendCodeUseCase>().singleton()
    bind<SignInUseCase>().singleton()
}
