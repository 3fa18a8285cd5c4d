package app.zentano;

import app.async.Clock;
import kotlinx.coroutines.Job;
import app.ids.TokenCodec;
import normemex.config.NormemexConfig;
import mail.intention.IntentionExecutor;
import net.calrarex.mail.data.mail.userrequest.NormemexSetUserRequest;

/**
 * Builds the user request that applies the normemex settings. The same Arguments object is
 * sent both encoded and in raw form.
 */
public final class NormemexSetRequestBuilder extends IntentionExecutor {
    public final NormemexConfig settings;

    public NormemexSetRequestBuilder(
            NormemexConfig settings,
            Job requestIds
    ) {
        super(requestIds);
        this.settings = settings;
    }

    @Override
    public final Object execute(TokenCodec encryptor) {
        NormemexSetUserRequest.Arguments args = new NormemexSetUserRequest.Arguments(
                settings.enabled,
                settings.message,
                settings.html,
                settings.startTime,
                settings.endTime
        );
        String data = encryptor.encode(args);
        return new NormemexSetUserRequest(data, Clock.nowSeconds(), false, args);
    }
}
