/*
 * Holds the suspended state of the helper's responsive-scaling call. When resumed, u stores the
 * incoming result, flags the label and re-enters applyResponsiveScale with this same object, so
 * that method can read result and resumeLabel to continue.
 */
package app.bodyread;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.view.bodyread.BodyReadResponsiveHelper", f = "BodyReadResponsiveHelper.kt", l = {43, 44}, m = "makeResponsive")
public final class MakeResponsiveContinuation extends i5.d_2 {

    public Object result;
    public int resumeLabel;
    public final ResponsiveHelper helper;

    public MakeResponsiveContinuation(ResponsiveHelper responsiveHelper, i5.d_2 completion) {
        super(completion);
        this.helper = responsiveHelper;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption of the suspended method
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.helper.applyResponsiveScale(this);
    }
}
