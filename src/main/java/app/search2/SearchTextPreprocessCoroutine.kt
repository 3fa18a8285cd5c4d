/*
 * Turns a search string into SearchTextData by splitting it into words and swapping long enough
 * words for their stems, with results memoized per text and minimum length. process checks the
 * shared cache, then segments and stems, then stores the result.
 */
package app.search2

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toCollection
import search.SearchTextData
import java.util.LinkedList

class SearchTextPreprocessCoroutine(
    private val searchText: String,
    private val minLength: Int,
    private val deps: StemCache
) {

    suspend fun process(): SearchTextData {
        // Blank input skips both cache and segmentation and yields an empty word list.
        if (searchText.isBlank()) return SearchTextData(minLength, listOf())

        run {
            deps.cache.value.withInstance { instance ->
                instance[StemCache.CacheKey(searchText, minLength)]
            }?.let {
                return it
            }
        }

        val stemmed = deps.dispatcher.segment(searchText).asFlow().map { word ->
            // A word is replaced only by a stem that is a prefix of it and still long enough
            if (word.length >= minLength) {
                val match = try {
                    // A failing settings lookup counts as no rule set, so the word stays
                    // unstemmed.
                    deps.settings[word]
                } catch (t: Throwable) {
                    null
                }?.let { ruleSet ->
                    deps.scope.stemmer(ruleSet)
                }?.stem(word)
                // With minLength 4, "running" stemmed to "run" stays "running", because "run" is
                // shorter than 4.
                if (match != null && match.length <= word.length && word.startsWith(match) && match.length >= minLength) match else word
            } else word
        }.toCollection(LinkedList<String>().apply { addAll(arrayOf<String>()) })

        val result = SearchTextData(minLength, stemmed)
        run {
            deps.cache.value.withInstance { instance ->
                instance.put(StemCache.CacheKey(searchText, minLength), result)
            }
        }
        return result
    }
}
