/*
 * Creates an Authenticator around the injected AuthHolder and exposes it through the
 * IAuthenticator interface.
 */
package com.selvevik.network.di

import com.selvevik.network.auth.AuthHolder
import com.selvevik.network.auth.Authenticator
import com.selvevik.network.auth.IAuthenticator

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticatorProvider(private val authHolder: AuthHolder) : Provider<IAuthenticator> {

    /**
     * Each call builds a fresh instance.
     */
    override fun get(): IAuthenticator =
        Authenticator(authHolder = authHolder)
}
