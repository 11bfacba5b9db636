/*
 * Answers calling-code questions by combining libphonenumber's region data with the device locale.
 * Search walks every supported region, derives its calling code and English country name, and
 * keeps the matches sorted by name. Phone parsing maps a number's calling code back to a region,
 * and falls back to the device locale's region and code when parsing fails. The class holds no
 * state beyond the two injected helpers.
 */
package com.selvevik.featureDataCountry.data

import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import toothpick.InjectConstructor

@InjectConstructor
class CountryDataSource(
        private val mDeviceUtil: DeviceUtil,
        private val mPhoneNumberUtil: PhoneNumberUtil
) {

    fun searchCountryCode(newText: String): List<CountryCodeData> {
        val list = mutableListOf<CountryCodeData>()

        val countries = supportedRegions

        for (country in countries) {
            val code = getCountryCodeForRegion(country)
            val locale = Locale("en", country)
            val countryName = locale.displayCountry

            // A region is kept when the search text is empty, appears case-insensitively in the
            // English name, or appears in the code's digits; for example, text "4" keeps every
            // region whose code contains a 4, such as 44 or 49.
            val skip = !((countryName.toLowerCase().contains(newText.toLowerCase())) ||
                    (newText.isEmpty()) ||
                    (code.toString().contains(newText)))

            if (!skip) {
                list.add(CountryCodeData(code.toString(), country, countryName))
            }
        }

        if (list.size > 1) {
            list.sortBy { it.countryName }
        }
        return list
    }

    fun getCountryCodeForUserLocale(): Int {
        return getCountryCodeForRegion(getRegionCode())
    }

    fun getRegionCode(): String {
        return mDeviceUtil.getCurrentLocale().country
    }

    private fun getCountryCodeForRegion(country: String): Int {
        return mPhoneNumberUtil.getCountryCodeForRegion(country)
    }

    private fun getRegionCodeForCountryCode(countryCode: Int): String {
        return mPhoneNumberUtil.getRegionCodeForCountryCode(countryCode)
    }

    fun getCountryCodeByPhone(phone: String): CountryCodeData {
        return try {
            // With a null default region, libphonenumber can only parse numbers written in
            // international form with a leading plus; any other input throws and ends up in the
            // locale fallback below.
            val number = mPhoneNumberUtil.parse(phone, null)
            val region = getRegionCodeForCountryCode(number.countryCode)
            val code = number.countryCode.toString()
            val locale = Locale("en", region)
            val countryName = locale.displayCountry
            CountryCodeData(code, region, countryName)
        } catch (e: Exception) {
            val code = getCountryCodeForUserLocale().toString()
            val region = getRegionCode()
            val locale = Locale("en", region)
            val countryName = locale.displayCountry
            CountryCodeData(code, region, countryName)
        }

    }


    private val supportedRegions: Set<String>
        get() = mPhoneNumberUtil.supportedRegions
}
