/*
 * Abstract unchecked exception base that stores a Status next to the message it gives
 * RuntimeException.
 */
package errors;

import status.Status;

public abstract class ProtocolException2 extends RuntimeException {
  
  public final Status status;

  public ProtocolException2(Status status, String message) {
    super(message);
    this.status = status;
  }
}
