/*
 * Runs one deferred action chosen by kind when invoked, reading payload as a different type for
 * each kind. Kind 0 trims an identity delete body. Kinds 1 and 2 dispatch a UI event to a
 * fragment. Every other kind, including negative ones, turns a MailWrite into a scope holder or
 * null. The cast happens inside invoke, so a payload that does not match its kind fails with
 * ClassCastException only when the function runs, not when it is built.
 */
package app.identity2;

import androidx.annotation.NonNull;

import net.calrarex.mail.data.rest.mail.entity.identity.IdentityDeleteBody;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.compose.RecipientType;

import app.settings.filter.FilterSubjectEvent;
import vg.SettingsFilterSubjectFragment;

import app.userrequest2.CoroutineScopeHolder;

import app.mail.usecase.MailWrite;

public final class IdentityDeleteTransform implements kotlin.jvm.functions.Function0 {
    public final int kind;
    @NonNull
    public final Object payload;

    public IdentityDeleteTransform(int kind, @NonNull Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IdentityDeleteBody identityDeleteBody = (IdentityDeleteBody) payload;

                // Either field being non-null is enough; for example, a null expectedRevision with
                // expectModification set still produces a copy.
                boolean hasExtension = identityDeleteBody.expectedRevision != null
                        || identityDeleteBody.expectModification != null;

                // When both fields are already null, the same instance is returned rather than a
                // copy. Otherwise copy receives null as its first and third arguments and keeps
                // revisionMarker and emails.
                return hasExtension
                        ? identityDeleteBody.copy(
                                null,
                                identityDeleteBody.revisionMarker,
                                null,
                                identityDeleteBody.emails)
                        : identityDeleteBody;
            }

            case 1: {
                MessageComposeFragment fragment = (MessageComposeFragment) payload;

                RecipientType recipientType = RecipientType.TO;
                ComposeEvent.RecipientBackspacePressed event = new ComposeEvent.RecipientBackspacePressed(recipientType);
                // The event always targets the TO recipient field, whatever the fragment's current
                // focus.
                fragment.dispatch(event);

                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                SettingsFilterSubjectFragment fragment = (SettingsFilterSubjectFragment) payload;

                fragment.dispatch(FilterSubjectEvent.INSTANCE);

                return kotlin.Unit.INSTANCE;
            }

            // Every kind above 2 expects a MailWrite. The result is null whenever the use
            // case is disabled, so callers must handle null.
            default: {
                MailWrite useCase = (MailWrite) payload;

                return useCase.isEnabled() ? new CoroutineScopeHolder() : null;
            }
        }
    }

}
