package app.search2

import app.account.DataAccountManager
import app.model2.ApplicationLanguage
import app.language.NameLookup
import org.tartarus.snowball.SnowballStemmer
import org.tartarus.snowball.ext.EnglishStemmer
import org.tartarus.snowball.ext.RussianStemmer

/** The language NameLookup detects for this word. */
suspend operator fun NameLookup.get(word: String): ApplicationLanguage = detect(word)

/**
 * A new Snowball stemmer for the language, or null when there is none (Ukrainian). Stemmers hold
 * the word being stemmed, so each search gets its own.
 */
@Suppress("UnusedReceiverParameter")
fun DataAccountManager.stemmer(language: ApplicationLanguage): SnowballStemmer? = when (language) {
    ApplicationLanguage.RUSSIAN -> RussianStemmer()
    ApplicationLanguage.ENGLISH -> EnglishStemmer()
    ApplicationLanguage.UKRAINIAN -> null
}

/** The stem of the word. */
fun SnowballStemmer.stem(word: String): String {
    current = word
    stem()
    return current
}
