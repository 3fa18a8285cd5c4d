/*
 * Holds two converters in one class, chosen by mode. Mode 0 parses a GestureOption from its exact
 * name; any other mode passes an attachment's flags and 1 to lacksFlag.
 */
package app.settings7;

import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.functions.Function1;
import app.gesture.GestureOption;
import app.mail.content.StaticAttachmentData;

final public class ModeMapper implements Function1 {
    public final int mode;

    public ModeMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object param) {
        switch (mode) {
            case 0:
                // An unknown or differently cased name makes valueOf throw.
                return GestureOption.valueOf((String) param);
            default:
                return TaskAwaiter.lacksFlag(((StaticAttachmentData) param).flags, 1);
        }
    }
}
