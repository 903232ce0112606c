/*
 * Does nothing: onBack has an empty body, so calling it has no effect.
 */
package com.dorrotix.lactolandrel2;

/**
 * The hook each screen calls first in onBackPressed, before it starts MainActivity. The screens
 * hand it no state, so there is nothing for it to release.
 */
public final class ExitHandler {

    public static void onBack() {
    }
}
