/*
 * Offers closeIgnoring, which closes a Source and rethrows a failure only when neither it nor any
 * cause in its chain has one of the listed types. As a component factory, it builds a controller
 * object and registers an entry in the controller's reference set. It then starts a daemon thread
 * that is handed that queue and set.
 */
package app.core.util;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.collections.ArraySearch;
import app.components.ComponentContainer;
import app.components.InstanceFactory;
import app.io.Source;
import app.jvm.ClassReflection;
import app.jvm.Equality;
import app.reflect.TypeRef;

import com.google.android.gms.internal.measurement.R5_2;
import com.google.android.gms.internal.measurement.S5_2;
import com.google.mlkit.common.sdkinternal.a_2;
import com.google.mlkit.common.sdkinternal.n_2;
import com.google.mlkit.common.sdkinternal.o_2;
import com.google.mlkit.common.sdkinternal.p_2;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;

public final class MlKitCleanerComponent
implements InstanceFactory, Provider {
	/**
	 * Closes the source. A failure is swallowed when it or one of its causes
	 * has one of the given types, otherwise it is rethrown.
	 */
	public final static void closeIgnoring(Source source, TypeRef... ignoredTypes) {
		try {
			source.close();
		} catch(Throwable throwable) {
			boolean ignored = ArraySearch.contains(ignoredTypes,
				ClassReflection.kotlinClass(throwable.getClass()));
			Throwable cause = throwable;
			// Walks the cause chain until a match, the end of the chain, or a throwable that
			// equals its own cause, which stops a self-referencing chain from looping forever;
			// e.g. a wrapper whose cause has a listed type is found on the first step.
			while(!ignored && cause.getCause() != null
				&& !Equality.areEqual(cause.getCause(), cause)) {
				cause = cause.getCause();
				if(cause == null) throw new IllegalArgumentException(
					"Cause can't be null at this point");
				ignored = ArraySearch.contains(ignoredTypes,
					ClassReflection.kotlinClass(cause.getClass()));
			}
			// The outermost throwable is rethrown, not the cause that was inspected, and
			// sneakyThrow lets a checked one escape undeclared.
			if(!ignored) throw sneakyThrow(throwable);
		}
	}
	@Override
	public Object get() {
		List values = Settings2.values;
		return ((S5_2)R5_2.X.s.s).a();
	}
	@Override
	public Object create(ComponentContainer container)
	{
		a_2 controller = new a_2();
		n_2 cleaner = new n_2();
		// The controller's own queue and set are handed to both the registered entry and the
		// thread, so all three work on the same collections.
		ReferenceQueue queue = controller.a;
		Set references = controller.b;
		references.add(new p_2(controller, queue, references, cleaner));
		o_2 run = new o_2(
			queue, references);
		Thread thread = new Thread(run, "MlKitCleaner");
		// As a daemon, the thread does not keep the JVM alive on its own.
		thread.setDaemon(true);
		thread.start();
		return controller;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
}
