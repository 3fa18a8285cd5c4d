package sequences

import app.text.TokenizeCoroutine

/**
 * The tokens of one text, produced only as they are iterated. Each iterator runs the tokenizer
 * again from the start.
 */
class LazySequence(private val body: TokenizeCoroutine) : Sequence<String> {
    override fun iterator(): Iterator<String> = sequence {
        with(body) { invoke() }
    }.iterator()
}
