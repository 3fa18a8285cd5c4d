package app.blacklist;

import javax.inject.Provider;

import app.inject.ScopedProvider;

import app.coroutine.WorkScope;

import app.mail.config.BasePropertyStore;

import app.mail.config.ConfigProperty;

import app.concurrent.DispatcherSet;

import app.mail.facade.ImnRepository;

import app.mail.facade.AccountDataSource;

import app.fetch4.MessageListFetcher;

/**
 * One class serves as two factories, chosen by kind; the meaning of the three provider fields
 * differs between them.
 */
public final class EmailBlackListProviders implements Provider {
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  // 0 builds a DataEmailBlackList, 1 a MessageListFetcher
  public final int kind;

  /**
   * The arguments are rotated into the fields: the first goes to thirdProvider, the second to
   * firstProvider and the third to secondProvider, and get() reads them under this mapping.
   */
  public EmailBlackListProviders(ScopedProvider firstProvider, Provider secondProvider, Provider thirdProvider) {
    this.kind = 0;
    this.thirdProvider = firstProvider;
    this.firstProvider = secondProvider;
    this.secondProvider = thirdProvider;
  }

  public EmailBlackListProviders(
          Provider firstProvider,
          Provider secondProvider,
          Provider thirdProvider) {
    this.kind = 1;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        {
          // The cast holds only because the kind-0 constructor stores its ScopedProvider in
          // thirdProvider.
          WorkScope scope = (WorkScope) ((ScopedProvider) thirdProvider).get();
          BasePropertyStore propertyStore = (BasePropertyStore) firstProvider.get();
          ConfigProperty configProperty = (ConfigProperty) secondProvider.get();
          return new DataEmailBlackList(scope, propertyStore, configProperty);
        }

      default:
        {
          // With kind 1 the fields keep the order they were passed in.
          DispatcherSet dispatchers = (DispatcherSet) firstProvider.get();
          ImnRepository imnRepository = (ImnRepository) secondProvider.get();
          AccountDataSource accountDataSource = (AccountDataSource) thirdProvider.get();
          return new MessageListFetcher(dispatchers, imnRepository, accountDataSource);
        }
    }
  }

}
