package app.core.util;

import android.content.Context;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.collect.ContextComponent;
import app.components.ComponentContainer;
import app.components.InstanceFactory;
import app.components.RestrictedContainer;
import app.sdk.SdkInstance;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.mlkit.common.sdkinternal.g_2;
import org.slf4j.spi.MDCAdapter;

import java.util.List;

/**
 * The parts of app/core/util/ComponentFactory.java that are library code: a Firebase measurement
 * flag and an ML Kit component factory.
 */
public final class ComponentFactoryLibraryPart implements MDCAdapter, InstanceFactory, Provider {
	public final int type;

	public ComponentFactoryLibraryPart(int type) {
		this.type = type;
	}
	@Override
	public Object get() {
		List values = Settings2.flags;
		return n6_2.X.get().b();
	}
	@Override
	public Object create(ComponentContainer container)
	{
		// Type 2 builds a ContextComponent and every other type an SdkInstance. Either way the
		// container must be a RestrictedContainer or the cast fails.
		switch(type) {
		case 2:
			return new ContextComponent(((RestrictedContainer)container).get(Context.class));
		default:
			return new SdkInstance(((RestrictedContainer)container).get(g_2.class));
		}
	}
}
