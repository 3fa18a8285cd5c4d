/*
 * A single Function0 whose invoke result depends on the kind fixed at construction, with p0 cast
 * to the type that kind expects. Kind 0 regroups the views of an ActionableAccountAttachmentView's
 * binding into an ActionableAttachmentBinding. Kind 1 builds an AnalyticsScreen from a
 * SenderEmailDialogFragment's account_id argument. Kind 2 builds a token JSON adapter from a
 * TokenApiClient's json. Nothing is cached, so every invoke call builds a new object, and a p0 of
 * the wrong type fails with ClassCastException inside invoke, not in the constructor.
 */
package app.di.factories;

import app.binding.ActionableAccountAttachmentBinding;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import attachment.state.SenderEmailDialogFragment;

import android.os.BaseBundle;

import java.util.List;

import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpJsonAdapter;
import net.calrarex.mail.data.rest.token.entity.AcquireAccessTokenEntityJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import auth.token.TokenApiClient;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class AccountAttachmentProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Untyped input whose expected class depends on kind; it is only checked by the casts in
     * invoke.
     */
    public final Object p0;

    public AccountAttachmentProvider(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 are explicit. Any other value expects a com.squareup.moshi.Moshi and builds a
        // MailboxDumpJsonAdapter.
        switch (kind) {
            case 0: {
                ActionableAccountAttachmentBinding binding = ((ActionableAccountAttachmentView) p0).binding;
                // The ten arguments are positional, so reordering them would wire views to the
                // wrong slots without a compile error wherever their types match.
                return new ActionableAttachmentBinding(
                        binding.overlay,
                        binding.typeIcon,
                        binding.previewImage,
                        binding.sizeText,
                        binding.previewContainer,
                        binding.extensionText,
                        binding.nameText,
                        binding.checkBox,
                        binding.actionIcon,
                        binding.progressBar
                );
            }
            case 1: {
                BaseBundle arguments = ((SenderEmailDialogFragment) p0).getArguments();
                // A fragment created without arguments fails here with IllegalArgumentException
                // rather than falling back to a default id.
                if (arguments == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // getLong returns 0 when the key is absent, so a bundle lacking account_id yields
                // an account with id 0 rather than an error.
                long accountId = arguments.getLong("account_id");
                SelectionState.Account2 account = new SelectionState.Account2(accountId);
                // The screen key is the two-element path attachment, info, in that order.
                List paths = kotlin.collections.CollectionsKt.listOf(new String[]{"attachment", "info"});
                return new AnalyticsScreen(account, new GenericAnalyticsScreenKey(paths));
            }
            case 2: {
                TokenApiClient client = (TokenApiClient) p0;
                return new AcquireAccessTokenEntityJsonAdapter(client.json);
            }
            default: {
                com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) p0;
                return new MailboxDumpJsonAdapter(moshi);
            }
        }
    }
}
