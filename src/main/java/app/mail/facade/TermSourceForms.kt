package app.mail.facade

import mail.helper.TermSource

/** The search terms of [text], such as an attachment's name. */
fun TermSource.collectTokens(text: String): Set<String> = extractTerms(text)

/** [text] as one string of search terms, such as a plain body. */
fun TermSource.normalize(text: String): String = joinTerms(text)
