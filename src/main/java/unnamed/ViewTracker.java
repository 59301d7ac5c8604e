/*
 * Keeps a weak owner reference, a weak map of tracked views and per-id view data, plus a static
 * list of instances. findTrackedView works only on views present in trackedViews, searching a
 * tracked ViewGroup's children depth-first from the last child to the first before checking the
 * view itself.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTracker {
    public static final ArrayList instances = new ArrayList();

    public WeakReference owner;

    public WeakHashMap trackedViews;

    public SparseArray viewData;

    public final View findTrackedView(View view) {
        ArrayList arrayList;
        WeakHashMap weakHashMap = this.trackedViews;
        // With no map, or a view not in it, the result is null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findTrackedView = findTrackedView(viewGroup.getChildAt(childCount));
                    if (findTrackedView != null) {
                        return findTrackedView;
                    }
                }
            }
            // The listener list stored under the pooling-container tag is checked last; a
            // non-empty list has its last entry null-checked and then calls
            // ErrorUtils.throwUnsupported, while a missing or empty list yields null.
            arrayList = (ArrayList) view.getTag(R.id.pooling_container_listener_holder_tag);
            if (arrayList != null) {
                int last = arrayList.size() - 1;
                if (last >= 0) {
                    arrayList.get(last).getClass();
                    ErrorUtils.throwUnsupported();
                }
            }
            return null;
        }
        return null;
    }
}
