/*
 * On each get, reads the LocalPreviewRetriever.Factory from the wrapped InstanceFactory and wraps
 * it in a new LocalPreviewRetrieverFactory. The cast fails if the instance has another type.
 */
package app.preview.retrieval;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class LocalRetrieverFactoryProvider implements Provider
{
	public final InstanceFactory provider;

	public LocalRetrieverFactoryProvider(InstanceFactory provider)
	{
		this.provider = provider;
	}

	@Override
	public final Object get()
	{
		LocalPreviewRetriever.Factory creator = (LocalPreviewRetriever.Factory) this.provider.get();
		return new LocalPreviewRetrieverFactory(creator);
	}
}
