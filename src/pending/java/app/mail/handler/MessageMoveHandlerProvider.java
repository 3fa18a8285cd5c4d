package app.mail.handler;

import app.ids.TokenCodec;

/**
 * Builds a new MessageMoveHandler on each get, using whatever TokenCodec the provider returns.
 */
public final class MessageMoveHandlerProvider implements G4.g_2 {
  public final G4.g_2<TokenCodec> provider;
  public MessageMoveHandlerProvider(G4.g_2<TokenCodec> provider){
    super();
    this.provider = provider;
  }
  @Override
  public Object get() {
    TokenCodec codec = this.provider.get();
    return new MessageMoveHandler(codec);
  }
}
