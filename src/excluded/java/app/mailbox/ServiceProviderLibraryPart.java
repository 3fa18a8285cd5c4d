package app.mailbox;

import app.executor.ExecutorConfig;
import app.executor.ExecutorFactory;
import app.language.LanguageResolver2;
import app.util.Preconditions;

import java.util.concurrent.Executor;

/**
 * The part of app/mailbox/ServiceProvider.java that is ML Kit's own code: the language
 * identifier's executor.
 */
public final class ServiceProviderLibraryPart implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ServiceProviderLibraryPart(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            default:
                // Any kind other than 0 to 4 lands here; target must be a LanguageResolver2 whose
                // context has a non-null executor.
                Executor executor = ((LanguageResolver2) this.target).context.executor;
                if (executor != null) {
                    z = true;
                } else {
                    z = false;
                }
                Preconditions.checkArgument("Custom executor should not be null", z);
                return ExecutorFactory.create(new ExecutorConfig(Float.valueOf(0.1f), executor));
        }
    }
}
