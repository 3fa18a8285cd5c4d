/*
 * Value holder pairing an updatable message index container with a raw list of highlight terms;
 * equality and hash cover both fields.
 */
package app.mail;

import app.updatable.Updatable;

import app.helpers.ListStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageIndexesData {
    public final Updatable<MessageIndexesContainer> messageIndexesContainerUpdatable;
    public final List highlightTerms;

    public MessageIndexesData(Updatable updatable, List list) {
        this.messageIndexesContainerUpdatable = updatable;
        this.highlightTerms = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageIndexesData)) {
            return false;
        }
        MessageIndexesData messageIndexesData = (MessageIndexesData) obj;
        // highlightTerms is compared by calling its own equals, so it must be non-null here; the
        // updatable may be null in equals but not in hashCode.
        if (!Intrinsics.areEqual(this.messageIndexesContainerUpdatable, messageIndexesData.messageIndexesContainerUpdatable) || !this.highlightTerms.equals(messageIndexesData.highlightTerms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an updatable hash of 2 and a terms hash of 5 give 2*31+5 = 67.
        return this.highlightTerms.hashCode() + (this.messageIndexesContainerUpdatable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageIndexesData(messageIndexesContainerUpdatable=");
        builder.append(this.messageIndexesContainerUpdatable);
        builder.append(", highlightTerms=");
        // The closing parenthesis and the terms list are passed to the shared join helper, which
        // finishes the string.
        return ListStringHelper.join(")", builder, this.highlightTerms);
    }
}
