/*
 * Holds three unrelated callbacks behind one Function1, and classId chooses which one invoke runs.
 * Case 0 is the statement callback for MessageDelete: it runs one prepared DELETE once per message
 * id. Case 1 handles a loading result for AccountAttachmentsViewModel. It clears the loading flag,
 * reports a failure as an event and rebuilds the view state. Any other classId styles a badge
 * through a kotlinx.css builder from a BadgeStyle. The caller must pair classId with the matching
 * receiver type, because each branch casts receiver and the argument without checking.
 */
package app.db;

import app.common.ResultBoxingKt;

import attachments.AccountAttachmentsViewModel;
import attachments.AccountAttachmentsViewState;
import attachments.ScreenEvent;
import app.render.BadgeStyle;
import app.util.ArgumentAppender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class BatchStatementAction implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 and 1 are named; every other value, including
     * negatives, falls to the CSS branch.
     */
    public final int classId;
    /**
     * Its type depends on classId: a MessageDelete for 0, an AccountAttachmentsViewModel for 1,
     * and a BadgeStyle otherwise. A mismatch fails with ClassCastException at the cast.
     */
    public final Object receiver;

    public BatchStatementAction(int classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // The database layer passes the compiled statement for MessageDelete's "DELETE
                // FROM message WHERE id = ?" as the argument.
                androidx.sqlite.db.SupportSQLiteStatement execute = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                Iterator<Long> it = ((MessageDelete) this.receiver).messageIds.iterator();
                while (it.hasNext()) {
                    // The same compiled statement is rebound and executed once per id, so ids [4,
                    // 9] run two deletes. An empty list executes nothing. An id with no matching
                    // row just affects zero rows.
                    execute.bindLong(1, ((Number) it.next()).longValue());
                    execute.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.Result result = (kotlin.Result) obj;
                AccountAttachmentsViewModel accountAttachmentsViewModel = (AccountAttachmentsViewModel) this.receiver;
                // The flag is cleared before the result is examined, so it is reset on both
                // success and failure.
                accountAttachmentsViewModel.isLoadingMoreSelected = false;
                // The raw argument goes through ResultBoxingKt.unboxResult before the check, so
                // the instanceof tests below see the unwrapped value.
                Object value = ResultBoxingKt.unboxResult(result);
                if (!(value instanceof kotlin.Result.Failure)) {
                    ((Number) value).intValue();
                }
                // Only a failure emits ShowGeneralError; success emits no event.
                if (value instanceof kotlin.Result.Failure) {
                    ScreenEvent.ShowGeneralError event = ScreenEvent.ShowGeneralError.INSTANCE;
                    accountAttachmentsViewModel.eventLiveData.setValue(event);
                }
                androidx.lifecycle.MutableLiveData stateLiveData = accountAttachmentsViewModel.stateLiveData;
                Object viewState = stateLiveData.getValue();
                if (viewState != null) {
                    // The state is rebuilt only when one is already present, so a null state stays
                    // null. The rebuilt copy takes accountAttachmentsViewModel.isBusy() as
                    // evaluated now, which runs after the loading flag was cleared above.
                    stateLiveData.setValue(AccountAttachmentsViewState.copy((AccountAttachmentsViewState) viewState, null, 0, false, false, false, false, accountAttachmentsViewModel.isBusy(), null, null, null,
                            false, false, null, null, false, null, 524159));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Fallback branch: the argument is a CSS builder, and the receiver supplies the
                // badge's numbers and strings.
                kotlinx.css.CssBuilder style = (kotlinx.css.CssBuilder) obj;
                kotlinx.css.Position absolute = kotlinx.css.Position.absolute;
                kotlinx.css.StyledElementKt.setPosition(style, absolute);
                // Every BadgeStyle dimension is converted to px before it is set.
                BadgeStyle badgeStyle = (BadgeStyle) this.receiver;
                kotlinx.css.LinearDimension top = kotlinx.css.StyleDimensionsKt.getPx(badgeStyle.top);
                kotlinx.css.StyledElementKt.setTop(style, top);
                kotlinx.css.LinearDimension right = kotlinx.css.StyleDimensionsKt.getPx(badgeStyle.right);
                kotlinx.css.StyledElementKt.setRight(style, right);
                int size = badgeStyle.size;
                // The same size is applied twice, as height and as width.
                kotlinx.css.StyledElementKt.setHeight(style, kotlinx.css.StyleDimensionsKt.getPx(size));
                kotlinx.css.LinearDimension sizeDimension = kotlinx.css.StyleDimensionsKt.getPx(size);
                kotlinx.css.StyledElementKt.setWidth(style, sizeDimension);
                kotlinx.css.LinearDimension radius = kotlinx.css.StyleDimensionsKt.getPx(badgeStyle.radius);
                kotlinx.css.StyledElementKt.setBorderRadius(style, radius);
                // backgroundColor is prefixed with "#" without any check, so it must already be
                // the hex digits alone. For example, "ff0000" becomes "#ff0000".
                String color = "#" + badgeStyle.backgroundColor;
                kotlinx.css.StyledElementKt.setBackground(style, color);
                // The image URL is wrapped as url(...) with no quoting. For example, "a.png"
                // becomes url(a.png).
                kotlinx.css.Image image = new kotlinx.css.Image(ArgumentAppender.concat(new StringBuilder("url("), badgeStyle.imageUrl, ")"));
                kotlinx.css.StyledElementKt.setBackgroundImage(style, image);
                // The image is scaled to 80% of the badge in both directions and is centred by the
                // position set below.
                kotlinx.css.StyledElementKt.setBackgroundSize(style, "80% 80%");
                kotlinx.css.BackgroundRepeat noRepeat = kotlinx.css.BackgroundRepeat.noRepeat;
                kotlinx.css.StyledElementKt.setBackgroundRepeat(style, noRepeat);
                kotlinx.css.RelativePosition position = kotlinx.css.RelativePosition.Companion.getCenter();
                kotlinx.css.StyledElementKt.backgroundPosition(style, position);
                kotlinx.css.Outline none = kotlinx.css.Outline.none;
                kotlinx.css.StyledElementKt.setOutline(style, none);
                kotlinx.css.LinearDimension zero = kotlinx.css.StyleDimensionsKt.getPx(0);
                kotlinx.css.StyledElementKt.setBorderWidth(style, zero);
                kotlinx.css.StyledElementKt.setWhiteSpace(style, kotlinx.css.WhiteSpace.nowrap);
                kotlinx.css.Visibility hidden = kotlinx.css.Visibility.hidden;
                // The badge is styled as hidden, so this style alone does not make it show.
                kotlinx.css.StyledElementKt.setVisibility(style, hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
