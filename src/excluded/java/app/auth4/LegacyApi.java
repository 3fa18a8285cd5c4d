/*
 * Deprecated holder for two callback interfaces that extend the base callback and base result
 * callback types without adding methods.
 */
package app.auth4;

import app.connection.BaseCallback;
import app.connection.BaseResultCallback;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyApi {

	static {
		Collections.newSetFromMap(new WeakHashMap<>());
	}

	@Deprecated
	public interface LegacyResultCallback extends BaseResultCallback {
	}

	@Deprecated
	public interface LegacyCallback extends BaseCallback {
	}
}
