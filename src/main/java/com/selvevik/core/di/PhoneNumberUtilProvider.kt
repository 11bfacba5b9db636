/*
 * Creates the libphonenumber PhoneNumberUtil from the bound Context; CoreModule caches the result,
 * so createInstance is not repeated on each injection.
 */
package com.selvevik.core.di

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class PhoneNumberUtilProvider(private val context: Context): Provider<PhoneNumberUtil> {

    override fun get(): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(context)
    }
}
