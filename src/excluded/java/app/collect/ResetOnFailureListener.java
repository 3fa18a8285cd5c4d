/*
 * On a task failure, writes the time captured at construction into the client's lastSeenTime,
 * replacing the current value; the exception itself is ignored.
 */
package app.collect;

import app.tasks.FailureListener;

public final class ResetOnFailureListener implements FailureListener {
  public final NaturalLanguageClient client;
  public final long time;

  public ResetOnFailureListener(NaturalLanguageClient client, long time) {
    this.client = client;
    this.time = time;
  }

  @Override
  public final void onFailure(Exception exc) {
    this.client.lastSeenTime.set(this.time);
  }
}
