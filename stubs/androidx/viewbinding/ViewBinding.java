// Stand-in for androidx.viewbinding (not served from Maven Central): the one member the app's
// bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
