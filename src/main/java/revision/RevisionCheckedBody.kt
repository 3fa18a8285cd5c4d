package revision

import app.shared.contract.Checkable
import app.shared.contract.Pair

/**
 * A request body that can ask the server to check the mailbox revision (expected_revision) and to
 * answer whether anything was modified (expect_modification). As a Pair, first() is the body
 * without the revision check and second() the body itself.
 */
interface RevisionCheckedBody<T> : Pair<T>, SelfTyped<T>, Checkable {
    val expectModification: Boolean?

    /** The same body with the revision check cleared, for a resend that must not be refused. */
    val withoutRevisionCheck: T

    override fun first(): T = withoutRevisionCheck

    override fun second(): T = self

    override fun isChecked(): Boolean? = expectModification
}
