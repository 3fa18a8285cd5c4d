/*
 * Pool sizes from the CPU count: 8 processors give core 4 and max 256; 1 processor gives core 1.
 */
package app.async;

public final class ThreadPoolConfig {
  public static final int CORE_POOL_SIZE = Math.max(Runtime.getRuntime().availableProcessors() / 2, 1);
  public static final int MAX_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 32;
}
