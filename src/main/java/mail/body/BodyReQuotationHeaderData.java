/*
 * Immutable header values for quoting a message in a reply: a long time and a raw ArrayList of
 * senders, with no recipients or subject, unlike the forward header.
 */
package mail.body;

import java.util.ArrayList;

public final class BodyReQuotationHeaderData {

    public final long time;

    public final ArrayList fromList;

    public BodyReQuotationHeaderData(long time, ArrayList arrayList) {
        this.time = time;
        this.fromList = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyReQuotationHeaderData)) {
            return false;
        }
        BodyReQuotationHeaderData bodyReQuotationHeaderData = (BodyReQuotationHeaderData) obj;
        return this.time == bodyReQuotationHeaderData.time && this.fromList.equals(bodyReQuotationHeaderData.fromList);
    }

    public final int hashCode() {
        long j = this.time;
        // Time is folded by XOR of its halves and multiplied by 31, then the list hash is added;
        // e.g. time 2 and an empty list give 62 + 1 = 63.
        return this.fromList.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    public final String toString() {
        return "BodyReQuotationHeaderData(time=" + this.time + ", fromList=" + this.fromList + ")";
    }
}
