// Stand-in alias: Firebase In-App Messaging (messaging.InAppMessaging) under the name the code also uses for it.
package inappmessaging;

public class InAppMessaging extends messaging.InAppMessaging {
    public static InAppMessaging getInstance() {
        return (InAppMessaging) messaging.InAppMessaging.getInstance();
    }
}
