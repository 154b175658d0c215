/*
 * Holds a sponsor record filled by Gson and passed between Android components as a Parcelable. A
 * marker comes before the nullable thingId, then the name and picture URL. Creator reads the
 * fields back in that same order.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sponsor(
    @SerializedName("thing_id") val thingId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("picture_url") val pictureUrl: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null thingId is written as 0; otherwise a 1 marker precedes the value
        if (thingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thingId)
        }
        dest.writeString(name)
        dest.writeString(pictureUrl)
    }

    class Creator: Parcelable.Creator<Sponsor> {
        /**
         * A marker of 0 means a null thingId. Any other marker makes the next int the id, so a 1
         * followed by 42 gives thingId 42.
         */
        override fun createFromParcel(parcel: Parcel) = Sponsor(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Sponsor?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sponsor> = Creator()
    }
}
