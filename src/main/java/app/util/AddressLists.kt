package app.util

import app.flow.chunk.MailFormatUtils
import app.mail.content.StaticMessageAddressData
import net.calrarex.mail.common.model.mail.message.MessageAddress

/** The address rows as message addresses (email and name), in their order. */
fun Iterable<StaticMessageAddressData>.toArrayList(): ArrayList<MessageAddress> =
    MailFormatUtils.toMessageAddresses(this)
