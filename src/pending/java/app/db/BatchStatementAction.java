package app.db;

import attachments.AccountAttachmentsViewModel;
import attachments.AccountAttachmentsViewState;
import attachments.ScreenEvent;
import app.render.BadgeStyle;
import app.util.ArgumentAppender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import java.util.Iterator;

public final class BatchStatementAction implements Function1 {
    public final int classId;
    public final Object receiver;

    public BatchStatementAction(int classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement execute = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                // One DELETE runs per id, on the same statement. An empty list deletes nothing.
                Iterator<Long> it = ((MessageDelete) this.receiver).messageIds.iterator();
                while (it.hasNext()) {
                    execute.bindLong(1, ((Number) it.next()).longValue());
                    execute.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.Result result = (kotlin.Result) obj;
                AccountAttachmentsViewModel accountAttachmentsViewModel = (AccountAttachmentsViewModel) this.receiver;
                // The flag is cleared before the result is checked, so it resets on success and
                // failure alike.
                accountAttachmentsViewModel.isLoadingMoreSelected = false;
                Object value = result.s;
                if (!(value instanceof kotlin.Result.Failure)) {
                    ((Number) value).intValue();
                }
                if (value instanceof kotlin.Result.Failure) {
                    ScreenEvent.ShowGeneralError event = ScreenEvent.ShowGeneralError.INSTANCE;
                    accountAttachmentsViewModel.eventLiveData.i(event);
                }
                // The state is republished after either outcome, with the busy value read from
                // isBusy after the flag change. An empty state is skipped.
                androidx.lifecycle.D_2 stateLiveData = accountAttachmentsViewModel.stateLiveData;
                Object viewState = stateLiveData.d();
                if (viewState != null) {
                    stateLiveData.i(AccountAttachmentsViewState.copy((AccountAttachmentsViewState) viewState, null, 0, false, false, false, false, accountAttachmentsViewModel.isBusy(), null, null, null,
                            false, false, null, null, false, null, 524159));
                }
                return Unit.INSTANCE;
            }
            default: {
                O5.g_2 style = (O5.g_2) obj;
                O5.v_2 absolute = O5.v_2.absolute;
                // Indices into the delegated CSS properties of the style builder.
                KProperty<Object>[] properties = O5.C_2.a;
                O5.k_2.b(style, properties[133], absolute);
                // Every BadgeStyle dimension is converted through G5.t_2.b before it is set.
                BadgeStyle badgeStyle = (BadgeStyle) this.receiver;
                O5.q_2 top = G5.t_2.b(badgeStyle.top);
                O5.k_2.b(style, properties[155], top);
                O5.q_2 right = G5.t_2.b(badgeStyle.right);
                O5.k_2.b(style, properties[135], right);
                int size = badgeStyle.size;
                // The same size is applied twice, once through O5.C_2.c and once through entry
                // 167.
                O5.C_2.c(style, G5.t_2.b(size));
                O5.q_2 sizeDimension = G5.t_2.b(size);
                O5.k_2.b(style, properties[167], sizeDimension);
                O5.q_2 radius = G5.t_2.b(badgeStyle.radius);
                O5.k_2.b(style, properties[36], radius);
                // backgroundColor gets a "#" prepended, so it is expected without one: "ff0000"
                // becomes "#ff0000".
                String color = "#" + badgeStyle.backgroundColor;
                O5.k_2.b(style, properties[16], color);
                // imageUrl is wrapped without quotes: "a.png" becomes "url(a.png)".
                O5.o_2 image = new O5.o_2(ArgumentAppender.concat(new StringBuilder("url("), badgeStyle.imageUrl, ")"));
                O5.k_2.b(style, properties[20], image);
                O5.k_2.b(style, properties[24], "80% 80%");
                O5.b_2 noRepeat = O5.b_2.noRepeat;
                O5.k_2.b(style, properties[23], noRepeat);
                O5.x_2 position = O5.x_2.Y;
                O5.k_2.b(style, properties[22], position);
                O5.s_2 none = O5.s_2.none;
                O5.k_2.b(style, properties[117], none);
                O5.q_2 zero = G5.t_2.b(0);
                O5.k_2.b(style, properties[47], zero);
                O5.C_2.d(style, O5.G_2.nowrap);
                O5.F_2 hidden = O5.F_2.hidden;
                O5.k_2.b(style, properties[165], hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
