package app.country

import net.calrarex.mail.data.rest.location.entity.CountryCodes
import net.calrarex.mail.data.rest.location.entity.LocationCountryByIpEntity

/** The codes of the country that the location service found for the caller's IP. */
internal val LocationCountryByIpEntity.countryCodes: CountryCodes? get() = country

/** The two-letter code (alpha2). */
internal val CountryCodes.countryCode: String get() = alpha2
