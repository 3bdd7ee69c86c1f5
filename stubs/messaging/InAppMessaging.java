// Stand-in for Firebase In-App Messaging: FirebaseInAppMessaging (no campaigns; keeps its state).
package messaging;

public class InAppMessaging {
    private static InAppMessaging instance;
    public boolean initialized;
    public boolean messagesSuppressed;

    protected InAppMessaging() {
    }

    public static synchronized InAppMessaging getInstance() {
        if (instance == null) {
            instance = new f8.t_2();
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void b() {
        initialize();
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed;
    }

    public void c(Boolean suppressed) {
        setMessagesSuppressed(suppressed);
    }

    public void setSuppressed(Boolean suppressed) {
        setMessagesSuppressed(suppressed);
    }
}
