/*
 * Qualifier that tells one injected binding apart from others of the same type.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class ServerPathExternal
