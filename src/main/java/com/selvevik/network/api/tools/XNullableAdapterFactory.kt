/*
 * Pairs a JsonQualifier with a factory that honours it. create strips XNullable, takes the next
 * adapter for the same type and wraps it so that writing forces serializeNulls on.
 */
package com.selvevik.network.api.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Marks a property whose null value is written out as an explicit JSON null instead of being left
 * out.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class XNullable

/**
 * Serves values marked [XNullable]: they are read as usual and written with nulls kept.
 */
class XNullableAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // nextAnnotations gives null when XNullable is absent, so unmarked types get null and
        // Moshi tries other factories.
        val otherAnnotations = Types.nextAnnotations(annotations, XNullable::class.java)
            ?: return null
        // Passing this factory as the one to skip keeps the delegate from being this same wrapper
        // again.
        val delegate = moshi.nextAdapter<Any?>(this, type, otherAnnotations)
        return object : JsonAdapter<Any?>() {
            override fun fromJson(reader: JsonReader): Any? = delegate.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: Any?) {
                // The writer's earlier setting is restored in finally, so nulls are kept only
                // inside this value, even if the delegate throws. A writer that was false is false
                // again afterwards.
                val serializeNulls = writer.serializeNulls
                writer.serializeNulls = true
                try {
                    delegate.toJson(writer, value)
                } finally {
                    writer.serializeNulls = serializeNulls
                }
            }
        }
    }
}
