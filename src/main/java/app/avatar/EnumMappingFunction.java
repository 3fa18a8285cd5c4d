/*
 * Maps one input to one output by kind. Kind 0 reads cache metadata from an OkHttp response's
 * headers, and kind 1 consumes a boxed Result and yields Unit. Kind 2 tests an address for the CC
 * role, and any other kind gives a KeepTimeSetting's enum name.
 */
package app.avatar;

import app.common.ResultBoxingKt;
import app.core.util.CacheHelpers;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;

import app.settings2.KeepTimeSetting;

import kotlin.jvm.functions.Function1;

public final class EnumMappingFunction implements Function1 {
    public final int kind;

    public EnumMappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CacheHelpers.parseCacheMetadata(((okhttp3.Response) obj).headers());
            case 1:
                Object value = ResultBoxingKt.unboxResult(obj);
                // A failed result or a non-number value is ignored.
                try {
                    ResultKt.throwOnFailure(value);
                    ((Number) value).intValue();
                } catch (Throwable e) {
                }
                return Unit.INSTANCE;
            case 2:
                // True only for AddressRole.CC; any other role, TO included, gives false.
                return Boolean.valueOf(((StaticMessageAddressData) obj).type == AddressRole.CC);
            default:
                return ((KeepTimeSetting) obj).name();
        }
    }
}
