package account.lookup

import app.mail.data.MessageCoreData
import app.mail.data.MessageStaticCoreData

/** The static data of any cached entry, as [MessageResultMapper.toSummary] gives it. */
val MessageCoreData.messageStaticCoreData: MessageStaticCoreData
    get() = MessageResultMapper.toSummary(this)
