/*
 * Checks PhoneNumberConverter against a real PhoneNumberUtil whose metadata is read straight from
 * the library's AAR on disk. preparePhoneNumber should return a number's international digits as a
 * Long, or null for a number too short to be valid, with fixed results for an unknown region.
 * validatePhoneNumber compares the typed national part with the full number.
 */
package com.selvevik.core.utils

import android.app.Application
import io.michaelrocks.libphonenumber.android.MetadataLoader
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberConverterTest {

    /**
     * The library's metadata are assets of its AAR, which the test resources do not carry.
     */
    private val phoneNumberUtil = PhoneNumberUtil.createInstance(MetadataLoader { name ->
        ZipFile(File(AAR)).use { zip ->
            zip.getEntry("assets" + name)?.let { ByteArrayInputStream(zip.getInputStream(it).readBytes()) }
        }
    })

    /**
     * DeviceUtil wraps the Robolectric application; the converter gets the file-backed
     * PhoneNumberUtil above.
     */
    private val converter = PhoneNumberConverter(DeviceUtil(RuntimeEnvironment.getApplication()), phoneNumberUtil)

    @Test
    fun numbersBecomeTheirInternationalDigits() {
        // The same Russian number written with +7, with a bare 7 or with the trunk prefix 8 all
        // give 79161234567.
        assertEquals(79161234567L, converter.preparePhoneNumber("+7 916 123-45-67", "RU"))
        assertEquals(79161234567L, converter.preparePhoneNumber("79161234567", "RU"))
        assertEquals(79161234567L, converter.preparePhoneNumber("8 916 123 45 67", "RU"))
        assertEquals(4790000003L, converter.preparePhoneNumber("4790000003", "NO"))
    }

    @Test
    fun invalidOrUnparsableNumbers() {
        // "+7 916" is too short to be a valid number, so the result is null and not a number.
        assertNull(converter.preparePhoneNumber("+7 916", "RU"))
        // ZZ names no region: "+1" still yields 1, and text with no digits yields -1.
        assertEquals(1L, converter.preparePhoneNumber("+1", "ZZ"))
        assertEquals(-1L, converter.preparePhoneNumber("x", "ZZ"))
    }

    @Test
    fun validationNeedsDigitsOnlyAndTheWholeNationalNumber() {
        // Ten national digits that match the full number are VALID, while nine digits or a short
        // full number are INVALID.
        assertEquals(PhoneParseResult.VALID, converter.validatePhoneNumber("9161234567", "79161234567", "RU"))
        assertEquals(PhoneParseResult.INVALID, converter.validatePhoneNumber("916123456", "79161234567", "RU"))
        assertEquals(PhoneParseResult.INVALID, converter.validatePhoneNumber("9161234", "7916123", "RU"))
        // A space in the full number gives ERROR rather than INVALID.
        assertEquals(PhoneParseResult.ERROR, converter.validatePhoneNumber("9161234567", "7916 1234567", "RU"))
    }

    private companion object {
        /**
         * The path is relative to the working directory, so the tests must run from the module
         * directory for ../aars to resolve.
         */
        const val AAR = "../aars/target/aar/libphonenumber-android-8.12.52-aar/libphonenumber-android-8.12.52.aar"
    }
}
