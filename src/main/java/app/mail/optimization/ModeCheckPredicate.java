/*
 * Accepts a StaticAttachmentData when TaskAwaiter.lacksFlag finds flag 1 absent from its flags;
 * TextJoinTransform filters attachments with it.
 */
package app.mail.optimization;

import app.mail.content.StaticAttachmentData;

import kotlin.jvm.functions.Function1;

import app.flow.chunk.TaskAwaiter;

public final class ModeCheckPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TaskAwaiter.lacksFlag(((StaticAttachmentData) obj).flags, 1);
    }
}
