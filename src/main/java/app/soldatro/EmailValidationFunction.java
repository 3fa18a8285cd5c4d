package app.soldatro;

import kotlin.text.StringsKt;

import java.util.Locale;

public final class EmailValidationFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public EmailValidationFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper = (AppContactAutoVerifyWebViewHelper) this.receiver;
        appContactAutoVerifyWebViewHelper.getClass();
        // The input goes through StringsKt.trim and is then lower-cased with Locale.ROOT, so validation
        // does not depend on the device locale.
        String lowerCase = StringsKt.trim(str2).toString().toLowerCase(Locale.ROOT);
        return appContactAutoVerifyWebViewHelper.verifyUseCase.folderSource.isAutoVerifiable(lowerCase);
    }
}
