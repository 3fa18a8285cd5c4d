package revision

/**
 * A request body that can ask the server to check the mailbox revision (expected_revision) and to
 * answer whether anything was modified (expect_modification).
 */
interface RevisionCheckedBody<T> {
    val expectModification: Boolean?

    /** The same body with the revision check cleared, for a resend that must not be refused. */
    val withoutRevisionCheck: T
}
