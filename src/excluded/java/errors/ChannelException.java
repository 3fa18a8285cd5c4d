/*
 * Final ProtocolException2 subtype that passes its Status and message straight to the base class.
 */
package errors;

import status.Status;

public final class ChannelException extends ProtocolException2 {

  public ChannelException(Status status, String msg) {
    super(status, msg);
  }
}
