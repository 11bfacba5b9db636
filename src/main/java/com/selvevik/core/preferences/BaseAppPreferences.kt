/*
 * Wraps one private SharedPreferences file, named by the subclass, in typed getters and setters
 * that subclasses expose as named settings. Every write uses apply(), which updates the in-memory
 * values at once and writes to disk in the background. A list of longs is stored as a single
 * bracketed string that putLongList writes and getLongList parses back.
 */
package com.selvevik.core.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

open class BaseAppPreferences(context: Context, fileName: String) {

    /**
     * The application context keeps the preferences from holding a reference to a passed Activity.
     */
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    protected fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    
    protected fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    protected fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    protected fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    protected fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    protected fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /**
     * Falls back to defValue if the stored string is null.
     */
    protected fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    protected fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    protected fun getLongList(key: String): List<Long> {
        // Stored as "[1, 2, 3]": strip the brackets and parse the comma-separated values
        val list = mutableListOf<Long>()
        val str = prefs.getString(key, "")!!
        // A missing key gives an empty string, and "[]" leaves an empty middle; both return an
        // empty list. An entry that is not a number makes toLong throw.
        if (!TextUtils.isEmpty(str)) {
            val sub = str.substring(1, str.length - 1)
            if (!TextUtils.isEmpty(sub)) {
                val longs = sub.split(",").toTypedArray()
                for (longStr in longs) {
                    list.add(longStr.trim { it <= ' ' }.toLong())
                }
            }
        }
        return list
    }

    protected fun putLongList(key: String, value: List<Long>) {
        val ls = LongArray(value.size)
        for (i in value.indices) {
            ls[i] = value[i]
        }
        // contentToString writes the bracketed form that getLongList parses; an empty list becomes
        // "[]".
        prefs.edit().putString(key, ls.contentToString()).apply()
    }

    protected fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    protected fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep a strong reference for
     * callbacks to keep arriving.
     */
    protected fun registerPreferenceChangeCallback(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }
}
