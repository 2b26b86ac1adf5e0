// Stand-in for androidx.viewbinding (not served here): called members only.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
