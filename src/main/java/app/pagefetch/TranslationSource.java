/*
 * Declares a suspending call that turns two longs, a string and a TranslationAction.Perform into
 * MessageTranslatableContent.
 */
package app.pagefetch;

import app.mail.MessageTranslatableContent;
import kotlin.coroutines.Continuation;

import translation.model.TranslationAction;

public interface TranslationSource {
    Object translateContent(long l, long l2, String str, TranslationAction.Perform perform, Continuation<? super MessageTranslatableContent> continuation);
}
