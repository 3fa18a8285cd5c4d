/*
 * Base for components that must be initialized exactly once: construction bumps the runtime's
 * created count, and initialize bumps the initialized count and sets the flag unless the subclass
 * defers.
 */
package app.analytics6;

public abstract class LifecycleComponent extends ComponentBase {

    public boolean initialized;

    public LifecycleComponent(AnalyticsRuntime runtime) {
        super(runtime);
        this.runtime.createdComponents++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        } else {
            return;
        }
    }

    // Returns true when the component is not marked as initialized here.
    public abstract boolean initDeferred();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // When initDeferred returns true the flag stays false, so checkInitialized keeps
            // throwing and a later initialize call is still allowed.
            if (!initDeferred()) {
                runtime.initializedComponents.incrementAndGet();
                initialized = true;
            }
            return;
        }
    }
}
