/*
 * Turns user-entered phone strings into digit-only Long values and checks them with
 * libphonenumber. preparePhoneNumber first tries an international parse. Only when parsing throws
 * does it reparse with a country hint, and finally it strips characters from the raw input.
 * validatePhoneNumber maps its parse, digit and length checks onto PhoneParseResult.
 */
package com.selvevik.core.utils

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Locale
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class PhoneNumberConverter(private val mDeviceUtil: DeviceUtil,
                           private val mPhoneNumberUtil: PhoneNumberUtil) {

    /**
     * Uses the country of DeviceUtil's current locale as the region hint.
     */
    fun preparePhoneNumber(phone: String): Long? {
        val countryCode = mDeviceUtil.getCurrentLocale().country
        return preparePhoneNumber(phone, countryCode)
    }

    fun preparePhoneNumber(phone: String, countryCode: String): Long? {
        var valueDisplay: Long? = null
        // Falls back to the given country, then the device locale, then the raw digits
        try {
            // A plus is added so the empty-region parse reads the input as international, e.g.
            // 79161234567 becomes +79161234567.
            val phoneValue = if (phone.contains("+")) { phone } else { "+$phone" }
            val p = mPhoneNumberUtil.parse(phoneValue, "")
            // A number that parses but is not valid leaves the result null; the fallbacks below
            // run only on a parse exception.
            if (mPhoneNumberUtil.isValidNumber(p)) {
                valueDisplay = parsePhoneToE164(p, phone)
            }
        } catch (e: NumberParseException) {
            try {
                val p = mPhoneNumberUtil.parse(phone, countryCode)
                if (mPhoneNumberUtil.isValidNumber(p)) {
                    valueDisplay = parsePhoneNumberToInternational(p, phone)
                }
            } catch (e1: NumberParseException) {
                try {
                    val p = mPhoneNumberUtil.parse(phone, Locale.getDefault().country)
                    if (mPhoneNumberUtil.isValidNumber(p)) {
                        valueDisplay = parsePhoneNumberToInternational(p, phone)
                    }
                } catch (e2: NumberParseException) {
                    Timber.e(e2)
                    Timber.e(phone)
                    e.printStackTrace()
                    valueDisplay = preparePhoneNumberIfException(phone)
                }
            }

        }
        // Zero and null both become null, so callers get null when no usable number was found.
        return if (valueDisplay == null || valueDisplay == 0L) { null } else { valueDisplay }
    }

    fun validatePhoneNumber(
            phoneNumber: String?,
            fullPhoneNumber: String,
            countryCode: String): PhoneParseResult {
        val p: Phonenumber.PhoneNumber
        try {
            p = mPhoneNumberUtil.parse(fullPhoneNumber, countryCode)
            // Converting to Long rejects any non-digit character, such as a leading plus, which
            // returns ERROR.
            fullPhoneNumber.toLong()
        } catch (e: NumberParseException) {
            Timber.e("NumberParseException or NumberFormatException was thrown: $e-1")
            return PhoneParseResult.ERROR
        } catch (e: NumberFormatException) {
            Timber.e("NumberParseException or NumberFormatException was thrown: $e-1")
            return PhoneParseResult.ERROR
        }
        return if (mPhoneNumberUtil.isValidNumber(p)) {
            // The national part must match the entered number's length: a national number of
            // 9161234567 has 10 digits, so phoneNumber must be 10 characters.
            val length = p.nationalNumber.toString().length
            if (phoneNumber == null || length != phoneNumber.length) { PhoneParseResult.INVALID } else { PhoneParseResult.VALID }
        } else { PhoneParseResult.INVALID }
    }

    private fun parsePhoneToE164(p: Phonenumber.PhoneNumber, valueDisplay: String): Long {
        return mPhoneNumberUtil
                .format(p, PhoneNumberUtil.PhoneNumberFormat.E164)
                .replace("+", "")
                .toLong()
    }

    /**
     * Strips the plus, spaces and hyphens from international formatting, e.g. +7 916 123-45-67
     * becomes 79161234567.
     */
    private fun parsePhoneNumberToInternational(p: Phonenumber.PhoneNumber, valueDisplay: String): Long {
        return mPhoneNumberUtil
                .format(p, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                .replace("+", "")
                .replace(" ", "")
                .replace("-", "")
                .toLong()
    }

    private fun preparePhoneNumberIfException(phone: String): Long? {
        return try {
            // Removes only plus signs and spaces, so any other character makes toLong throw.
            phone.replace("+", "").replace(" ", "").trim().toLong()
        } catch (ex: Exception) {
            ex.printStackTrace()
            -1
        }
    }
}
