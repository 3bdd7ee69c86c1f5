package multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Delegate: androidx.multidex.MultiDex under the name and members MyApplication's install block uses. */
public final class MultiDex {
    public static final HashSet<File> installedApk = new HashSet<>();
    // The real class's test: a VM of version 2.1 or later loads secondary dex files itself.
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVMMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVMMultidexCapable(String version) {
        Matcher matcher = version == null ? null : Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(version);
        if (matcher == null || !matcher.matches()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        return major > 2 || (major == 2 && Integer.parseInt(matcher.group(2)) >= 1);
    }

    public static void b(Context context, File sourceApk, File dataDir) {
        androidx.multidex.MultiDex.install(context);
    }
}
