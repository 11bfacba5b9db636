/*
 * Converts repository country code data into UI items. It adds a plus to the dial code and builds
 * a flag emoji from the region code.
 */
package com.selvevik.featureCountrySelect.domain

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureCountrySelect.presentation.model.CountryCodeUi
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import com.selvevik.shareui.utils.EmojiMapper

class CountryCodeMapper : EntityToUiMapper<CountryCodeData, CountryCodeUi> {


  /**
   * Any extra vararg arguments are ignored.
   */
  override fun toUi(
    domain: CountryCodeData,
    vararg any: Any?
  ): CountryCodeUi {
    // Arguments are positional, so they must match CountryCodeUi's parameter order. For example,
    // countryCode 47 becomes "+47".
    return CountryCodeUi(
      "+${domain.countryCode}",
      domain.regionCode,
      domain.countryName,
      EmojiMapper.toFlagEmoji(domain.regionCode)
    )
  }

}
