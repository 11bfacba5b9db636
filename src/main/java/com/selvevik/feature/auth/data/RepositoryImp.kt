/*
 * Runs phone sign-in over the network and database sources and keeps one CacheData object that
 * carries state from step to step. The country is set by loadCacheData or selectCountryCode.
 * sendCode stores the phone and the server's hash, and resendCode replaces that hash. signIn then
 * reads the phone and hash back, saves the account when a token arrives, and reports whether the
 * user is active.
 */
package com.selvevik.feature.auth.data

import com.selvevik.core.utils.DeviceInfo
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.feature.auth.data.mappers.SendMethodMapper
import com.selvevik.feature.auth.data.model.CacheData
import com.selvevik.feature.auth.data.model.SendCodeMethodData
import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.model.CountryCodeData

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class RepositoryImp @Inject constructor(
  private val dataBaseSource : DataBaseSource,
  private val networkSource  : NetworkSource,
  private val accountMapper  : AccountDataMapper,
  private val sendMethodMapper : SendMethodMapper,
  private val repositoryCountry: RepositoryCountry,
  private val deviceUtil : DeviceUtil,
  private val deviceInfo  : DeviceInfo
): Repository {

  // Created lazily on first access
  private var cacheData : CacheData? = null
    get() = field ?: CacheData().also { field = it }

  override fun loadCacheData() : Single<CacheData> {
    // zip waits for the cache and the default country. The default fills the country fields only
    // while countryCode is empty, so a country the user chose is kept.
    return Single.zip(
      cacheData(),
      repositoryCountry.loadDefaultCountryCode(),
      BiFunction<CacheData, CountryCodeData, CacheData> { cacheD, countryData ->
           // Fall back to the default country when none was chosen yet
           if (cacheD.countryCode.isEmpty()){
             cacheD.countryCode = countryData.countryCode
             cacheD.regionCode = countryData.regionCode
           }
          return@BiFunction cacheD
      })
  }

  private fun cacheData() : Single<CacheData> {
    // just captures the object when this method runs, not when the Single is subscribed; the lazy
    // getter creates it if needed.
    return Single.just(cacheData)
  }

  override fun selectCountryCode(countryData: CacheData): Single<Boolean> {
    // Copies the three fields into the shared cache on subscription and always emits true; phone
    // and sendMethod stay unchanged.
    return Single.create<Boolean> {
      cacheData!!.phoneCodeHash = countryData.phoneCodeHash
      cacheData!!.countryCode = countryData.countryCode
       cacheData!!.regionCode = countryData.regionCode
       it.onSuccess(true)
    }
  }

  override fun sendCode(phone: Long): Single<Boolean> {
    return networkSource.sendCode(currentLocale(), phone, deviceInfo())
      .map {
        cacheData!!.phone = phone
        cacheData!!.phoneCodeHash = it.hash
        cacheData!!.sendMethod = SendCodeMethodData.SMS
        // The cache is updated even when the hash is empty, but the Single emits true only for a
        // non-empty one.
        it.hash.isNotEmpty()
      }
  }

  override fun resendCode(phone: Long): Single<Boolean> {
    // Sends the hash saved by the previous call, which the response's hash then replaces.
    return networkSource.resendCode(currentLocale(), phone, phoneCodeHash())
      .map {
        cacheData!!.phone = phone
        cacheData!!.phoneCodeHash = it.hash
        it.hash.isNotEmpty()
      }
  }

  override fun signIn(phoneCode: String): Single<Boolean> {
    return networkSource.signIn(
      currentLocale(),
      phoneCode,
      phone(),
      phoneCodeHash(),
      deviceInfo()
    ).map {
      // Only the first response is used; an empty list makes first() throw, which fails the
      // Single.
      val model = accountMapper.fromNetworkToData(it.first().workspaceUser)
      model.token = it.first().accessToken
      if (!it.first().accessToken.isNullOrEmpty()){
        dataBaseSource.addNewAccount(accountMapper.fromDataToDb(model))
      }
      // Emits true for an active user; a null inactive flag throws and fails the Single.
      !model.inactive!!
    }
  }

  private fun phone(): Long {
    return cacheData!!.phone
  }

  private fun phoneCodeHash(): String {
    return cacheData!!.phoneCodeHash
  }

  private fun currentLocale(): String {
    return deviceUtil.getCurrentLocale().language
  }

  private fun deviceInfo(): String {
    return deviceInfo.device()
  }
}
