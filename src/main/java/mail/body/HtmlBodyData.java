/*
 * Immutable pairing of an HTML body held as an InlineImageSource with its plain-text body; both
 * fields take part in equals, hashCode and toString.
 */
package mail.body;

import text.ArgumentAppender;

import app.cache.inline.InlineImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlBodyData {

    public final InlineImageSource htmlBody;

    public final String plainBody;

    public HtmlBodyData(InlineImageSource inlineImageSource, String str) {
        this.htmlBody = inlineImageSource;
        this.plainBody = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlBodyData)) {
            return false;
        }
        HtmlBodyData htmlBodyData = (HtmlBodyData) obj;
        // htmlBody equality is whatever InlineImageSource.equals defines, while plainBody uses
        // null-tolerant areEqual.
        return this.htmlBody.equals(htmlBodyData.htmlBody) && Intrinsics.areEqual(this.plainBody, htmlBodyData.plainBody);
    }

    public final int hashCode() {
        // Hash is 31 times the htmlBody hash plus the plainBody hash, in the same order equals
        // checks.
        return this.plainBody.hashCode() + (this.htmlBody.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HtmlBodyData(htmlBody=");
        sb.append(this.htmlBody);
        sb.append(", plainBody=");
        return ArgumentAppender.append(sb, this.plainBody, ")");
    }
}
