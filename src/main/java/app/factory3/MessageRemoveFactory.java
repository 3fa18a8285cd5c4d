/*
 * Returns one of four results chosen by class id on invoke, casting value to the type its branch
 * reads. The results are a message-list JSON adapter, a ConfigSetBody or MessageRemoveBody with
 * two fields cleared when either is set, or a one-item event list built from a vacation auto-reply
 * update.
 */
package app.factory3;

import java.util.Collections;
import java.util.List;

import app.draft.VacationAutoreplyUpdate;
import normemex.config.NormemexConfig;
import chunk.ChatEvent;
import net.calrarex.mail.data.model.Normemex;
import net.calrarex.mail.data.rest.mail.entity.config.ConfigSetBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListAllEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageRemoveBody;

public final class MessageRemoveFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public MessageRemoveFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            case 0: {
                com.squareup.moshi.Moshi moshi = ((MailRestApi) obj).client;
                return new MessageListAllEntityJsonAdapter(moshi);
            }
            case 1: {
                ConfigSetBody configSetBody = (ConfigSetBody) obj;
                // The copy keeps revisionMarker, signature and signaturePosition; if both
                // expectedRevision and expectModification are null, the same ConfigSetBody comes
                // back.
                return configSetBody.expectedRevision != null || configSetBody.expectModification != null
                        ? configSetBody.copy(null, configSetBody.revisionMarker, null, configSetBody.signature, configSetBody.signaturePosition)
                        : configSetBody;
            }
            case 2: {
                // Same clearing rule as the config body, but expectModification is read through
                // its getter.
                MessageRemoveBody messageRemoveBody = (MessageRemoveBody) obj;
                // The copy keeps revisionMarker and messageList.
                // The revision field of this body is expectedRevision, the one its withoutRevisionCheck tests.
                if (messageRemoveBody.expectedRevision != null || messageRemoveBody.getExpectModification() != null) {
                    List<String> messages = messageRemoveBody.messageList;
                    messageRemoveBody = messageRemoveBody.copy(null, messageRemoveBody.revisionMarker, null, messages);
                }
                return messageRemoveBody;
            }
            default: {
                // normemex must be non-null.
                Normemex normemex = ((VacationAutoreplyUpdate) obj).normemex;
                // Fields go into NormemexConfig in a different order than they are read: message,
                // then the isHtml value, then the start and end times.
                boolean enabled = normemex.isEnabled;
                Long startDate = normemex.startTime;
                Long endDate = normemex.endTime;
                String message = normemex.message;
                boolean contactsOnly = normemex.isHtml;
                NormemexConfig normemexConfig = new NormemexConfig(enabled, message, contactsOnly, startDate, endDate);
                // The list always holds exactly one NormemexUpdate.
                return Collections.singletonList(new ChatEvent.NormemexUpdate(normemexConfig));
            }
        }
    }
}
