package app.translator

import app.dom.HtmlParserImpl
import app.language.ModelStorage
import app.support.standIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import translation.model.Language

/** A message body translated in place: a run of inline content goes to the translator as one text. */
class HtmlConverterTest {

    private fun translated(html: String): String = runBlocking {
        // Only translateText returns a value, the first argument in brackets. Every other call
        // gets null.
        val translator = standIn<TextTranslator> { name, args -> if (name == "translateText") "[${args!![0]}]" else null }
        val document = HtmlParserImpl().parse(html)
        HtmlConverter(standIn { _, _ -> translator }, standIn<ModelStorage> { _, _ -> true })
            .translateHtml(document, Language.RUSSIAN, Language.ENGLISH)
        document.getBody(false)!!.node.outerHtml()
    }

    @Test
    fun anElementStyledInlineJoinsTheRunAndOneStyledBlockSplitsIt() {
        // An inline-styled element joins the text around it into one run, while br ends a run.
        assertEquals(
            "<body><div>[x]</div><div>[Say big]<br>[world]</div></body>",
            translated("<div>x</div><div>Say <div style=\"display: inline\">big</div><br>world</div>")
        )
        // A block-styled element breaks the run: text before it, inside it and after it is sent
        // separately, and the spaces around it stay outside the brackets.
        assertEquals(
            "<body><div>[x]</div><div>[Say] <div style=\"display: block\">[big]</div> [world]</div></body>",
            translated("<div>x</div><div>Say <div style=\"display: block\">big</div> world</div>")
        )
    }
}
