// Stand-in for Google Mobile Ads' object wrapper interface (IObjectWrapper), which no registry
// serves; only the members the app's code calls.
package c.e.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The binder side (Stub): turns a binder into a wrapper. */
    abstract class a_3 {

        /** A local wrapper is returned as it is; a remote binder gets a proxy; null stays null. */
        public static a_2 J0(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new a_2() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
