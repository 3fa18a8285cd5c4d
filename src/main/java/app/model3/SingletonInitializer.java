/*
 * Creates the shared instance on the first ensureInitialized call, and synchronization keeps
 * racing first calls from building two.
 */
package app.model3;

public final class SingletonInitializer {
  public static SingletonInitializer instance;

  public static synchronized void ensureInitialized() {
    if (instance == null) {
      instance = new SingletonInitializer();
    }
  }
}
