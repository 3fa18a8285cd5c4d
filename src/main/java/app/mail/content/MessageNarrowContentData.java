/*
 * Keeps a subject, a snippet and a list of address data as a small immutable value with equality,
 * hashing and a debug string.
 */
package app.mail.content;

import helpers.ToStringJoiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageNarrowContentData {
    public final String snippet;
    public final String subject;
    public final List<StaticMessageAddressData> toAddressDataList;

    public MessageNarrowContentData(String subject, String snippet, List<StaticMessageAddressData> toAddressDataList) {
        this.subject = subject;
        this.snippet = snippet;
        this.toAddressDataList = toAddressDataList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageNarrowContentData)) {
            return false;
        }
        MessageNarrowContentData messageNarrowContentData = (MessageNarrowContentData) obj;
        // All three fields are compared null-safely, so a null subject or snippet equals only
        // another null.
        return Intrinsics.areEqual(this.subject, messageNarrowContentData.subject) && Intrinsics.areEqual(this.snippet, messageNarrowContentData.snippet) && Intrinsics.areEqual(this.toAddressDataList, messageNarrowContentData.toAddressDataList);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String subject = this.subject;
        // subject and snippet may be null and then count as 0, but toAddressDataList is
        // dereferenced below, so hashCode needs a non-null list. With both strings null, the
        // result is just the list's hash.
        int hashCode = (subject == null ? 0 : subject.hashCode()) * 31;
        String snippet = this.snippet;
        return this.toAddressDataList.hashCode() + ((hashCode + (snippet == null ? 0 : snippet.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StaticMessageNarrowContentData(subject=");
        builder.append(this.subject);
        builder.append(", snippet=");
        builder.append(this.snippet);
        builder.append(", toAddressDataList=");
        // The list and the closing parenthesis go to ToStringJoiner.join, whose result is
        // returned.
        return ToStringJoiner.join(")", builder, this.toAddressDataList);
    }
}
