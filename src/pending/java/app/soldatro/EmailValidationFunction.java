package app.soldatro;

import B5.w_2;

import java.util.Locale;

public final class EmailValidationFunction extends s5.j_2 implements r5.l_2 {
    public EmailValidationFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object g(Object obj) {
        String str2 = (String) obj;
        AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper = (AppContactAutoVerifyWebViewHelper) this.X;
        appContactAutoVerifyWebViewHelper.getClass();
        // The input goes through w_2.O and is then lower-cased with Locale.ROOT, so validation
        // does not depend on the device locale.
        String lowerCase = w_2.O(str2).toString().toLowerCase(Locale.ROOT);
        Boolean bool = appContactAutoVerifyWebViewHelper.verifyUseCase.emailValidator.validate(lowerCase);
        c5.l_2.a(bool);
        return bool;
    }
}
