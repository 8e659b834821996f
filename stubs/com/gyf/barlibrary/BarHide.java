// Stands in for ImmersionBar 2.x (com.gyf.barlibrary), not served by any registry: which system bar to hide.
package com.gyf.barlibrary;

public enum BarHide {
    /**
     * The library also has FLAG_HIDE_STATUS_BAR, FLAG_HIDE_BAR and FLAG_SHOW_BAR.
     */
    FLAG_HIDE_NAVIGATION_BAR
}
