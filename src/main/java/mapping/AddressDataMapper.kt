package mapping

import app.mail.content.AddressRole
import app.mail.content.StaticMessageAddressData
import net.calrarex.mail.common.model.mail.message.MessageAddress

/** Turns an address of a message being edited into the stored address of the given role. */
object AddressDataMapper {
    fun toAddressData(address: MessageAddress, role: AddressRole) =
        StaticMessageAddressData(role, address.email, address.name)
}
