/*
 * Contract for pushing the chosen locale code to the server.
 */
package com.selvevik.featureSettingsLang.data

import io.reactivex.Single

interface NetworkSource {
    fun updateLocale(locale: String): Single<Boolean>
}
