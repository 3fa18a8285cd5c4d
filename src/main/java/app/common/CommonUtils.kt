/*
 * Shared helpers that find the last element an integer progression reaches, create a lazy value
 * with a chosen thread-safety mode, and flatten a message draft into serialized data.
 */
@file:JvmName("CommonUtils")

package app.common

import app.mail.MessageDraftDetails
import net.calrarex.mail.data.model.MessageDraftSerializedData

// Non-negative remainder of the division
private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod < 0) mod + b else mod
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> {
        // Steps back from end by the leftover of the span, e.g. start=1, end=10, step=4 gives
        // mod(2-1,4)=1, so the last element is 9.
        if (start >= end) end else end - differenceModulo(end, start, step)
    }
    step < 0 -> {
        // Mirrors the positive case, e.g. start=10, end=1, step=-4 gives 1, so the last element is
        // 2.
        if (start <= end) end else end + differenceModulo(start, end, -step)
    }
    else -> throw IllegalArgumentException("Step is zero.")
}

fun <T> createFlowForStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

suspend fun serializeMessageDraft(draft: MessageDraftDetails): MessageDraftSerializedData = MessageDraftSerializedData(
    draft.subject,
    draft.body.toHtml(null),
    draft.fromList,
    draft.toList,
    draft.ccList,
    draft.bccList,
    draft.attachments,
)
