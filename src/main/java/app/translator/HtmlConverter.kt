/*
 * Translates the text of an HTML document in place. translateHtml picks a flattening depth from
 * the page's style sheets, opens a TranslatorCache for the call and walks the body with
 * renderNode. renderNode tries to flatten each element into text and line-break tokens with
 * collectTokens. When that works, the element's content is rebuilt from translated tokens;
 * otherwise it descends into the children. Each text piece goes through expandText, which picks a
 * translator by language and uses applyResolver to keep the surrounding whitespace.
 */
package app.translator

import app.dom.HtmlDocument
import app.dom.HtmlNode
import app.database.ResultMappers
import exceptions.TranslationException
import app.language.ModelStorage
import translation.model.Language
import translation.model.TranslationError
import java.util.LinkedList

/**
 * config and fetcher are shared by every call, while translators for one document live only in the
 * TranslatorCache that translateHtml opens and passes down.
 */
class HtmlConverter(private val config: TranslationBackend, private val fetcher: ModelStorage) :
    HtmlTranslationStep {

    /**
     * Flattened content of an inline run: text pieces and br line breaks, in document order.
     */
    sealed interface Token {
        data class Text(val text: String) : Token
        data object NewLine : Token
    }

    /**
     * Blank text returns before the language store is consulted. The true and false passed to
     * getTranslator are its segmented argument: segmented for the source language, unsegmented for
     * a detected one.
     */
    private suspend fun expandText(text: String, cache: TranslatorCache, language: Language): String {
        if (text.isBlank()) return text
        val usesSourceLanguage = fetcher.isPotentialLanguage(text, language)

        // Text already in the source language uses the source translator. Otherwise the language
        // comes from detect, and with no entry the text stays as it is.
        val translator = if (usesSourceLanguage) cache.getTranslator(language, true)
        else fetcher.detect(text)?.let { cache.getTranslator(it, false) }
        return if (translator == null) text else applyResolver(text, translator)
    }


    // The Java mappers are untyped; ResultMappers is handed on as the node parser it is.
    @Suppress("UNCHECKED_CAST")
    @JvmName("renderUntypedNode")
    private suspend fun renderNode(
        node: HtmlNode,
        cache: TranslatorCache,
        language: Language,
        maxDepth: Int,
        worker: Function1<*, *>
    ) = renderNode(node, cache, language, maxDepth, worker as (String) -> HtmlNode)

    /**
     * Rewrites node and its subtree; the lang attribute is removed from every node visited,
     * including those later replaced by flattened text.
     */
    private suspend fun renderNode(
        node: HtmlNode,
        cache: TranslatorCache,
        language: Language,
        maxDepth: Int,
        worker: Function1<String, HtmlNode>
    ) {
        node.removeAttribute("lang")
        if (node.getNodeName() == "br") {
            // Line breaks carry no text
        } else if (!node.isTextNode()) {
            // With maxDepth 0, collectTokens returns an empty list for every element at depth 0,
            // so rendering keeps descending until it reaches individual text nodes.
            val tokens = collectTokens(node = node, depth = 0, maxDepth = maxDepth)
            if (tokens.isNotEmpty()) {
                if (!node.isTextNode()) {
                    // The old children are removed first. Then, in token order, each line break
                    // wraps the node in a br element built by worker, and each text is translated
                    // and set as the node's text.
                    node.empty()
                    tokens.forEach { token ->
                        when (token) {
                            is Token.NewLine -> node.wrap(worker.invoke("br"))
                            is Token.Text -> node.setText(
                                expandText(
                                    text = (token.text), cache = (cache), language = (language)
                                )
                            )
                        }
                    }
                } else {
                    val builder = StringBuilder()
                    tokens.forEach { token ->
                        when (token) {
                            is Token.NewLine -> builder.append("\n")
                            is Token.Text -> builder.append(
                                expandText(
                                    text = (token.text), cache = (cache), language = (language)
                                )
                            )
                        }
                    }
                    node.setBaseUri(builder.toString())
                }
                return
            }
            // Flattening failed, so each child is handled separately with the same cache, language
            // and depth limit.
            node.getChildren().forEach { child ->
                renderNode(
                    node = (child),
                    cache = (cache),
                    language = (language),
                    maxDepth = (maxDepth),
                    worker = (worker)
                )
            }
        } else {
            node.setBaseUri(
                (expandText(
                    text = (node.getText()),
                    cache = (cache),
                    language = (language)
                ))
            )
        }
    }


    companion object {

        // True when a style sheet declares a display value other than "none" or "inline…"
        private fun hasBlockDisplay(node: HtmlNode): Boolean {
            node.getElementsByTag("style").forEach {
                var start = 0
                while (true) {
                    // Every occurrence of display in each style element's data is checked. For
                    // example, "display: block;" yields "block" and returns true, while
                    // "display:none;" and "display: inline-block;" let the scan go on.
                    val index = it.getData().indexOf("display", start)
                    if (index < 0) {
                        break
                    }


                    val end = it.getData().indexOf(";", index).let {
                        if (it < 0) null
                        else it
                    } ?: (it.getData().length.coerceAtMost(index + 6))

                    val value =
                        it.getData().substring(index, end).substringAfter(":").trim()
                    if ((!value.startsWith("none")) &&
                        !value.startsWith("inline"))
                        return true
                    // Resuming at end keeps indexOf from finding the same occurrence again.
                    start = end
                }
            }
            return false
        }

        // Translates the trimmed text and puts the original surrounding whitespace back
        private suspend fun applyResolver(s: String, translator: TextTranslator): String {
            // Only the trimmed core reaches the translator. For "  Hi\n" the parts are "  ", "Hi"
            // and "\n", so the result is "  " plus the translation plus "\n".
            val trimmed = s.trim()
            var leading: String? = null
            s.let {
                val length = it.length
                var index = 0
                while (index < length) {
                    if (!it[index].isWhitespace()) {
                        leading = it.substring(0, index)
                        break
                    }
                    index++
                }
            }


            var trailing: String? = null
            s.let {
                var index = it.lastIndex
                while (-1 < index) {
                    if (!it[index].isWhitespace()) {
                        trailing = it.substring(index + 1)
                        break
                    }
                    index--
                }
            }


            val translated = translator.translateText((trimmed))

            // leading and trailing stay null only when s is all whitespace, a case expandText
            // returns before calling here; in that case s itself is used for each side.
            return (leading ?: s) + translated + (trailing ?: s)
        }



        // Flattens the node into text and line-break tokens, joining adjacent texts;
        // returns an empty list when the node cannot be flattened
        private fun collectTokens(node: HtmlNode, depth: Int, maxDepth: Int): List<Token> {
            // A text node yields its raw text and a br yields one line break, whatever the depth.
            if (node.isTextNode()) {
                val text: String = node.getText()
                return kotlin.collections.listOf(
                    element =
                        Token.Text(
                            text = (text)
                        )
                )
            }
            if (node.getNodeName() == "br") {
                return kotlin.collections.listOf(
                    element = Token.NewLine
                )
            }
            var isLevel = true
            // An element that is the first child of its parent, or one reached at maxDepth, yields
            // an empty list, which also rejects the parent that recursed into it.
            return if (node.getSiblingIndex() == 0 || depth == maxDepth) kotlin.collections.emptyList()
            else {
                val emptyList = LinkedList<Token>()

                node.getChildren()
                    .forEach { subItem ->
                        if (!subItem.isTextNode() && !HtmlInlineTags.inlineTags.contains(
                                element = (subItem.getNodeName())
                            )
                        ) {
                            // A tag outside the inline set is accepted only when its style
                            // attribute declares a display starting with "inline". With no
                            // display declared, the whole node is rejected.
                            val display = subItem.getAttribute("style")?.let { style ->
                                val index = style.indexOf("display")
                                if (index < 0) null
                                else {
                                    val end = style.indexOf(";", index).let {
                                        if (it < 0) null
                                        else it
                                    } ?: style.length
                                    style.substring(index, end).substringAfter(":").trim()
                                }
                            }
                            // A rejection does not stop the loop: later children are still
                            // visited, but the collected tokens are discarded at the end.
                            if (display == null || !display.startsWith("inline")) {
                                isLevel = false
                                return@forEach
                            }
                        }
                        val data = collectTokens(
                            node = (subItem),
                            depth = (depth + 1),
                            maxDepth = (maxDepth)
                        )
                        // An element without children also returns an empty list, so an empty
                        // inline child rejects the whole parent.
                        if (data.isEmpty()) {
                            isLevel = false
                            return@forEach
                        }
                        val lastElement =
                            if (emptyList.isEmpty()) null else emptyList[emptyList.size - 1]
                        val firstElement = data.first()

                        // Adjacent texts are joined so that a sentence split by inline tags
                        // reaches the translator in one piece. For example, with <p>Hi
                        // <b>there</b></p>, the text "Hi " and the b's token "there" become the
                        // single Text "Hi there".
                        if (lastElement is Token.Text && firstElement is Token.Text) {
                            emptyList.removeAt(emptyList.lastIndex)
                            emptyList.addLast(
                                Token.Text(
                                    text = (lastElement.text + firstElement.text)
                                )
                            )
                            data.forEachIndexed { index, token ->
                                if (index != 0) {
                                    emptyList.add(token)
                                }
                            }
                        } else {
                            emptyList.addAll(data)
                        }
                    }
                if (isLevel)
                    emptyList else kotlin.collections.emptyList()
            }
        }
    }

    override suspend fun translateHtml(input: HtmlDocument, source: Language, fallback: Language) {
        try {
            val head = input.getHead((false))

            // && binds tighter than ||, so the depth is 0 when the head's or the body's style
            // sheets declare a display value other than none or inline, and 4 otherwise.
            val maxDepth = if (head != null && hasBlockDisplay(
                    node = (head)
                ) || input.getBody((false))
                    ?.let { hasBlockDisplay(it) } == true
            ) 0 else 4

            // use closes the cache when the block ends, including on the early return for a
            // missing body and when an exception is thrown.
            TranslatorCache(fallback, config).use {
                // The segmented translator for the source language is requested before the body is
                // read and before any text is translated.
                it.getTranslator(
                    source = source, segmented = true
                )


                val body = input.getBody(
                    false
                ) ?: return@use

                // The ResultMappers bound to this document builds the br elements that renderNode
                // inserts for line breaks.
                renderNode(
                    node = body,
                    cache = (it),
                    language = source,
                    maxDepth = (maxDepth),
                    worker = ResultMappers(
                        1,
                        input
                    )
                )
            }
        } catch (e: Exception) {
            // Translation errors pass through unchanged; any other exception becomes
            // TranslationException(UNKNOWN).
            if (e is TranslationException) {
                // Rethrowing as is keeps the specific TranslationError chosen deeper in the call
                // chain.
                throw e
            }
            throw TranslationException(TranslationError.UNKNOWN)
        }
    }
}
