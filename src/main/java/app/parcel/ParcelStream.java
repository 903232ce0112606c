/*
 * VersionedParcel backed by an Android Parcel that frames each field as a length, a key and then
 * the payload. When writing, setOutputField closes the open field, then writes a 0 placeholder and
 * the key and remembers where they are; closeField later overwrites that placeholder with the
 * field's full byte size. When reading, readField walks these headers from readOffset, jumping by
 * each length, until it reaches the wanted key or the end offset, and leaves the parcel at that
 * field's payload. Primitive reads and writes go straight to the parcel, so both sides must use
 * the same order.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

public class ParcelStream extends VersionedParcel {
	public final Parcel parcel;
	/**
	 * Bounds of the region that readField may scan.
	 */
	public final int startOffset, endOffset;
	/**
	 * readOffset is where the next header starts; currentKey is the last key read, or -1 before
	 * any.
	 */
	public int readOffset = 0, currentKey = -1;
	/**
	 * Grows by two spaces for each nested sub-parcel.
	 */
	public final String indent;

	public ParcelStream(Parcel parcel) {
		// Covers the parcel from its current position to its data size, with fresh method and
		// class caches.
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
	}

	public ParcelStream(Parcel parcel, int start, int end, String indent, ArrayMap<String, Method> weMap, ArrayMap<String, Method> reMap, ArrayMap<String, Class> pcMap) {
		super(weMap, reMap, pcMap);
		this.parcel = parcel;
		this.startOffset = start;
		this.endOffset = end;
		this.readOffset = start;
		this.indent = indent;
	}

	/**
	 * Maps each key to the position of its length placeholder.
	 */
	public final SparseIntArray positions = new SparseIntArray();
	/**
	 * Key of the field still open for writing, or -1 when none is open.
	 */
	public int markerPosition = -1;

	@Override
	public void setOutputField(int key) {
		// Closing first makes the previous field's length end exactly where this header begins.
		closeField();
		markerPosition = key;
		positions.put(key, parcel.dataPosition());
		// Length placeholder, overwritten by closeField.
		parcel.writeInt(0);
		parcel.writeInt(key);
	}

	@Override
	public void closeField() {
		if (markerPosition < 0)
			return;
		int position = positions.get(markerPosition);
		int newPosition = parcel.dataPosition();
		// write the entry length into the placeholder reserved by setOutputField
		parcel.setDataPosition(position);
		// The stored size includes the 8-byte header: a header at 100 followed by one int ends at
		// 112, so 12 is written.
		parcel.writeInt(newPosition - position);
		// Restores the end position so later writes append after the field.
		parcel.setDataPosition(newPosition);
	}

	@Override
	public VersionedParcel createSubParcel() {
		int position = parcel.dataPosition();

		// Shares the parcel and caches; the sub-range starts at the current position and ends at
		// endOffset if nothing has been read yet, otherwise at the next header.
		return new ParcelStream(parcel, position, readOffset == startOffset ? endOffset : readOffset, indent + "  ", mReadCache, mWriteCache, mParcelizerCache);
	}

	@Override
	public boolean readBoolean() {
		// Any non-zero int counts as true, matching the 1 and 0 that writeBoolean writes.
		return parcel.readInt() != 0;
	}

	@Override
	public byte[] readByteArray() {
		// A length of -1 stands for null, as in writeByteArray. Parcel.readByteArray then reads the array's
		// own length prefix.
		int length = parcel.readInt();
		if (length < 0)
			return null;
		byte[] b = new byte[length];
		parcel.readByteArray(b);
		return b;
	}

	@Override
	public CharSequence readCharSequence() {
		return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
	}

	@Override
	public boolean readField(int key) {

		// Each pass reads the header at readOffset and moves readOffset past the whole field by
		// its stored length, which includes the header, leaving the parcel at that field's
		// payload.
		while (readOffset < endOffset && currentKey != key) {
			if (currentKey == key)
				break;
			// keys are stored in ascending order, so a greater key means the requested one is absent
			if (currentKey > key)
				return false;
			parcel.setDataPosition(readOffset);
			int length = parcel.readInt();
			currentKey = parcel.readInt();
			readOffset += length;
		}
		// True when the last header read has the key, and also while readOffset is still before
		// endOffset.
		return readOffset < endOffset || currentKey == key;
	}

	@Override
	public int readInt() {
		return parcel.readInt();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Parcelable> T readParcelable() {
		// Uses this class's loader to resolve the stored Parcelable class.
		return (T) parcel.readParcelable(ParcelStream.class.getClassLoader());
	}

	@Override
	public String readString() {
		return parcel.readString();
	}

	@Override
	public void writeBoolean(boolean val) {
		parcel.writeInt(val ? 1 : 0);
	}

	@Override
	public void writeByteArray(byte[] val) {
		// A length of -1 marks null, which readByteArray turns back into null.
		if (val != null) {
			parcel.writeInt(val.length);
			parcel.writeByteArray(val);
		} else
			parcel.writeInt(-1);
	}

	@Override
	public void writeCharSequence(CharSequence val) {
		// Paired with readCharSequence, which reads through the TextUtils creator.
		TextUtils.writeToParcel(val, parcel, 0);
	}

	@Override
	public void writeInt(int val) {
		parcel.writeInt(val);
	}

	@Override
	public void writeParcelable(Parcelable val) {
		parcel.writeParcelable(val, 0);
	}

	@Override
	public void writeString(String val) {
		parcel.writeString(val);
	}

	@Override
	public void writeByteArray(byte[] val, int offset, int length) {
		// Only the given slice is written, with its own length as the prefix; null writes -1.
		if (val != null) {
			parcel.writeInt(length);
			parcel.writeByteArray(val, offset, length);
		} else
			parcel.writeInt(-1);
	}

	@Override
	public void writeLong(long val) {
		parcel.writeLong(val);
	}

	@Override
	public void writeFloat(float val) {
		parcel.writeFloat(val);
	}

	@Override
	public void writeDouble(double val) {
		parcel.writeDouble(val);
	}

	@Override
	public void writeStrongBinder(IBinder val) {
		parcel.writeStrongBinder(val);
	}

	@Override
	public void writeStrongInterface(IInterface val) {
		parcel.writeStrongInterface(val);
	}

	@Override
	public void writeBundle(Bundle val) {
		parcel.writeBundle(val);
	}

	@Override
	public long readLong() {
		return parcel.readLong();
	}

	@Override
	public float readFloat() {
		return parcel.readFloat();
	}

	@Override
	public double readDouble() {
		return parcel.readDouble();
	}

	@Override
	public IBinder readStrongBinder() {
		return parcel.readStrongBinder();
	}

	@Override
	public Bundle readBundle() {
		// Uses this class's loader for any Parcelable values inside the bundle.
		return parcel.readBundle(ParcelStream.class.getClassLoader());
	}

}
