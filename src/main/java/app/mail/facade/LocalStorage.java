package app.mail.facade;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface LocalStorage {
  /**
   * Returns Serializable rather than Object. The continuation sits between type and key, not last.
   */
  public abstract Serializable loadValue(int type, ContinuationImpl continuation, String key);
  
  public abstract Object putValue(String key, String value, ContinuationImpl continuation);

  public abstract Serializable readValue(int animationType, ContinuationImpl continuation, String contentType);
}
