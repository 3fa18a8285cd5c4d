package app.attachments6;

import C4.H_2;
import app.mail.config.ConfigProperty;
import app.mail.config.PropertyValue;
import app.property.WebPagesConfigParser;
import app.provider.Provider2;
import java.util.Collections;

public final class WebPagesConfigProvider implements Provider2 {

  public final Provider2<H_2> source;

  public WebPagesConfigProvider(Provider2<H_2> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    H_2 moshi = source.get();
    // This is the built-in default: one string entry under web_pages_config holding JSON with
    // terms_of_use, privacy_policy and help. The terms_of_use value carries a %s placeholder.
    return new ConfigProperty<>(Collections.singletonMap("web_pages_config", new PropertyValue.StringValue(
        "{\"terms_of_use\":\"https://portal.example/terms_%s.html\",\"privacy_policy\":\"https://portal.example/privacy_policy\",\"help\":\"https://wiki.portal.example\"}")),
        new WebPagesConfigParser(moshi));
  }

}
