/*
 * A Parcelable wrapper around an array of PlayerParcelable entries, with equality, hashing and
 * string form based on the array's contents. The parcel layout is the entry count followed by each
 * entry written with writeParcelable. The Parcel constructor reads the same layout back in the
 * same order, loading entries with the PlayerParcelable class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

public final class EntryList implements Parcelable {
    public final PlayerParcelable[] entries; // 包含所有实体的数组

    /**
     * @param list 条目列表
     */
    public EntryList(@NonNull final ArrayList list) {
        this.entries = new PlayerParcelable[list.size()];
        // toArray fills the presized array in place. Because the list is raw, an element that is
        // not a PlayerParcelable causes an ArrayStoreException.
        list.toArray(this.entries);
    }

    public EntryList(@NonNull PlayerParcelable... entries) {
        // A varargs array passed in directly is stored as is, so the caller and this object share
        // it.
        this.entries = entries;
    }

    public EntryList(@NonNull Parcel in) {
        // The count must be read first because writeToParcel writes it before the entries.
        entries = new PlayerParcelable[in.readInt()];
        for (int i = 0; i < entries.length; ++i) {
            entries[i] = in.readParcelable(PlayerParcelable.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing classes exactly, rather than using instanceof, makes equality hold only
        // between EntryList instances, with element-wise Arrays.equals.
        if (obj != null && EntryList.class == obj.getClass()) {
            final EntryList that = (EntryList) obj;
            return Arrays.equals(this.entries, that.entries);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(this.entries);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(entries.length);
        for (PlayerParcelable item : entries) {
            dest.writeParcelable(item, 0);
        }
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; the argument 0 is passed through to
     * EntryCreator.
     */
    public static final Parcelable.Creator<EntryList> CREATOR = new EntryCreator(0);

}
