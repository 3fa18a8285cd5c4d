/*
 * Suspend key-value access: putValue completes with Unit, while loadValue and readValue take a
 * string and an int and resume with a result of any type.
 */
package app.mail.facade;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocalStorage {
  public abstract Object loadValue(String key, int type, Continuation<? super Object> continuation);
  
  public abstract Object putValue(String key, String value, Continuation<? super Unit> continuation);

  public abstract Object readValue(String contentType, int animationType, Continuation<? super Object> continuation);
}
