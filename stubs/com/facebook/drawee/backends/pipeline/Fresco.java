// Stand-in for Fresco (its native pipeline can't start under Robolectric): images go through Glide, which needs no set-up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    public static void initialize(Context context) {
    }
}
