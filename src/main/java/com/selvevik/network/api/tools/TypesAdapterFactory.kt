/*
 * Returning null from create tells Moshi this factory has no adapter, so the lookup moves on to
 * the next factory for every type it is asked about.
 */
package com.selvevik.network.api.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Adapters for the API's scalar types that neither the Kotlin adapters nor Moshi's built-in ones
 * read. The API sends every id and time as a JSON number (times in epoch milliseconds), which the
 * built-in adapters already read, so every type passes on to them.
 */
class TypesAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        null
}
