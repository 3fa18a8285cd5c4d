/*
 * Receives a picked range as start and end minutes since midnight; the end may be 1440.
 */
package quiethours;

public interface TimeRangeListener {
    void onTimeRangeSet(short notBefore, short notAfter);
}
