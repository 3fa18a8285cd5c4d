/*
 * Checks how a default Moshi adapter writes and reads the body that saves notification settings.
 * The first test builds two bodies: one with only the subject rule, and one with most parts set.
 * It compares their exact JSON text and reads the second back to an equal object. The second test
 * reads a sparse body and checks that a body without config is refused.
 */
package net.calrarex.mail.data.rest.mail.entity.imn

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

/** The body that saves changed notification rules: only the parts that changed travel, under the API's names. */
class ImnSetConfigBodyJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(ImnSetConfigBody::class.java)

    @Test
    fun aChangeSendsOnlyItsOwnParts() {
        // The three leading nulls leave mode, folder and category unset, and the first three rules
        // are null. The expected JSON shows that null parts are left out rather than written as
        // null.
        val subjectOnly = ImnSetConfigBody(
            expectedRevision = 17L,
            config = ImnSetConfig(null, null, null, rules = ImnSetConfig.Rules(null, null, null, ImnSetConfig.Rules.BySubject(true, listOf("urgent")))),
        )
        // The comparison is on exact text, so key order matters as well as key names.
        // revision_marker and expect_modification are absent because this body does not set them.
        assertEquals(
            """{"expected_revision":17,"config":{"rules":{"by_subject":{"enabled":true,"keywords":["urgent"]}}}}""",
            adapter.toJson(subjectOnly),
        )

        // Sets the marker and the expect flag instead of expected_revision. by_subject and
        // group_together are null, so neither appears in the written rules or notification.
        val full = ImnSetConfigBody(
            revisionMarker = "and_1f",
            expectModification = true,
            config = ImnSetConfig(
                "CUSTOM",
                ImnSetConfig.Folder(listOf(10003L)),
                ImnSetConfig.Category(ImnSetConfig.Category.Primary(true), ImnSetConfig.Category.SocialNet(false, listOf("tw")), ImnSetConfig.Category.Commercial(false)),
                ImnSetConfig.Rules(
                    ImnSetConfig.Rules.BySender(true, "CONTACTS", listOf("c1"), listOf("spam@x.example")),
                    ImnSetConfig.Rules.ByIcon(false, listOf(1.toByte())),
                    ImnSetConfig.Rules.ByAttachment(true, listOf("invoice")),
                    null,
                ),
                ImnSetConfig.Notification(includeSubject = true, includeSender = false, groupTogether = null),
            ),
        )
        val json = adapter.toJson(full)
        assertEquals(
            """{"revision_marker":"and_1f","expect_modification":true,"config":{"mode":"CUSTOM","folder":{"excluded":[10003]},""" +
                """"category":{"primary":{"enabled":true},"social_net":{"enabled":false,"networks":["tw"]},"commercial":{"enabled":false}},""" +
                """"rules":{"by_sender":{"enabled":true,"mode":"CONTACTS","contacts":["c1"],"blacklist":["spam@x.example"]},""" +
                """"by_icon":{"enabled":false,"icons":[1]},"by_attachment":{"enabled":true,"keywords":["invoice"]}},""" +
                """"notification":{"include_subject":true,"include_sender":false}}}""",
            json,
        )
        // Reading the written text back must give an object equal to the original, so every set
        // part must survive the round trip.
        assertEquals(full, adapter.fromJson(json))
    }

    @Test
    fun readingBackLeavesAbsentPartsUnsetAndNeedsTheConfig() {
        // Only config is present, so every other part must read as null.
        val body = adapter.fromJson("""{"config":{"notification":{"group_together":true}}}""")!!
        assertNull(body.expectedRevision)
        // isChecked() also gives null when expect_modification is absent from the input.
        assertNull(body.isChecked())
        assertNull(body.config.rules)
        assertNull(body.config.mode)
        assertEquals(ImnSetConfig.Notification(null, null, true), body.config.notification)
        try {
            // config is the part the reader insists on: a body with only a revision must throw
            // JsonDataException.
            adapter.fromJson("""{"expected_revision":3}""")
            fail("accepted a body without config")
        } catch (expected: JsonDataException) {
        }
    }
}
