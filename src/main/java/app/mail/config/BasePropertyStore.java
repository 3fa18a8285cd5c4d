/*
 * Base for config stores: fetch loads one ConfigProperty on the blocking dispatcher, and
 * subclasses supply the properties in scope and a FirebaseConfigPropertyStore.
 */
package app.mail.config;

import kotlinx.coroutines.flow.Flow;

import app.concurrent.DispatcherSet;

public abstract class BasePropertyStore {

	public final DispatcherSet context;

	public BasePropertyStore(DispatcherSet context) {
		this.context = context;
	}

	public final <T> Object fetch(ConfigProperty<T> property, kotlin.coroutines.Continuation<? super T> continuation)
    {
		// withContext suspends the caller until the loader finishes, so the Object returned is the
		// value or the suspension marker.
		return kotlinx.coroutines.BuildersKt.withContext(context.blockingDispatcher, new PropertyValueLoader((ConfigProperty) property, this), (kotlin.coroutines.Continuation) continuation);
	}

	public abstract Flow<ConfigProperty<?>> scope();

	public abstract FirebaseConfigPropertyStore retryPolicy();
}
