/*
 * Injection provider that builds a new MessageMoveHandler on each get, using a codec from the
 * wrapped provider.
 */
package app.mail.handler;

import app.ids.TokenCodec;

public final class MessageMoveHandlerProvider implements javax.inject.Provider {
  public final javax.inject.Provider<TokenCodec> provider;
  public MessageMoveHandlerProvider(javax.inject.Provider<TokenCodec> provider){
    super();
    this.provider = provider;
  }
  @Override
  public Object get() {
    TokenCodec codec = this.provider.get();
    return new MessageMoveHandler(codec);
  }
}
