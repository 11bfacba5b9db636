/*
 * Exposes phone sign-in as Singles. Later steps take fewer arguments because the implementation
 * remembers the country, phone and hash.
 */
package com.selvevik.feature.auth.data

import com.selvevik.feature.auth.data.model.CacheData

import io.reactivex.Single

interface Repository {

  fun loadCacheData(): Single<CacheData>
  fun selectCountryCode(countryData: CacheData): Single<Boolean>

  fun sendCode(phone: Long): Single<Boolean>
  fun resendCode(phone: Long): Single<Boolean>
  fun signIn(phoneCode: String): Single<Boolean>

}
