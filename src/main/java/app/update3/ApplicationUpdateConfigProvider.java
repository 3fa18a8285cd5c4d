package app.update3;

import com.squareup.moshi.Moshi;
import app.collect.UpdateConfigProvider;
import app.mail.config.ConfigProperty;
import app.mail.config.PropertyValue;
import javax.inject.Provider;
import java.util.Collections;

public final class ApplicationUpdateConfigProvider implements Provider {

  public final Provider<Moshi> source;

  public ApplicationUpdateConfigProvider(Provider<Moshi> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    Moshi moshi = source.get();
    // The built-in default is the loader's own fallback: the store URL with empty force and
    // optional update sections.
    return new ConfigProperty<>(Collections.singletonMap("application_update_config", new PropertyValue.StringValue(
        "{\"google_play_url\":\"https://play.google.com/store/apps/details?id=com.example.mail\",\"force_update\":{},\"optional_update\":{}}")),
        new UpdateConfigProvider(moshi));
  }

}
