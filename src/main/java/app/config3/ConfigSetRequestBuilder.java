/*
 * Turns a ConfigUpdate into a ConfigSetUserRequest when executed with a TokenCodec. The update is
 * wrapped in Arguments, encoded by the codec and stamped with the current time in seconds.
 */
package app.config3;

import app.async.Clock;
import app.ids.TokenCodec;
import mail.intention.IntentionExecutor;
import net.calrarex.mail.common.model.mail.config.ConfigUpdate;
import net.calrarex.mail.data.mail.userrequest.ConfigSetUserRequest;

public final class ConfigSetRequestBuilder extends IntentionExecutor {
    public final ConfigUpdate config;

    public ConfigSetRequestBuilder(ConfigUpdate config, kotlinx.coroutines.Job context) {
        super(context);
        this.config = config;
    }

    @Override
    public final Object execute(TokenCodec codec) {
        ConfigSetUserRequest.Arguments arguments = new ConfigSetUserRequest.Arguments(this.config);
        // The same Arguments object is both encoded and kept in the request, so the encoded form
        // and the stored arguments come from one value.
        return new ConfigSetUserRequest(codec.encode(arguments), Clock.nowSeconds(), false, arguments);
    }
}
