/*
 * Holds settingsGeneralStateGet's state across its six suspension points. A long id, three object
 * values and a SettingsGeneralState survive each pause, and DataMailConfigFacade reads label to
 * continue.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import settings.SettingsGeneralState;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {54, 62, 64, 65, 65, 66}, m = "settingsGeneralStateGet")
public final class SettingsGeneralStateGetContinuation extends ContinuationImpl {
    public long savedId;
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public SettingsGeneralState savedOptions;

    public SettingsGeneralStateGetContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation sits second here. The id goes as 0L and the last argument as null, so
        // the resumed call gets its data from savedId and the other saved fields.
        return this.facade.settingsGeneralStateGet(0L, this, null);
    }
}
