package app.mail.config;

import app.flow.AccountStateFlow;

import app.concurrent.DispatcherSet;

public abstract class BasePropertyStore {

	public final DispatcherSet context;

	public BasePropertyStore(DispatcherSet context) {
		this.context = context;
	}

	/**
	 * Work is handed to kotlinx.coroutines.BuildersKt.h with context.blockingDispatcher and a PropertyValueLoader built for
	 * property and this store.
	 */
	public final Object fetch(ConfigProperty property, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
    {
		return kotlinx.coroutines.BuildersKt.h(context.blockingDispatcher, new PropertyValueLoader(property, this, null), continuation);
	}

	public abstract AccountStateFlow scope();

	public abstract FirebaseConfigPropertyStore retryPolicy();
}
