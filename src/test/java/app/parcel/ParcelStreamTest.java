/*
 * Writes ints, a string, a nested sub-parcel and a byte array into one Parcel under field ids,
 * rewinds it, and reads them back by id. Reading an id that was never written returns the given
 * default, as ids 4 and 11 show. Values are read back in increasing id order, the same order they
 * were written.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import androidx.versionedparcelable.VersionedParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelStreamTest {

    @Test
    public void entriesReadBackByKeyAndMissingKeysReadAsAbsent() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.writeInt(42, 2);
        out.writeString("mleko", 3);
        // Field 5 is opened before createSubParcel so the child's entries sit under it.
        // child.closeField and out.closeField end the nested and outer blocks.
        out.setOutputField(5);
        ParcelStream child = (ParcelStream) out.createSubParcel();
        child.writeInt(7, 1);
        child.writeString("dziecko", 2);
        child.closeField();
        out.writeByteArray(new byte[] {1, 2, 3}, 10);
        out.closeField();

        // Rewinds so the reader starts at the first byte written.
        parcel.setDataPosition(0);
        ParcelStream in = new ParcelStream(parcel);
        assertEquals(42, in.readInt(0, 2));
        assertEquals("mleko", in.readString(null, 3));
        // Id 4 falls between the written ids 3 and 5. It yields the default -1, and field 5 is
        // still found next.
        assertEquals(-1, in.readInt(-1, 4));
        assertEquals(true, in.readField(5));
        VersionedParcel nested = in.createSubParcel();
        assertEquals(7, nested.readInt(0, 1));
        assertEquals("dziecko", nested.readString(null, 2));
        assertArrayEquals(new byte[] {1, 2, 3}, in.readByteArray(null, 10));
        assertEquals("brak", in.readString("brak", 11));
        parcel.recycle();
    }
}
