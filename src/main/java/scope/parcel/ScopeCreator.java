/*
 * Rebuilds a Scope from a Parcel in the SafeParcel format. It reads tagged fields until the end
 * position given by the object header, then passes the field-2 string to the Scope constructor;
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package scope.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String none = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char field = (char) readHeader;
            if (field != 1) {
                if (field != 2) {
                    // Ids other than 1 and 2 are skipped by their size, so unknown fields don't
                    // stop the reading.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    none = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Checks that the loop stopped exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Scope(none);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
