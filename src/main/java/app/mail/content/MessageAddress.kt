package app.mail.content

/**
 * Tests of an address row's role, for splitting a message's address list by role.
 */
object MessageAddress {
    fun isFrom(address: StaticMessageAddressData): Boolean = address.type == AddressRole.FROM

    fun isCc(address: StaticMessageAddressData): Boolean = address.type == AddressRole.CC

    fun isBcc(address: StaticMessageAddressData): Boolean = address.type == AddressRole.BCC

    fun isReplyTo(address: StaticMessageAddressData): Boolean = address.type == AddressRole.REPLY_TO
}
