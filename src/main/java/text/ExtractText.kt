package text

import app.text.Snippets

/** The preview text of a plain body. */
fun extractText(plainBody: String): String = Snippets.fromPlainText(plainBody)
