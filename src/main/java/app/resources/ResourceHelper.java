package app.resources;

import all.language.translator.hub.koreantoturkmentranslator.R;

import android.content.Context;
import android.content.res.Resources;

import app.common.Checks;

/** Looks up string resources by name in the package that holds this app's resources. */
public final class ResourceHelper {

  // The Resources for this package.
  public final Resources resources;

  // The package name containing the resources.
  public final String packageName;

  /**
   * Create a new ResourceHelper for the given Context.
   *
   * <p>The package name is taken from the package that owns the bundled string resource.
   */
  public ResourceHelper(Context context) {
    // Fails early on a null context, before getResources is called.
    Checks.checkNotNull(context);
    this.resources = context.getResources();
    // The package is read from a known string id, so lookups use the package that actually holds
    // the resources even if it differs from the context's package name.
    this.packageName =
        resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
  }

  /**
   * Returns the package name that owns the bundled string resource, or the context's own package
   * name if that resource cannot be found.
   */
  public static String resolvePackageName(Context context) {
    try {
      return context
          .getResources()
          .getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException e) {
      // Falls back to the context's own package when the bundled string is absent.
      return context.getPackageName();
    }
  }

  /** Returns the string resource for the given key or {@code null} if it does not exist. */
  public final String getStringByName(String name) {
    Resources resources = this.resources;
    // getIdentifier returns 0 when no string resource has this name in packageName, so 0 is the
    // not-found signal rather than a valid id.
    int identifier = resources.getIdentifier(name, "string", packageName);
    if (identifier == 0) {
      return null;
    }
    return resources.getString(identifier);
  }
}
