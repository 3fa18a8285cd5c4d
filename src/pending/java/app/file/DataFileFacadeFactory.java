package app.file;

import app.attachment.counter.FileRegistry;

import app.account.DataAccountManagerApi;

import share.DataShareApi;

import data.file.publish.DownloadFlowSource;

public final class DataFileFacadeFactory implements G4.g_2 {
	public final G4.b_2 accountProvider;
	public final G4.g_2<FileRegistry> serviceProvider;
	public final G4.g_2<DataShareApi> httpClientProvider;
	public final G4.g_2<DownloadFlowSource> fileSyncProvider;

	/**
	 * Each provider must yield the type its field declares. The raw parameters are unchecked, so a
	 * mismatch surfaces as a ClassCastException in get().
	 */
	public DataFileFacadeFactory(
			G4.b_2 accountProvider,
			G4.g_2 serviceProvider,
			G4.g_2 httpClientProvider,
			G4.g_2 fileSyncProvider
	) {
		this.accountProvider = accountProvider;
		this.serviceProvider = serviceProvider;
		this.httpClientProvider = httpClientProvider;
		this.fileSyncProvider = fileSyncProvider;
	}

	@Override
	public Object get() {
		// A new facade is built on every call from freshly fetched dependencies. Nothing is cached
		// here.
		return new DataFileFacade(
				(DataAccountManagerApi) accountProvider.get(),
				serviceProvider.get(),
				httpClientProvider.get(),
				fileSyncProvider.get()
		);
	}
}
