package all.language.translator.hub.koreantoturkmentranslator;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches process lifecycle events to MyApplication; only ON_START is handled.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

    public MyApplication_LifecycleAdapter(MyApplication application) {
        this.application = application;
    }

    public final MyApplication application;

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // No method is bound to ON_ANY, so nothing runs for it.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Bit 1 marks the method as already called for this event, so it runs only once.
                // For example, a stored mask of 1 means the call already ran, so 1 | 1 stays 1 and
                // the method is skipped.
                boolean alreadyCalled = !logger.approveCall("onMoveToForeground", 1);
                if (alreadyCalled) {
                    return;
                }
            }
            application.onMoveToForeground();
        }
    }
}
