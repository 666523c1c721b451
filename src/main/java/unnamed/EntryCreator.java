package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates EntryList objects from a Parcel; kind 0 is EntryList, the only kind there is. */
public final class EntryCreator implements Parcelable.Creator<EntryList> {
    public final int kind;

    public EntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public EntryList createFromParcel(Parcel in) {
        return new EntryList(in);
    }

    @Override
    public EntryList[] newArray(int size) {
        return new EntryList[size];
    }
}
