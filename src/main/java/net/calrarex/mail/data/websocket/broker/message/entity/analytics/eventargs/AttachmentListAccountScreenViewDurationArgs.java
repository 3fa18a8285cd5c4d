/*
 * Immutable analytics argument pairing an int filter code with a long duration, mapped by its
 * @Json names to the keys "filter" and "duration". equals checks filter first and then duration,
 * and hashCode mixes both.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachmentListAccountScreenViewDurationArgs {
    public final long duration;
    public final int filter;

    /**
     * The parameters come in the order filter then duration, which differs from the order the
     * fields are declared; the generated adapter passes the arguments in this parameter order.
     */
    public AttachmentListAccountScreenViewDurationArgs(
            @Json(name = "filter") int filter,
            @Json(name = "duration") long duration) {
        super();
        this.filter = filter;
        this.duration = duration;
    }

    public final AttachmentListAccountScreenViewDurationArgs copy(
            @Json(name = "filter") int filter,
            @Json(name = "duration") long duration) {
        return new AttachmentListAccountScreenViewDurationArgs(filter, duration);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }
        if (!(o instanceof AttachmentListAccountScreenViewDurationArgs)) {
            return false;
        }
        if (this.filter != ((AttachmentListAccountScreenViewDurationArgs) o).filter) {
            return false;
        }
        return this.duration == ((AttachmentListAccountScreenViewDurationArgs) o).duration ? true : false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit duration into 32 bits by XORing its high and low halves. For example,
        // filter 1 and duration 1000 have a zero high half, so the hash is 31+1000 = 1031.
        return (this.filter * 31) + ((int) (this.duration ^ (this.duration >>> 0x20)));
    }

    @Override
    public final String toString() {
        // Shows filter and duration in that order, with the same names as the JSON keys.
        return "AttachmentListAccountScreenViewDurationArgs(filter=" + this.filter + ", duration=" + this.duration + ")";
    }
}
