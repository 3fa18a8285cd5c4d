/*
 * On each get, fetches the ServerPreviewRetriever.Factory from the wrapped InstanceFactory and
 * returns a new ServerPreviewRetrieverFactory around it. The cast fails if the instance has
 * another type.
 */
package app.preview.retrieval;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ServerRetrieverFactoryProvider implements Provider
{
	public final InstanceFactory provider;

	public ServerRetrieverFactoryProvider(InstanceFactory factory)
	{
		this.provider = factory;
	}

	@Override
	public final Object get()
	{
		ServerPreviewRetriever.Factory factory = (ServerPreviewRetriever.Factory) this.provider.get();
		return new ServerPreviewRetrieverFactory(factory);
	}
}
