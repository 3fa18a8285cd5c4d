/*
 * Holds the immutable one-element read_message list shared by MessageReadScreenKey.
 */
package app.analytics2;

import java.util.Collections;
import java.util.List;

public final class ReadMessageSegments {

    static public final List<String> readMessageSegments = Collections.singletonList("read_message");

}
