/*
 * Builds a new object on each get() from a fresh value of the wrapped provider: selector 0 casts
 * it to TokenCodec for a DraftUpdateHandler6, and any other selector casts it to MessageFacade for
 * a ContactListUseCase.
 */
package app.mail.handler;

import app.domain.folder.ContactListUseCase;
import app.ids.TokenCodec;
import javax.inject.Provider;
import app.mail.facade.MessageFacade;

public final class DelegatingProvider implements Provider {
  public final int $switch_field;
  public final Provider $provider;

  public DelegatingProvider(Provider provider, int switchField) {
    $switch_field = switchField;
    $provider = provider;
  }
  
  @Override
  public final Object get() {
    switch ($switch_field) {
      case 0: {
        TokenCodec codec = (TokenCodec) $provider.get();
        return new DraftUpdateHandler6(codec);
      }
      default: {
        MessageFacade facade = (MessageFacade) $provider.get();
        return new ContactListUseCase(facade);
      }
    }
  }
}
