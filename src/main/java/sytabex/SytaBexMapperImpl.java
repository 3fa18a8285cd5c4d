package sytabex;

import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SytaBexMapperImpl implements SytaBexMapper {
    @Override
    public final SytaBexUserRequest map(UserRequest userRequest) {
        SytaBexUserRequest sytaBex = userRequest instanceof SytaBexUserRequest ? (SytaBexUserRequest) userRequest : null;

        // Returns a rebuilt copy, never the input, whose send is discarded by the user (the reason its
        // cancelled notification names); any other request type, including null, maps to null.
        return sytaBex != null ? SytaBexUserRequest.copy(sytaBex, sytaBex.arguments.copy(sytaBex.arguments.draftId, sytaBex.arguments.messageDynamicData, sytaBex.arguments.staticMessageContent,
                sytaBex.arguments.regularAttachmentCategoryMap, sytaBex.arguments.threadMessageCount, app.mail.EventReason.DISCARD), 7) : null;
    }
}
