/*
 * Provider with two modes fixed by which constructor ran: the first sets id 0 and get() builds a
 * DataPinnedMessageFacade from an account manager and a dispatcher set; the second sets id 1 and
 * builds a LockStringCipherEncryptor from a dispatcher set and a crypto service. Both modes share
 * the two provider fields, so their meaning follows id.
 */
package app.data.pinnedmessage;

import javax.inject.Provider;

import app.account.DataAccountManager;
import app.concurrent.DispatcherSet;
import app.crypto.proxy.CryptoService;
import app.lock.LockStringCipherEncryptor;

public final class PinnedMessageFacadeFactory implements Provider {
  // Selects which object get() builds
  public final int id;
  /**
   * Holds the DataAccountManager provider for id 0 but the CryptoService provider for id 1.
   */
  public final Provider dataAccountManagerProvider;
  public final Provider dispatcherSetProvider;

  public PinnedMessageFacadeFactory(dagger.internal.Provider dataAccountManagerProvider,
      Provider dispatcherSetProvider) {
    this.id = 0;
    this.dataAccountManagerProvider = dataAccountManagerProvider;
    this.dispatcherSetProvider = dispatcherSetProvider;
  }

  @Override
   public final Object get() {
     switch (id) {
       case 0:
         {
           DataAccountManager dataAccountManager = (DataAccountManager) dataAccountManagerProvider.get();
           DispatcherSet dispatcherSet = (DispatcherSet) dispatcherSetProvider.get();
           return new DataPinnedMessageFacade(dataAccountManager, dispatcherSet);
         }
       default:
         {
           DispatcherSet dispatcherSet = (DispatcherSet) dispatcherSetProvider.get();
           CryptoService cryptoService = (CryptoService) dataAccountManagerProvider.get();
           return new LockStringCipherEncryptor(dispatcherSet, cryptoService);
         }
     }
  }

  public PinnedMessageFacadeFactory(Provider dispatcherSetProvider, Provider cryptoServiceProvider) {
    this.id = 1;
    this.dispatcherSetProvider = dispatcherSetProvider;
    this.dataAccountManagerProvider = cryptoServiceProvider;
  }
}
