/*
 * Calls DataTranslationModelManager.notifyModelsReady with the manager and its current quota
 * value. p casts its first argument to the scope type, gets a new instance bound to the given
 * continuation from r and runs u on that instance.
 */
package app.translation4;

import D5.L_2;

import app.common.z_2;

@i5.f_2(c = "net.calrarex.mail.data.translation.DataTranslationModelManager$loadSystemLanguages$1", f = "DataTranslationModelManager.kt", l = {}, m = "invokeSuspend")
public final class LoadSystemLanguagesLambda extends i5.j_2 implements r5.p_2 {

    public final DataTranslationModelManager this$0;

    public LoadSystemLanguagesLambda(DataTranslationModelManager dataTranslationModelManager, g5.e_2<? super LoadSystemLanguagesLambda> continuation) {
        super(2, (g5.e_2) continuation);
        this.this$0 = dataTranslationModelManager;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        L_2 scope = (L_2) obj;
        // The scope is cast but otherwise unused, and each invocation works on its own fresh
        // instance from r.
        return ((LoadSystemLanguagesLambda) r((g5.e_2) obj2, scope)).u(z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new LoadSystemLanguagesLambda(this.this$0, continuation);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        DataTranslationModelManager manager = this.this$0;
        // quota is read when u runs, so a value changed after this object was created is the one
        // reported.
        DataTranslationModelManager.notifyModelsReady(manager, manager.quota.get());
        return z_2.a;
    }
}
