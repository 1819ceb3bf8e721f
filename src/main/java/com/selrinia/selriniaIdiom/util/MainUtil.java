/*
 * Holds one Activity in a static field that is shared process-wide.
 */
package com.selrinia.selriniaIdiom.util;

import android.app.Activity;

public class MainUtil {
    public static Activity mainActivity;

}
