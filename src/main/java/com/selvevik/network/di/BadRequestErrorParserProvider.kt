/*
 * Makes a new BadRequestErrorParser on each get(), passing it the injected Moshi instance for JSON
 * handling.
 */
package com.selvevik.network.di

import com.selvevik.network.errors.BadRequestErrorParser
import com.squareup.moshi.Moshi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class BadRequestErrorParserProvider(private val moshi: Moshi) : Provider<BadRequestErrorParser> {

    override fun get() =
        BadRequestErrorParser(moshi = moshi)
}
