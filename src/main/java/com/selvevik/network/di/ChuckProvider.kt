/*
 * Creates a Chucker interceptor bound to the injected Android Context, a new one on each get()
 * call.
 */
package com.selvevik.network.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class ChuckProvider(private val context: Context) : Provider<ChuckerInterceptor> {

    override fun get(): ChuckerInterceptor =
        ChuckerInterceptor(context = context)
}
