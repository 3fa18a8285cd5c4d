/*
 * Builds a ConfigProperty whose one entry, web_pages_config, holds a built-in JSON string with
 * terms_of_use, privacy_policy and help keys, and pairs that entry with an
 * app.webpages.WebPagesConfigProvider made from the injected Moshi.
 */
package app.attachments6;

import com.squareup.moshi.Moshi;
import app.mail.config.ConfigProperty;
import app.mail.config.PropertyValue;
import javax.inject.Provider;
import java.util.Collections;

public final class WebPagesConfigProvider implements Provider {

  public final Provider<Moshi> source;

  public WebPagesConfigProvider(Provider<Moshi> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    Moshi moshi = source.get();
    // The inner class shares this class's simple name, so it must be written fully qualified.
    // Collections.singletonMap makes the entry map immutable.
    return new ConfigProperty<>(Collections.singletonMap("web_pages_config", new PropertyValue.StringValue(
        "{\"terms_of_use\":\"https://portal.example/terms_%s.html\",\"privacy_policy\":\"https://portal.example/privacy_policy\",\"help\":\"https://wiki.portal.example\"}")),
        new app.webpages.WebPagesConfigProvider(moshi));
  }

}
