package app.database;

import android.database.Cursor;

import app.attachment.AttachmentMatcher;
import hashing.Hashing;
import app.style.Collector2;
import app.style.StyleProperties;
import app.style.StyleSetter;
import app.style.StyleTags;
import app.style.StyleValue;
import app.support.CursorReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FlagMapper implements Function1 {
    public final int kind;

    public FlagMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                Cursor cursor = ((CursorReader)value).cursor;
                // Kind 0 returns the first column as a long.
                return cursor.getLong(0);
            }
            case 1: {
                // The value must be a Long.
                return Hashing.hash(((Long)value));
            }
            default: {
                Collector2 style = (Collector2)value;
                StyleProperties.init(style, StyleTags.flowRoot);
                Integer zero = 0;
                StyleValue firstValue = AttachmentMatcher.create(zero);
                KProperty<Object>[] properties = StyleProperties.delegatedProperties;
                // Properties are chosen by index into delegatedProperties, so reordering that
                // array changes which two properties are set to zero.
                StyleSetter.setValue(style, properties[108], firstValue);
                StyleValue secondValue = AttachmentMatcher.create(zero);
                StyleSetter.setValue(style, properties[105], secondValue);
                return Unit.INSTANCE;
            }
        }
    }
}
