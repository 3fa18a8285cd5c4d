/*
 * Injection provider that builds a new MessageBatchProcessor from a FilterApplier and a
 * DataAccountManagerApi on every get call.
 */
package app.mail.facade;

import app.account.DataAccountManagerApi;
import mail.helper.FilterApplier;

public final class MailFacadeProvider2 implements javax.inject.Provider {
  public final javax.inject.Provider<FilterApplier> facadeProvider;
  public final javax.inject.Provider sessionProvider;

  /**
   * Parameters arrive session first and facade second, the reverse of the field order.
   */
  public MailFacadeProvider2(javax.inject.Provider sessionProvider, javax.inject.Provider facadeProvider) {
    this.facadeProvider = facadeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    FilterApplier facade = this.facadeProvider.get();
    // The session provider is untyped, so a value that is not a DataAccountManagerApi fails with
    // ClassCastException at the cast below.
    Object accountManager = this.sessionProvider.get();
    return new MessageBatchProcessor(facade, (DataAccountManagerApi) accountManager);
  }
}
