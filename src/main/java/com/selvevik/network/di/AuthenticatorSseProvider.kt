/*
 * Builds a new AuthenticatorSse for each get() call and passes it the injected AuthHolder for its
 * token data.
 */
package com.selvevik.network.di

import com.selvevik.network.AuthenticatorSse
import com.selvevik.network.auth.AuthHolder

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticatorSseProvider(private val authHolder: AuthHolder) : Provider<AuthenticatorSse> {

    override fun get(): AuthenticatorSse =
        AuthenticatorSse(authHolder = authHolder)
}
