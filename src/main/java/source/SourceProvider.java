/*
 * Supplies the SystemNotification objects that callers iterate over.
 */
package source;

import app.model2.SystemNotification;

public interface SourceProvider {
  Iterable<SystemNotification> getSources();
}
