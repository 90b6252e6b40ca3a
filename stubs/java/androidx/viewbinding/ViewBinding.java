// Stand-in for androidx.viewbinding (the view binding runtime of the Android build tools, served
// only from Google's Maven repository, not Maven Central): the interface that generated layout
// bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout (for a merge layout, the parent it was merged into). */
    @NonNull
    View getRoot();
}
