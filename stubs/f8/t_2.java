// Stand-in alias: Firebase In-App Messaging (messaging.InAppMessaging) under the name the code also uses for it;
// the one instance is of this class.
package f8;

public class t_2 extends inappmessaging.InAppMessaging {
    public static t_2 a() {
        return (t_2) messaging.InAppMessaging.getInstance();
    }
}
