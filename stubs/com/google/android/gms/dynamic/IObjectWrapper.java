// Stand-in for Google Play services' object wrapper interface (com.google.android.gms.dynamic),
// which no registry serves; only the members the app's code calls.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The binder side: turns a binder into a wrapper. */
    abstract class Stub {

        /** A local wrapper is returned as it is; a remote binder gets a proxy; null stays null. */
        public static IObjectWrapper asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return new IObjectWrapper() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
