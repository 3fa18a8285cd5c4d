/*
 * Checks which content id the supplier derives for a queued attachment add on draft 5 once a save
 * of that draft is reported. With no position stored for draft 5, it yields 300, the reference in
 * the saved content. Once draft 5 has position 450, it yields that. The store's id source is a
 * proxy that throws on any call, so the supplier must not consult it.
 */
package app.mail.handler

import app.async.Maybe
import app.attachments2.FileCategory
import app.draft.DraftSaved
import app.draft.conflict.AttachmentIdSource
import app.mail.data.MessageContent
import app.store.IndexStore
import java.lang.reflect.Proxy
import java.util.LinkedList
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/** A queued attachment add for draft 5 (attachment 70) meets a saved change of that draft. */
class AttachmentIdSupplierTest {

    /**
     * Any call to the id source throws with the method's name, failing the test.
     */
    private val store = IndexStore(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttachmentIdSource::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AttachmentIdSource,
        HashMap<Any, Any>(), LinkedList<Any>(),
    )

    private val request = AttachmentAddUserRequest("m", 5, false, AttachmentAddUserRequest.Arguments(5L, 70L, 399L, 400L, 12L,
        false, 2048L, "plan.pdf", FileCategory.DOCUMENT, 3, null, 1000L, "plan", null, null, null, null, null, null, null))

    private val saved = DraftSaved(1, null, false, 5, 9, 32, MessageContent.Reference2(300), null,
        Maybe.Absent(), Maybe.Absent(), true, null, false)

    @Test
    fun theContentIdStartsFromThePositionStoredForTheDraft() {
        // Draft 70, another draft, has a position of its own.
        store.setPosition(70, 900)
        // Position 900 under 70 is ignored, although 70 is the attachment id in the request's
        // arguments.
        assertEquals(300L, AttachmentIdSupplier(store, request, saved).invoke())
        store.setPosition(5, 450)
        assertEquals(450L, AttachmentIdSupplier(store, request, saved).invoke())
    }
}
