package app.read

import mail.read.MailReadUpdatableBase

/** A read that the client actor runs against its revision (see ClientEvent.ReadEvent). */
typealias RevisionModifyChunkContext<F> = MailReadUpdatableBase<F, *>
