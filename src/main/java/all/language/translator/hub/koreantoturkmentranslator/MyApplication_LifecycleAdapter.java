package all.language.translator.hub.koreantoturkmentranslator;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import lifecycle.MethodCallsLogger;

/**
 * Dispatches process lifecycle events to MyApplication; only ON_START is handled.
 */
public class MyApplication_LifecycleAdapter {

    public MyApplication_LifecycleAdapter(MyApplication application) {
        this.application = application;
    }

    public final MyApplication application;

    public void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // No method is bound to ON_ANY, so nothing runs for it.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Bit 1 marks the method as already called for this event, so it runs only once.
                HashMap calledMethods = logger.mCalledMethods;
                Integer previous = (Integer) calledMethods.get("onMoveToForeground");
                int mask;
                if (previous != null) {
                    mask = previous;
                } else {
                    mask = 0;
                }
                // For example, a stored mask of 1 means the call already ran, so 1 | 1 stays 1 and
                // the method is skipped.
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            application.onMoveToForeground();
        }
    }
}
