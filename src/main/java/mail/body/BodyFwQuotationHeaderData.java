/*
 * Immutable header values for quoting a forwarded message: a long time, raw ArrayList sender and
 * recipient lists, and a subject; equals, hashCode and toString cover all four in that order.
 */
package mail.body;

import text.ArgumentAppender;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BodyFwQuotationHeaderData {

    public final long time;

    public final ArrayList fromList;

    public final ArrayList toList;

    public final String subject;

    public BodyFwQuotationHeaderData(long j, ArrayList arrayList, ArrayList arrayList2, String str) {
        this.time = j;
        this.fromList = arrayList;
        this.toList = arrayList2;
        this.subject = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyFwQuotationHeaderData)) {
            return false;
        }
        BodyFwQuotationHeaderData bodyFwQuotationHeaderData = (BodyFwQuotationHeaderData) obj;
        // Lists are compared with ArrayList.equals, so element order and each element's equals
        // both matter.
        return this.time == bodyFwQuotationHeaderData.time && this.fromList.equals(bodyFwQuotationHeaderData.fromList) && this.toList.equals(bodyFwQuotationHeaderData.toList) && Intrinsics.areEqual(this.subject, bodyFwQuotationHeaderData.subject);
    }

    public final int hashCode() {
        // The time is folded to 32 bits by XOR of its high and low halves, e.g. 0x100000002 gives
        // 1 ^ 2 = 3, then chained with each later field by multiplying by 31.
        long j = this.time;
        return this.subject.hashCode() + ((this.toList.hashCode() + ((this.fromList.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BodyFwQuotationHeaderData(time=");
        sb.append(this.time);
        sb.append(", fromList=");
        sb.append(this.fromList);
        sb.append(", toList=");
        sb.append(this.toList);
        sb.append(", subject=");
        return ArgumentAppender.append(sb, this.subject, ")");
    }
}
