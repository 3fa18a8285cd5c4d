/*
 * Dependency-injection Provider that builds a new MessageListFetcher on every get from three
 * wrapped providers, fetching each of them again per call.
 */
package app.blacklist;

import javax.inject.Provider;

import app.mail.config.BasePropertyStore;

import app.mail.config.ConfigProperty;

import app.concurrent.DispatcherSet;

import app.mail.facade.ImnRepository;

import app.mail.facade.AccountDataSource;

import app.fetch4.MessageListFetcher;

/**
 * The MessageListFetcher factory (kind 1).
 */
public final class EmailBlackListProviders implements Provider {
  /**
   * Wiring order matters: the first provider must yield a DispatcherSet, the second an
   * ImnRepository and the third an AccountDataSource, or the casts in get fail.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  // 1 builds a MessageListFetcher
  public final int kind;

  public EmailBlackListProviders(
          Provider firstProvider,
          Provider secondProvider,
          Provider thirdProvider) {
    // Fixed at 1 here, so the switch in get always takes its default branch.
    this.kind = 1;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    switch (kind) {
      default:
        {
          DispatcherSet dispatchers = (DispatcherSet) firstProvider.get();
          ImnRepository imnRepository = (ImnRepository) secondProvider.get();
          AccountDataSource accountDataSource = (AccountDataSource) thirdProvider.get();
          return new MessageListFetcher(dispatchers, imnRepository, accountDataSource);
        }
    }
  }

}
