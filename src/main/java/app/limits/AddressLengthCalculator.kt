package app.limits

import app.data.revision.XmlEscapeConstants
import app.encoding.StringSizes
import net.calrarex.mail.common.model.mail.message.MessageAddress

/**
 * Size of an address list as the text it is stored as: each address written as "name"<email>,
 * with quotes in the name escaped, the addresses joined by one separator each.
 */
object AddressLengthCalculator {
    @JvmStatic
    fun calculate(addresses: List<MessageAddress>): Int {
        var size = 0
        addresses.forEachIndexed { index, address ->
            if (index > 0) size += XmlEscapeConstants.SEPARATOR_LENGTH
            // the two quotes are written even when the name is null
            size += 2
            address.name?.let { size += StringSizes.encodedLength(it.replace("\"", "\\\"")) }
            address.email?.let { size += StringSizes.encodedLength(it) + 2 }
        }
        return size
    }
}
