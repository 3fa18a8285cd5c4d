package app.report

/**
 * A named dump whose content is held as bytes, such as a mailbox dump sent with a report.
 */
interface Dump {
    val name: String

    val content: ByteArray
}
