/*
 * Tags the WebPagesConfig property from the injected provider with ConfigSource.REMOTE, giving a
 * Pair with the source first and the property second.
 */
package app.attachments6;

import kotlin.Pair;
import app.mail.config.ConfigProperty;
import app.mail.config.ConfigSource;
import javax.inject.Provider;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;

public final class RemoteWebPagesConfigProvider implements Provider {

  public final Provider<ConfigProperty<WebPagesConfig>> source;

  public RemoteWebPagesConfigProvider(Provider<ConfigProperty<WebPagesConfig>> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The property is fetched from the source on every get rather than stored in a field.
    ConfigProperty property = source.get();
    return new Pair<>(ConfigSource.REMOTE, property);
  }

}
