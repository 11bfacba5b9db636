/*
 * Builds JsonUtil around the Moshi instance that CoreModule obtains from MoshiProvider.
 */
package com.selvevik.core.di

import com.selvevik.core.utils.JsonUtil
import com.squareup.moshi.Moshi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class JsonUtilProvider(private val moshi: Moshi): Provider<JsonUtil> {

    override fun get(): JsonUtil {
        return JsonUtil(moshi)
    }

}
