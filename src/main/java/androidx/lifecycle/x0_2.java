package androidx.lifecycle;

import android.view.View;
import android.view.ViewGroup;

/** Looks views up in an inflated layout. */
public final class x0_2 {

    private x0_2() {
    }

    /** The view with this id among the children of root and their descendants, or null. */
    public static View e(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
