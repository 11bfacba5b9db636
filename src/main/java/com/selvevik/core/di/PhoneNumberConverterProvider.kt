/*
 * Creates PhoneNumberConverter from DeviceUtil, which CoreModule builds directly, and
 * PhoneNumberUtil, which PhoneNumberUtilProvider creates from the Context. Both arrive as shared
 * singletons from the same module.
 */
package com.selvevik.core.di

import com.selvevik.core.utils.DeviceUtil
import com.selvevik.core.utils.PhoneNumberConverter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class PhoneNumberConverterProvider(
    private val deviceUtil: DeviceUtil,
    private val phoneNumberUtil: PhoneNumberUtil): Provider<PhoneNumberConverter> {

    override fun get(): PhoneNumberConverter {
        return PhoneNumberConverter(deviceUtil, phoneNumberUtil)
    }
}
