/*
 * Qualifier that marks one binding among several of the same type.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class ServerPathPusher
