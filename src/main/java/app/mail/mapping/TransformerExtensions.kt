@file:JvmName("TransformerExtensions")

package app.mail.mapping

import app.dom.Transformer
import app.mail.MessageUpdateData
import app.mail.data.MessageUpdateExtendedData
import app.text.Snippets
import mail.helper.TermSource
import net.calrarex.mail.common.model.mail.message.MessageAddress

/** The search terms of [addresses], each as its name and email, joined into one term string. */
fun transformAll(addresses: List<MessageAddress>, termSource: TermSource): String {
    val content = addresses.flatMap { listOf(it.name, it.email) }.filter { !it.isNullOrEmpty() }.joinToString(" ")
    return if (content.isNotEmpty()) termSource.joinTerms(content) else content
}

/**
 * [data] with the search fields of what it changes: the body's text by [transformer] gives the
 * snippet and the body terms. A null field stays null, so the stored value is kept.
 */
fun convert(data: MessageUpdateData, transformer: Transformer, termSource: TermSource): MessageUpdateExtendedData {
    val plainBody = data.webViewBody?.let { transformer.transform(it) }
    return MessageUpdateExtendedData(
        data.subject, data.webViewBody, data.fromList, data.toList, data.ccList, data.bccList,
        data.unusedInlineAttachmentIdSet,
        data.subject?.let { termSource.joinTerms(it) },
        plainBody?.let { Snippets.fromPlainText(it) },
        plainBody?.let { termSource.joinTerms(it) },
        data.fromList?.let { transformAll(it, termSource) },
        data.toList?.let { transformAll(it, termSource) },
        data.ccList?.let { transformAll(it, termSource) },
        data.bccList?.let { transformAll(it, termSource) },
    )
}
