/*
 * Checks how DraftSaveBody is written and read. Properties go under snake_case names, cc and bcc
 * carry the copy fields, and null values are left out of the output. withoutRevisionCheck clears
 * the expected revision and the expect-modification flag but keeps the revision marker.
 */
package net.calrarex.mail.data.rest.mail.entity.draft

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The body that saves a reply or forward draft, with and without the server's revision check. */
class DraftSaveBodyJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(DraftSaveBody::class.java)

    private val reply = DraftSaveBody(
        expectedRevision = 5L,
        revisionMarker = "and_1f",
        expectModification = true,
        id = "d1",
        from = "\"Ann\"<ann@x.example>",
        to = "\"Bob\"<bob@y.example>",
        copyTo = null,
        hiddenCopyTo = null,
        subject = "Re: plan",
        reMsg = "m7",
        fwdMsg = null,
        body = "<p>ok</p>",
        plaintext = false,
    )

    @Test
    fun aDraftIsWrittenUnderTheApiNamesAndReadBack() {
        // copyTo, hiddenCopyTo and fwdMsg are null, so their keys are absent from the output.
        val json = adapter.toJson(reply)
        assertEquals(
            """{"expected_revision":5,"revision_marker":"and_1f","expect_modification":true,"id":"d1",""" +
                """"from":"\"Ann\"<ann@x.example>","to":"\"Bob\"<bob@y.example>","subject":"Re: plan","re_msg":"m7","body":"<p>ok</p>","plaintext":false}""",
            json,
        )
        assertEquals(reply, adapter.fromJson(json))
        // A forward draft with only some keys. Fields not in the JSON come out equal to the ones
        // the constructor below gives when they are left out.
        val forward = adapter.fromJson("""{"id":"d2","fwd_msg":"m8","cc":"c@z.example","bcc":"d@z.example"}""")!!
        assertEquals(DraftSaveBody(id = "d2", from = null, to = null, copyTo = "c@z.example", hiddenCopyTo = "d@z.example", subject = null, reMsg = null, fwdMsg = "m8", body = null, plaintext = null), forward)
    }

    @Test
    fun withoutTheRevisionCheckOnlyTheCheckIsDropped() {
        val unchecked = reply.withoutRevisionCheck
        // Every other field, including the revision marker, equals the reply's.
        assertEquals(reply.copy(expectedRevision = null, expectModification = null), unchecked)
        assertEquals("and_1f", unchecked.revisionMarker)
        // With both check fields null, expected_revision and expect_modification drop out of the
        // output.
        assertEquals(
            """{"revision_marker":"and_1f","id":"d1","from":"\"Ann\"<ann@x.example>","to":"\"Bob\"<bob@y.example>",""" +
                """"subject":"Re: plan","re_msg":"m7","body":"<p>ok</p>","plaintext":false}""",
            adapter.toJson(unchecked),
        )
    }
}
