/*
 * Wraps a Moshi instance to convert between JSON text and objects or lists. Null input yields
 * null. A JsonDataException from a mismatched shape is logged and turned into null, while other
 * IOExceptions propagate to the caller. Adapters are fetched from Moshi on every call.
 */
package com.selvevik.core.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException
import java.io.InputStream

import timber.log.Timber

class JsonUtil(private val moshi: Moshi) {

    @Throws(IOException::class)
    fun <T : Any> fromJson(classOfT: Class<T>, jsonText: String?): T? {
        if (jsonText == null) {
            return null
        }
        return try {
            adapter(classOfT).fromJson(jsonText)
        } catch (e: JsonDataException) {
            // Logs the target type together with the raw JSON for diagnosis.
            Timber.e(classOfT.canonicalName + " \n " + jsonText)
            e.printStackTrace()
            null
        }

    }

    @Throws(IOException::class)
    fun <T : Any> fromJsonList(classOfT: Class<T>, jsonText: String?): List<T>? {
        if (jsonText == null) {
            return null
        }
        return try {
            listAdapter(classOfT).fromJson(jsonText)
        } catch (e: JsonDataException) {
            Timber.e(classOfT.canonicalName + " \n " + jsonText)
            e.printStackTrace()
            null
        }
    }

    fun <T : Any> parseEmoji(classOfT: Class<T>, jsonStream: InputStream): T? {
        // Reads the whole stream into a string and closes it, then parses like fromJson.
        val jsonText = stringFromInputStream(jsonStream)
        return fromJson(classOfT, jsonText)
    }

    @Throws(IOException::class)
    private fun stringFromInputStream(inputStream: InputStream): String {
        // The buffer size comes from available() and is filled by a single read. The bytes decode
        // with the platform default charset.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer)
    }

    fun toJson(iObject: Any?): String? {
        if (iObject == null) {
            return null
        }
        return try {
            // Uses the runtime class, so the adapter matches the object's concrete type.
            adapter(iObject.javaClass).toJson(iObject)
        } catch (e: JsonDataException) {
            e.printStackTrace()
            null
        }

    }

    private fun <T : Any> adapter(classOfT: Class<T>): JsonAdapter<T> {
        return moshi.adapter(classOfT)
    }

    private fun <T : Any> listAdapter(classOfT: Class<T>): JsonAdapter<List<T>> {
        // Builds the List<T> type so Moshi decodes a JSON array into elements of classOfT.
        val type = Types.newParameterizedType(List::class.java, classOfT)
        return moshi.adapter(type)
    }
}
