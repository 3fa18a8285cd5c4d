package app.config2;

import cache2.AbstractAsyncCache;

import core.database.QueryTransaction;


import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigFactory implements ConfigActor.ConfigActorKey {
	public final FailingFileAttributeSupplier source;

	public ConfigFactory(FailingFileAttributeSupplier source) {
		this.source = source;
	}

	@Override
	public final AbstractAsyncCache create(CoroutineScope scope, QueryTransaction transaction) {
		// cause must hold a Provider, or the cast throws. The dependency is fetched on every
		// create call and is not kept here.
		com.squareup.moshi.Moshi dependency = (com.squareup.moshi.Moshi)((Provider)this.source.cause).get();
		return new ConfigActor(scope, dependency, transaction);
	}

}
