/*
 * Creates an ErrorHandlingInterceptor from the injected BadRequestErrorParser and
 * InterceptorExceptionLogger. Each get() call returns a new interceptor built from those same two
 * objects.
 */
package com.selvevik.network.di

import com.selvevik.network.errors.BadRequestErrorParser
import com.selvevik.network.errors.ErrorHandlingInterceptor
import com.selvevik.network.errors.InterceptorExceptionLogger
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class ErrorInterceptorProvider(
  private val errorParser: BadRequestErrorParser,
  private val logger: InterceptorExceptionLogger,
) : Provider<ErrorHandlingInterceptor> {

  override fun get(): ErrorHandlingInterceptor {
    return ErrorHandlingInterceptor(errorParser, logger)
  }
}
