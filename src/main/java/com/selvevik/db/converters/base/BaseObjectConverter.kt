/*
 * Converts one value of type T to and from JSON text for Room columns, building a Moshi adapter
 * for the given class on every call.
 */
package com.selvevik.db.converters.base

import androidx.room.TypeConverter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

abstract class BaseObjectConverter<T>(private val clazz: Class<T>) {
    @TypeConverter
    fun fromJson(json: String?): T? = if (json.isNullOrEmpty()) {
        null
    } else {
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<T>(clazz)
        adapter.fromJson(json)
    }

    @TypeConverter
    fun toJson(data: T?): String? = if (data == null) {
        null
    } else {
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<T>(clazz)
        adapter.toJson(data)
    }
}
