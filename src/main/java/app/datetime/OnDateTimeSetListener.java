/*
 * Receives the start time and the picked time, in that order.
 */
package app.datetime;

public interface OnDateTimeSetListener {
    void setInitialTime(long j, long j2);
}
