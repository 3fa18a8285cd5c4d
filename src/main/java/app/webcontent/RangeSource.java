/*
 * Returns the mails in a range around a position, for prefetching.
 */
package app.webcontent;

import app.mail.MailParcelable;

public interface RangeSource {
    java.lang.Iterable<MailParcelable> fetchRange(int firstVisible, int lastVisible, int rangeSize);
}
