/*
 * Holds no state. Each call wraps the given Moshi in a new MoshiConverterFactory, so that Moshi's
 * adapters decide the JSON format.
 */
package com.selvevik.network.api.tools

import com.squareup.moshi.Moshi
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit converters for the generated API interfaces: request and response bodies are JSON,
 * written and read with the given Moshi.
 */
object GeneratedCodeConverters {

    fun converterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)
}
