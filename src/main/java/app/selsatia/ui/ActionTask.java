/*
 * Holds one of three callbacks chosen by type, each run through invoke with its single argument.
 * Type 0 swaps the icon on a SelsaTiaView image, type 1 rebuilds the signature settings list from
 * a Signature2 into a new SettingsAccountViewState, and every other type handles the outcome of
 * adding a forwarding address. That outcome branch either sends events through the view model's
 * eventLiveData or writes an error message into its stateLiveData. Type 1 returns the new state;
 * the others return Unit.
 */
package app.selsatia.ui;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import app.format2.FormattedText;
import app.listitem.ListItem;
import app.mail.confirm.ConfirmationCodeLimitException;
import app.mail.confirm.EmailDoesNotExistException;
import app.mail.confirm.EmailConfirmationException;
import app.mail.confirm.ForwardingAlreadyActiveException;
import app.mail.confirm.ForwardingRequestLimitException;
import app.settings.forwarding.ConfirmationCodeLimitEvent;
import app.settings.forwarding.ForwardingDoneEvent;
import app.settings.forwarding.ForwardingRequestLimitEvent;
import app.settings.forwarding.NotifyEmailAddedEvent;
import app.settings.forwarding.SettingsForwardingAddViewModel;
import app.settings.forwarding.SettingsForwardingAddViewState;
import app.settings4.SettingsAccountViewState;
import app.settings4.SignatureViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

import kotlin.jvm.functions.Function1;

import signature.Signature2;
import signature.SignaturePosition;

public final class ActionTask implements Function1 {
    public final int type;
    /**
     * The target depends on type: a SelsaTiaView for 0, a SignatureViewModel for 1, and a
     * SettingsForwardingAddViewModel otherwise.
     */
    public final Object arg;
    /**
     * Per type: the Drawable to show, the Signature2 settings, or the forwarding email address.
     */
    public final Object extra;

    public ActionTask(int type, Object arg, Object extra) {
        this.type = type;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object o) {
        switch (type) {

            case 0:
                final AppCompatImageView it = (AppCompatImageView) o;
                ((SelsaTiaView) arg).currentIcon = null;
                it.setImageDrawable((Drawable) extra);
                return Unit.INSTANCE;

            case 1:
                final SettingsAccountViewState old1 = (SettingsAccountViewState) o;
                final SignatureViewModel vm1 = (SignatureViewModel) arg;
                // Items are collected in a Kotlin list builder and fixed by CollectionsKt.build;
                // the order of the add calls is the order of the resulting list.
                final List list1 = CollectionsKt.createListBuilder();
                list1.add(new ListItem.EditText2(-2L, new FormattedText.ResourceIdText(2131886922), true, new FormattedText.ResourceIdText(2131886921), false, 128, 898));
                list1.add(new ListItem.Space2(-3L, 2131166622, 2));
                final Signature2 settings1 = (Signature2) extra;
                // The switch's checked flag mirrors settings1.enabled; its id 1 is distinct from
                // the radio ids 2 and 3 added below.
                list1.add(new ListItem.Switch(1L, new FormattedText.ResourceIdText(2131886926), false, settings1.enabled));
                // Position options are only listed while the signature is enabled
                if (settings1.enabled) {
                    list1.add(new ListItem.EditText2(-4L, new FormattedText.ResourceIdText(2131886923), false, null, false, 1000, 1794));
                    final SignaturePosition position1 = settings1.position;
                    // Exactly one radio is checked when position is BOTTOM or TOP; with any other
                    // position, or null, neither is checked.
                    list1.add(new ListItem.RadioButton(3L, new FormattedText.ResourceIdText(2131886925), false, position1 == SignaturePosition.BOTTOM));
                    list1.add(new ListItem.RadioButton(2L, new FormattedText.ResourceIdText(2131886924), false, position1 == SignaturePosition.TOP));
                }
                // The built list and the view model's current loading flag go into a copy of the
                // old state; the remaining fields come from old1 as copy decides.
                return SettingsAccountViewState.copy(old1, CollectionsKt.build(list1), vm1.isLoading(), 1);

            default:
                final SettingsForwardingAddViewModel vm2 = (SettingsForwardingAddViewModel) arg;

                final String email2 = (String) extra;

                // The unboxed value is passed to ResultKt.throwOnFailure before use; anything thrown there or by the
                // Boolean cast is handled by the catch below.
                final Object it2 = app.common.ResultBoxingKt.unboxResult(o);
                try {
                    ResultKt.throwOnFailure(it2);
                    // A null or non-Boolean success value fails here and falls through to the last
                    // branch of the catch.
                    boolean isGmail = ((Boolean) it2).booleanValue();

                    // On success the added-address event is sent before ForwardingDoneEvent.
                    vm2.eventLiveData.i(new NotifyEmailAddedEvent(email2, isGmail));
                    vm2.eventLiveData.i(ForwardingDoneEvent.INSTANCE);
                } catch (Throwable e2) {
                    if (e2 instanceof ForwardingRequestLimitException) {
                        vm2.eventLiveData.i(ForwardingRequestLimitEvent.INSTANCE);
                        vm2.eventLiveData.i(ForwardingDoneEvent.INSTANCE);
                    } else if (e2 instanceof ConfirmationCodeLimitException) {
                        vm2.eventLiveData.i(ConfirmationCodeLimitEvent.INSTANCE);
                        vm2.eventLiveData.i(ForwardingDoneEvent.INSTANCE);
                    } else if (e2 instanceof ForwardingAlreadyActiveException) {
                        MutableLiveData _this = vm2.stateLiveData;
                        Object old2 = _this.getValue();
                        if (old2 != null) {
                            // When the state holds no value yet the error is dropped without any
                            // update; otherwise the copy gets this message and false for its four
                            // boolean arguments, with the last argument passed through unchanged.
                            SettingsForwardingAddViewState new2 = SettingsForwardingAddViewState.copy((SettingsForwardingAddViewState) old2, false, false, R.string.stngs_fanotfylocktxt, false, false, 19);
                            _this.setValue(new2);
                        }
                    } else if (e2 instanceof EmailConfirmationException) {
                        MutableLiveData _this = vm2.stateLiveData;
                        Object old2 = _this.getValue();
                        if (old2 != null) {
                            SettingsForwardingAddViewState new2 = SettingsForwardingAddViewState.copy((SettingsForwardingAddViewState) old2, false, false, R.string.stngs_fanotfypop3txt, false, false, 19);
                            _this.setValue(new2);
                        }
                    } else if (e2 instanceof EmailDoesNotExistException) {
                        MutableLiveData _this = vm2.stateLiveData;
                        Object old2 = _this.getValue();
                        if (old2 != null) {
                            SettingsForwardingAddViewState new2 = SettingsForwardingAddViewState.copy((SettingsForwardingAddViewState) old2, false, false, R.string.stngs_fanotfyopenpop3txt, false, false, 19);
                            _this.setValue(new2);
                        }
                    } else {
                        // Any other failure, including a ClassCastException or
                        // NullPointerException from the unboxing above, shows the default message.
                        MutableLiveData _this = vm2.stateLiveData;
                        Object old2 = _this.getValue();
                        if (old2 != null) {
                            SettingsForwardingAddViewState new2 = SettingsForwardingAddViewState.copy((SettingsForwardingAddViewState) old2, false, false, R.string.stngs_fanotfydefaulttxt, false, false, 19);
                            _this.setValue(new2);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
