/*
 * Holds a speaker record that Gson fills from JSON keys, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes a marker and the id, then the four strings. The
 * nested Creator reads them back in the same order, and the companion exposes it as CREATOR.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Speaker(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("picture_url") val pictureUrl: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as 0; otherwise a 1 marker precedes the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(companyName)
        dest.writeString(headline)
        dest.writeString(pictureUrl)
    }

    class Creator: Parcelable.Creator<Speaker> {
        /**
         * The marker is read first. For id 7 the parcel holds 1 then 7, so the second readInt
         * gives 7. A 0 marker skips that read and leaves id null. The read order must match
         * writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel) = Speaker(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Speaker?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Speaker> = Creator()
    }
}
