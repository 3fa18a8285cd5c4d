package app.core.util;

import com.google.android.gms.internal.measurement.z5_2;
import app.analytics6.Provider;
import app.analytics6.Settings2;
import java.util.List;

/**
 * The part of app/core/util/ErrorResourceMapper.java that is Firebase's own code: a measurement flag.
 */
public final class ErrorResourceMapperLibraryPart implements Provider {
	@Override
	public Object get() {
		List values = Settings2.flags;
		return z5_2.X.get().E();
	}
}
