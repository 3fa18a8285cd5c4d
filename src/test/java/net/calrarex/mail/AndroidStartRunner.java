package net.calrarex.mail;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Starts the app as Android starts it: the manifest's content providers (androidx.startup's
 * InitializationProvider with the app's Initializers, Firebase's FirebaseInitProvider) are created, in their
 * initOrder, before Application.onCreate. Robolectric leaves them out unless its test environment is told to
 * install them. A bound service is the manifest's real one, created and bound as Android binds it.
 */
public class AndroidStartRunner extends RobolectricTestRunner {

    public AndroidStartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
