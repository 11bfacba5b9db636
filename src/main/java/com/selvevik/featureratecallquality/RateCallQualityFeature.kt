/*
 * Sets up the feature's dependency injection: a lazily built module binds Repository to
 * RepositoryImpl, and a constant names the scope.
 */
package com.selvevik.featureratecallquality

import com.selvevik.featureratecallquality.data.Repository
import com.selvevik.featureratecallquality.data.RepositoryImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val RATE_CALL_QUALITY_SCOPE = "rate_call_quality_scope"

val rateCallQualityModule: Module by lazy {
    module {
        bind<Repository>().toClass<RepositoryImpl>()
    }
}
