/*
 * Three callbacks share this class, chosen by kind. Kind 0 filters a message by read state: it
 * binds a message id, reads the flags value and tests bit 4 against the filter's isUnread. Kind 1
 * inspects an HTML element's inline style and returns a modification that sets width to "99%" when
 * the parsed width exceeds the configured maxWidth, or null when nothing should change. Any other
 * kind forwards a boxed logout result for a single scope to a LogoutHandler.
 */
package app.database;

import app.common.ResultBoxingKt;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import app.core.util.ComponentFactory;
import app.dom.HtmlElement;
import app.dom.HtmlElementModification;
import app.dynamic.MessageIdSelectFilter;
import app.flow.chunk.BooleanUtils;
import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.functions.Function1;
import app.presentation.PresentationOptions;
import app.logout.LogoutHandler;
import app.logout.LogoutScope;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.support.HtmlStyles;
import body.presentation.PresentationBuilder;

public final class FlagAndStyleFunction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public FlagAndStyleFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The value read is truncated to int before the bit test.
                long longValue = ((Long) obj).longValue();
                ((SupportSQLiteStatement) this.first).bindLong(1, longValue);
                Long queryLongOrNull = ComponentFactory.queryLongOrNull((SupportSQLiteStatement) this.first);
                if (queryLongOrNull == null) {
                    return BooleanUtils.orFalse((Boolean) null);
                }
                int flags = (int) queryLongOrNull.longValue();
                // With isUnread set, a message matches when bit 4 is clear; otherwise it matches
                // when bit 4 is set. For example, flags 5 fails an unread filter and passes the
                // other.
                return BooleanUtils.orFalse(((MessageIdSelectFilter) this.second).isUnread ? Boolean.valueOf(TaskAwaiter.lacksFlag(flags, 4)) : Boolean.valueOf(TaskAwaiter.hasFlag(flags, 4)));
            case 1:
                // Each null return below means the element is left unchanged: no style attribute,
                // no width entry, an unparseable width, or a width that fits.
                HtmlElement element = (HtmlElement) obj;
                String style = element.attributeMap.get("style");
                Map cookies = null;
                if (style != null) {
                    cookies = HtmlStyles.parseCookies(style);
                }
                if (cookies == null) {
                    return null;
                }
                String width = (String) cookies.get("width");
                if (width == null) {
                    return null;
                }
                String nv;
                PresentationOptions maxWidthConfig = (PresentationOptions) this.second;
                Float parseSize = PresentationBuilder.parseSize((PresentationBuilder) this.first, width);
                // A width equal to maxWidth is kept; only a larger value is replaced. For example,
                // if parseSize gives 800 and maxWidth is 600, the width becomes "99%".
                if (parseSize != null && parseSize.floatValue() > maxWidthConfig.maxWidth) {
                    nv = "99%";
                } else {
                    nv = (String) null;
                }
                if (nv == null) {
                    return null;
                }
                // The parsed map is copied so only width changes and every other style entry is
                // written back unchanged through toCookieHeader.
                HashMap modifiedStyle = new HashMap(cookies);
                modifiedStyle.put("width", nv);
                Unit unit = Unit.INSTANCE;
                return new HtmlElementModification(null, Collections.singletonMap("style", HtmlStyles.toCookieHeader((Map) modifiedStyle)), 27);
            // obj is a boxed kotlin Result and is unboxed before it is handed over.
            default:
                ((LogoutHandler) this.first).onLogoutResult((LogoutScope.SingleScope) this.second, ResultBoxingKt.unboxResult(obj));
                return Unit.INSTANCE;
        }
    }
}
