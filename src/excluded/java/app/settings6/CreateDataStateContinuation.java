/*
 * Holds the locals of a suspended state machine that SyncRunner.runSuspend drives. The saved
 * fields keep values across suspension points, result receives the value each resume delivers, and
 * label records which step runs next.
 */
package app.settings6;

import android.os.Parcelable;

import app.settings2.AutodownloadState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.settings.SettingsDataStateObserveUseCase", f = "SettingsDataStateObserveUseCase.kt", l = {60, 61, 64, 65, 66, 67, 94, 95, 96, 97, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135}, m = "createDataSettingsState")
public final class CreateDataStateContinuation extends ContinuationImpl {
    public Parcelable savedParcelable1;
    public Parcelable savedParcelable2;
    public Parcelable savedParcelable3;
    public AutodownloadState savedState;
    public long savedLong;
    public Object result;
    public int label;
    public boolean savedFlag;
    // Owner handed back to runSuspend on every resume, so the state machine runs against the same
    // runner.
    public final SyncRunner syncRunner;

    public CreateDataStateContinuation(SyncRunner syncRunner, ContinuationImpl continuation) {
        super(continuation);
        this.syncRunner = syncRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call for the state machine
        int flaggedLabel = this.label | Integer.MIN_VALUE;
        this.label = flaggedLabel;
        // Re-enters the state machine with this continuation, which lets runSuspend read the
        // flagged label and the saved fields and continue where it stopped.
        return SyncRunner.runSuspend(this.syncRunner, this);
    }
}
