package app.mail.facade;

import app.account.DataAccountManagerApi;
import mail.helper.FilterApplier;

public final class MailFacadeProvider2 implements G4.g_2 {
  public final G4.g_2<FilterApplier> facadeProvider;
  public final G4.b_2 sessionProvider;

  /**
   * The session provider comes first here, unlike the order of the fields.
   */
  public MailFacadeProvider2(G4.b_2 sessionProvider, G4.g_2 facadeProvider) {
    this.facadeProvider = facadeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    FilterApplier facade = this.facadeProvider.get();
    Object accountManager = this.sessionProvider.get();
    // Every get() builds a new processor, and the cast throws ClassCastException if the session
    // provider yields any other type.
    return new MessageBatchProcessor(facade, (DataAccountManagerApi) accountManager);
  }
}
