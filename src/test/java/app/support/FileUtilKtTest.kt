/*
 * Checks truncateFileName. A name within 255 UTF-8 bytes comes back unchanged. A longer name keeps
 * its extension and loses characters from the end of its base until the byte count fits.
 */
package app.support

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The name a shared attachment's file gets: at most 255 bytes of UTF-8, its extension kept. */
class FileUtilKtTest {

    private fun bytes(name: String) = name.toByteArray(Charsets.UTF_8).size

    @Test
    fun aNameThatFitsIsKeptAndALongOneLosesTheEndOfItsBase() {
        assertEquals("report.pdf", truncateFileName("report.pdf"))
        // 251 ASCII letters plus the four bytes of ".pdf" make exactly 255 bytes, the longest name
        // that is kept whole.
        val fits = "a".repeat(251) + ".pdf"
        assertEquals(fits, truncateFileName(fits))

        val cut = truncateFileName("b".repeat(300) + ".pdf")
        assertEquals("b".repeat(251) + ".pdf", cut)
        assertEquals(255, bytes(cut))
    }

    @Test
    fun aLongNameInWideLettersIsCutToFitByBytes() {
        // Each Cyrillic letter is two UTF-8 bytes and each of these CJK letters three, so the cut
        // counts bytes, not characters, and must leave whole letters.
        for (base in listOf("ж".repeat(200), "漢".repeat(200))) {
            val cut = truncateFileName("$base.docx")
            assertTrue(cut, bytes(cut) <= 255)
            assertTrue(cut, cut.endsWith(".docx"))
            assertTrue(cut, base.startsWith(cut.removeSuffix(".docx")))
            assertTrue(cut, cut.length > ".docx".length)
        }
    }
}
