/*
 * Builds a new FileFacadeImpl on every get call. It asks each of its four injected providers for a
 * value at that moment and holds no other state.
 */
package app.file;

import app.attachment.counter.FileRegistry;

import app.account.DataAccountManagerApi;

import share.DataShareApi;

import data.file.publish.DownloadFlowSource;

public final class DataFileFacadeFactory implements javax.inject.Provider {
	public final javax.inject.Provider accountProvider;
	public final javax.inject.Provider<FileRegistry> serviceProvider;
	public final javax.inject.Provider<DataShareApi> httpClientProvider;
	public final javax.inject.Provider<DownloadFlowSource> fileSyncProvider;

	public DataFileFacadeFactory(
			javax.inject.Provider accountProvider,
			javax.inject.Provider serviceProvider,
			javax.inject.Provider httpClientProvider,
			javax.inject.Provider fileSyncProvider
	) {
		this.accountProvider = accountProvider;
		this.serviceProvider = serviceProvider;
		this.httpClientProvider = httpClientProvider;
		this.fileSyncProvider = fileSyncProvider;
	}

	@Override
	public Object get() {
		// The account provider is untyped, so its value is cast to DataAccountManagerApi; a
		// provider of any other type throws ClassCastException here.
		return new FileFacadeImpl(
				(DataAccountManagerApi) accountProvider.get(),
				serviceProvider.get(),
				httpClientProvider.get(),
				fileSyncProvider.get()
		);
	}
}
