/*
 * Converts lists of T to and from JSON text for Room columns. Each call builds a Moshi adapter for
 * List<T> from the element class given to the constructor.
 */
package com.selvevik.db.converters.base

import androidx.room.TypeConverter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types

abstract class BaseListConverter<T>(private val clazz: Class<T>) {
    @TypeConverter
    fun fromJson(json: String?): List<T>? = if (json.isNullOrEmpty()) {
        null
    } else {
        val listType = Types.newParameterizedType(List::class.java, clazz)
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<T>>(listType)
        adapter.fromJson(json)
    }

    @TypeConverter
    fun toJson(list: List<T>?): String? = if (list.isNullOrEmpty()) {
        null
    } else {
        val listType = Types.newParameterizedType(List::class.java, clazz)
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<T>>(listType)
        adapter.toJson(list)
    }
}
