package app.core.util;

import android.content.Context;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.collect.ContextComponent;
import app.components.ComponentContainer;
import app.components.InstanceFactory;
import app.components.RestrictedContainer;
import app.db.SqlStatement;
import app.sdk.SdkInstance;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.mlkit.common.sdkinternal.g_2;

import java.util.List;

import org.slf4j.spi.MDCAdapter;

public final class ComponentFactory implements MDCAdapter, InstanceFactory, Provider {
	public final int type;

	public ComponentFactory(int type) {
		this.type = type;
	}
	/**
	 * Returns null when the query fails for any reason, including when no row exists.
	 */
	public final static Long queryLongOrNull(SqlStatement statement) {
		Long value = null;
		try {
			value = statement.simpleQueryForLong();
		} catch(Throwable throwable) {}
		return value;
	}
	/**
	 * Failure and an empty string both give null, so callers see a single "no value" case.
	 */
	public final static String queryStringOrNull(SqlStatement statement) {
		String value = null;
		try {
			value = statement.simpleQueryForString();
		} catch(Throwable throwable) {}
		return (value != null && value.length() > 0? value : null);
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
