// Stand-in alias: the Remote Config settings (x_2) under the name the code also uses for it.
package androidx.emoji2.text;

public class RemoteConfigSettings extends x_2 {
}
