/*
 * Turns text into a lazy stream of tokens. A word break iterator cuts text into segments, and a
 * character break iterator walks each segment. Character units whose chars all pass isWordChar are
 * added to a shared buffer. A unit containing any other char ends the buffered token, which is
 * then yielded and cleared. The body runs inside a sequence builder, so each yield suspends until
 * the consumer asks for the next token.
 */
package app.text

import java.text.BreakIterator

/**
 * Sequence body that splits [text] into tokens with [tokenizer] and yields each one.
 */
class TokenizeCoroutine(
    private val tokenizer: TextSegmenter,
    private val text: String,
) {

    /**
     * The form the Java segmenter builds it in; the continuation is not used.
     */
    constructor(tokenizer: TextSegmenter, text: String, completion: kotlin.coroutines.Continuation<*>?) : this(tokenizer, text)

    /**
     * Yields tokens as they are extracted.
     */
    suspend operator fun SequenceScope<String>.invoke() {
        // The builder is created on the first read of value, and LazyThreadSafetyMode.NONE skips
        // locking.
        val buf = lazy(LazyThreadSafetyMode.NONE) { StringBuilder() }
        val wordIter = tokenizer.wordIterator()
        wordIter.setText(text)
        val charIter = tokenizer.characterIterator()

        var wordStart = wordIter.first()
        var wordEnd = wordIter.next()
        while (wordEnd != BreakIterator.DONE) {
            // After next(), current() equals wordEnd, so an empty segment is stepped over without
            // losing position.
            if (wordEnd - wordStart <= 0) {
                wordStart = wordIter.current()
                wordEnd = wordIter.next()
                continue
            }

            // Indices from charIter are relative to wordText, not to text.
            val wordText = text.substring(wordStart, wordEnd)
            charIter.setText(wordText)

            // Segments made only of word characters are joined; any other segment ends the current token
            var charStart = charIter.first()
            var charEnd = charIter.next()
            var pendingToken = false

            while (charEnd != BreakIterator.DONE) {
                var i = charStart
                // i reaches charEnd only when every char of the unit is a word char.
                while (i < charEnd && tokenizer.isWordChar(wordText[i].code)) i++
                if (i >= charEnd) {
                    buf.value.append(wordText, charStart, charEnd)
                } else if (buf.value.isNotEmpty()) {
                    pendingToken = true
                    break
                }
                charStart = charIter.current()
                charEnd = charIter.next()
            }

            // For the segment "a-b", "a" is buffered and "-" breaks the loop, so "a" is yielded
            // here. This loop then buffers "b", and the flush below yields it.
            if (pendingToken) {
                yield(buf.value.toString())
                buf.value.setLength(0)

                // current() is the end of the unit that broke the loop, so that non-word unit is
                // never appended.
                charStart = charIter.current()
                charEnd = charIter.next()
                while (charEnd != BreakIterator.DONE) {
                    var i = charStart
                    while (i < charEnd && tokenizer.isWordChar(wordText[i].code)) i++
                    if (i >= charEnd) {
                        buf.value.append(wordText, charStart, charEnd)
                    } else if (buf.value.isNotEmpty()) {
                        yield(buf.value.toString())
                        buf.value.setLength(0)
                    }
                    charStart = charIter.current()
                    charEnd = charIter.next()
                }
            }

            // The trailing token is flushed at the end of each segment, so a token never spans two
            // word segments.
            if (buf.value.isNotEmpty()) {
                yield(buf.value.toString())
                buf.value.setLength(0)
            }
            wordStart = wordIter.current()
            wordEnd = wordIter.next()
        }
    }
}
