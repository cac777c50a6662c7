/*
 * Holds the app_name string resource id as a constant; the private constructor blocks instances.
 */
package com.cylaza.newbieguide;

public final class R$string {
    public static final int app_name = 2131886140;

    private R$string() {
    }
}
