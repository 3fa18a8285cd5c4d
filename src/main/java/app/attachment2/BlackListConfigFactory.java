/*
 * Builds a LongLongUseCase for id 0. Any other id builds a ConfigProperty whose default map has
 * one entry, key email_black_list_config with a JSON string value, paired with a
 * BlackListConfigProvider made from the provider's Moshi instance. The JSON holds two arrays:
 * domain_masks, regular expressions anchored with ^ and $ whose bracketed letter pairs match
 * either case, and domains, plain host names.
 */
package app.attachment2;

import app.mail.config.ConfigProperty;
import app.mail.config.PropertyValue;
import app.mail.facade.MessageDataSource;
import app.sync8.BlackListConfigProvider;
import com.squareup.moshi.Moshi;

import java.util.Collections;

public final class BlackListConfigFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider attachmentRepository;

   public BlackListConfigFactory(javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            MessageDataSource dataSource = (MessageDataSource)this.attachmentRepository.get();
            return new LongLongUseCase(dataSource);
         }
         default: {
            // In this branch the provider must yield a Moshi, or the cast throws
            // ClassCastException. In the default JSON, the four backslashes before each dot in the
            // Java literal become two in the string and one once read as JSON, so each mask
            // matches a literal dot.
            Moshi moshi = (Moshi)this.attachmentRepository.get();
            // E-mail black list config with its built-in default value.
            return new ConfigProperty<>(Collections.singletonMap("email_black_list_config",
                  new PropertyValue.StringValue("{\"domain_masks\":[\"^.*\\\\.[Rr][Uu]$\",\"^.*\\\\.[Bb][Yy]$\",\"^.*\\\\.[Ss][Uu]$\"],\"domains\":[\"butovo.net\",\"dmitrovka.net\",\"e-mail.su\",\"eshche.net\",\"fmaj.com\",\"fromru.com\",\"konkovo.net\",\"kosino.net\",\"krovatka.net\",\"kuzminki.net\",\"lefortovo.net\",\"lianozovo.net\",\"mail.ua\",\"mail15.com\",\"mail333.com\",\"mailru.net\",\"marfino.net\",\"menja.net\",\"mozhno.net\",\"nekto.com\",\"nekto.net\",\"newarbat.net\",\"novogireevo.net\",\"novokosino.net\",\"ochakovo.net\",\"perovo.net\",\"pisem.net\",\"presnya.net\",\"rambler.ua\",\"samiznaetekogo.net\",\"shellov.net\",\"sigaret.net\",\"sokolniki.net\",\"sovsem.net\",\"standalone.net\",\"sviblovo.net\",\"takoe.com\",\"takoe.net\",\"trjam.net\",\"tushino.net\",\"tut.by\",\"tverskie.net\",\"tverskoe.net\",\"uzhe.net\",\"vk.com\",\"vnukovo.net\",\"vyhino.net\",\"yandex.by\",\"yandex.com\",\"yandex.kz\",\"yandex.ua\",\"zdorovja.net\"]}")),
                  new BlackListConfigProvider(moshi));
         }
      }
   }
}
