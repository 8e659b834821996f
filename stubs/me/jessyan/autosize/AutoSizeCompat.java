// Stands in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: the library scales the
// screen density to a design width; here density stays as the system gives it, so this changes nothing.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
