// Stands in for Icepick (not served): saves and restores @State fields; the app declares none, so state passes through.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

public final class Icepick {
    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
    }

    public static void restoreInstanceState(Object target, Bundle state) {
    }

    public static Parcelable saveInstanceState(View target, Parcelable state) {
        return state;
    }

    public static Parcelable restoreInstanceState(View target, Parcelable state) {
        return state;
    }
}
