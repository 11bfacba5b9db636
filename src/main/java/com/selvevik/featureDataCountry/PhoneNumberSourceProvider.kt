/*
 * Builds CountryDataSource from an injected DeviceUtil and PhoneNumberUtil, which Toothpick must
 * resolve from its scope; each get call creates a new instance, and the singleton binding caches
 * the first.
 */
package com.selvevik.featureDataCountry

import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.data.CountryDataSource
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class PhoneNumberSourceProvider(
        private val deviceUtil: DeviceUtil,
        private val phoneNumberUtil: PhoneNumberUtil) :
        Provider<CountryDataSource> {

    override fun get(): CountryDataSource {
        return CountryDataSource(deviceUtil, phoneNumberUtil)
    }
}
