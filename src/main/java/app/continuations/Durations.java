/*
 * Holds fixed kotlin.time durations, computed once in the static initializer, for how long in-app
 * notifications stay on the main screen.
 */
package app.continuations;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class Durations {
  public static final long fadeInDuration;
  public static final long fadeOutDuration;
  public static final long hideDelay;
  public static final long slideDuration;

  // How long each in-app notification of the main screen stays, in the order they are assigned.
  public static final long MESSAGE_SENT;
  public static final long MESSAGE_RECEIVED;
  public static final long SEND_CANCELLED;
  public static final long SEND_FAILED;

  static {
    DurationUnit seconds = DurationUnit.SECONDS;
    // Each value is a Duration stored in a long: 3 seconds, 2 seconds, 3 seconds and 3 seconds in
    // turn.
    fadeInDuration = DurationKt.toDuration(3L, seconds);
    fadeOutDuration = DurationKt.toDuration(2L, seconds);
    slideDuration = DurationKt.toDuration(3L, seconds);
    hideDelay = DurationKt.toDuration(3L, seconds);
    // The notification constants alias the four durations, so a sent notification lasts 3 s and a
    // received one 2 s.
    MESSAGE_SENT = fadeInDuration;
    MESSAGE_RECEIVED = fadeOutDuration;
    SEND_CANCELLED = slideDuration;
    SEND_FAILED = hideDelay;
  }
}
