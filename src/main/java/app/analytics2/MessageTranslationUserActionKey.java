/*
 * User action key for translating a read message, wrapping a Perform translation action. Its
 * segments are message_read, translate, and the source and target language codes joined by an
 * underscore. Equality, hashing and toString all defer to the wrapped action.
 */
package app.analytics2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import translation.model.TranslationAction;

// The last segment joins the translation's source and target with an underscore.
public final class MessageTranslationUserActionKey implements AnalyticsUserActionKey {
    public final TranslationAction.Perform translation;

    public MessageTranslationUserActionKey(
            TranslationAction.Perform translation) {
        this.translation = translation;
    }

    @Override
    public Iterable<String> getSegments() {
        // Reads both languages on each call; codes "en" and "de" would give the last segment
        // "en_de". A null translation or language fails here with NullPointerException.
        return CollectionsKt.listOf(
                "message_read",
                "translate",
                this.translation.sourceLanguage.getCode() + "_" + this.translation.targetLanguage.getCode()
        );
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageTranslationUserActionKey) {
            final MessageTranslationUserActionKey that = (MessageTranslationUserActionKey) other;
            return (Intrinsics.areEqual(this.translation, that.translation));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return translation.hashCode();
    }

    @Override
    public String toString() {
        return "MessageTranslationActionUserActionKey(action=" + this.translation + ")";
    }
}
