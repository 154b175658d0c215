/*
 * Models a user record that Gson fills from JSON by the names in the SerializedName annotations,
 * and that Android moves between components through a hand-written Parcelable. The getters derive
 * display values from the raw fields: a headline line, initials, Int flags read as Booleans, and
 * category tests on typeCategory. The rtm JSON string is parsed into Rtm entries on each access,
 * and linkRtms and nonLinkRtms then sort those entries by looking up the key's prefix in rtmRaw.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order,
 * because the parcel carries no field names.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import json.JsonProvider
import java.io.Serializable

/**
 * User model class
 */
data class User(
    @field:SerializedName("id")
    val id: Long? = 0,
    @field:SerializedName("access_token")
    val accessToken: String? = null,
    @field:SerializedName("action_needed_meetings")
    val actionNeededMeetings: Int = 0,
    @field:SerializedName("can_meet")
    val canMeet: Int? = 0,
    @field:SerializedName("can_swipe")
    val canSwipe: Int? = 0,
    @field:SerializedName("company_name")
    val companyName: String? = null,
    @field:SerializedName("current_container_id")
    val currentContainerId: Long? = null,
    @field:SerializedName("default_meeting_location")
    val defaultMeetingLocation: String? = null,
    @field:SerializedName("default_meeting_location_external_location_id")
    val defaultMeetingLocationExternalLocationId: String? = null,
    @field:SerializedName("did_answer_yes")
    val didAnswerYes: Int = 0,
    @field:SerializedName("email")
    val email: String? = null,
    @field:SerializedName("extra_info")
    val extraInfo: ExtraInfo? = null,
    @field:SerializedName("first_name")
    val firstName: String? = null,
    @field:SerializedName("groups")
    val groups: List<ThingGroup>? = emptyList(),
    @field:SerializedName("headline")
    val headline: String? = null,
    @field:SerializedName("role")
    val role: String? = null,
    @field:SerializedName("hero_picture_url")
    val heroPictureUrl: String? = null,
    @field:SerializedName("job_industry")
    val jobIndustry: String? = null,
    @field:SerializedName("job_title")
    val jobTitle: String? = null,
    @field:SerializedName("last_name")
    val lastName: String? = null,
    @field:SerializedName("location")
    val location: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("onboarding_seen")
    val onboardingSeen: Int? = null,
    @field:SerializedName("phone_number")
    val phoneNumber: String? = null,
    @field:SerializedName("picture_url")
    var pictureUrl: String? = null,
    @field:SerializedName("positions")
    val positions: List<Position>? = emptyList(),
    @field:SerializedName("promoted")
    val promoted: Int = 0,
    @field:SerializedName("relationships")
    val relationships: List<Relationship>? = null,
    @field:SerializedName("rtm")
    val rtm: String? = null,
    @field:SerializedName("rtm_raw")
    val rtmRaw: HashMap<String, Any>? = hashMapOf(),
    @field:SerializedName("sessions")
    val speakerSessions: SpeakerSessions? = SpeakerSessions(),
    @field:SerializedName("summary")
    val summary: String? = null,
    @field:SerializedName("type_category")
    val typeCategory: String? = null,
    @field:SerializedName("type_id")
    val typeId: Int? = null,
    @field:SerializedName("type_key")
    val typeKey: String? = null,
    @field:SerializedName("type_key_translation")
    val typeKeyTranslation: String? = null,
    @field:SerializedName("swipe_message")
    val swipeMessage: String? = null,
    @field:SerializedName("swipe_message_date_sent")
    val swipeMessageDate: Long? = null,
    @field:SerializedName("metadata")
    val metadata: Any? = null,
    @field:SerializedName("unread_mesages_count")
    val unreadMessagesCount: Int = 0,
    @field:SerializedName("is_anonymous")
    val isAnonymous: Boolean? = null,
    @field:SerializedName("is_guest")
    val isGuest: Boolean? = null,
) : Serializable, Parcelable {

    // Being outside the primary constructor, this is ignored by the data-class equals, hashCode
    // and copy, and writeToParcel never writes it, so a User rebuilt from a parcel always has it
    // null. Gson can still set it from JSON by its field name.
    @field:SerializedName("connection_with_user")
    var connectionWithUser: Connection? = null

    // Picks the first non-blank source: the headline; else the job title, with " at " and the
    // company added when the company is non-blank; else the company alone; else "". For example, a
    // blank headline, job title "Engineer" and company "Acme" give "Engineer at Acme". A non-blank
    // headline wins even when a company is set.
    val headlineOrJobTitle: String
        get() = headline?.takeIf { it.isNotBlank() } ?: jobTitle?.takeIf { it.isNotBlank() }
            ?.plus(companyName?.takeIf { it.isNotBlank() }?.let { " at $it" } ?: "")
        ?: companyName?.takeIf { it.isNotBlank() } ?: ""

    val initials: String
        get() {
            // Takes the first UTF-16 char and upper-cases it, and the blank check after
            // upper-casing drops a leading space. For example, first name "anna" and a null last
            // name give "A".
            val firstInitial = firstName?.takeIf { it.isNotEmpty() }?.substring(0, 1)?.uppercase()
                ?.takeIf { it.isNotBlank() } ?: ""
            val lastInitial = lastName?.takeIf { it.isNotEmpty() }?.substring(0, 1)?.uppercase()
                ?.takeIf { it.isNotBlank() } ?: ""

            return "$firstInitial$lastInitial"
        }

    fun hasExtraInfo(): Boolean {
        // Null extraInfo counts as false, so this is true only when extraInfo exists and its
        // hasOneAtLeast returns true.
        return extraInfo?.hasOneAtLeast() == true
    }

    // Only the exact value 1 counts, so both null and any other number give false.
    val isCanMeet: Boolean
        get() = canMeet == 1

    val isCanSwipe: Boolean
        get() = canSwipe == 1

    // The match ignores case, and a null typeCategory makes this and the other category tests
    // false. The three category strings differ, so at most one of isCompany, isProduct and isUser
    // is true.
    val isCompany: Boolean
        get() = "Company".equals(typeCategory, ignoreCase = true)

    // The default here is the reverse of the other flags: null counts as seen, and only an
    // explicit 0 means not seen.
    val isOnboardingSeen: Boolean
        get() = onboardingSeen == null || onboardingSeen != 0

    val isProduct: Boolean
        get() = "Item".equals(typeCategory, ignoreCase = true)

    val isPromoted: Boolean
        get() = promoted == 1

    val isUser: Boolean
        get() = "user".equals(typeCategory, ignoreCase = true)

    // The string is parsed again on every access, so each call to linkRtms or nonLinkRtms pays for
    // a full parse. A null or empty rtm gives an empty list, and so does any parse or mapping
    // error.
    private val rtms: List<Rtm>
        get() {
            return if (rtm.isNullOrEmpty()) {
                emptyList()
            } else {
                try {
                    // The anonymous TypeToken subclass keeps the Map<String, RtmValue> type
                    // arguments at runtime. Gson needs them to build RtmValue objects rather than
                    // plain maps.
                    val type = object : TypeToken<Map<String, RtmValue>>() {}.type
                    val rtms = JsonProvider.instance.gson().fromJson(rtm, type) as Map<String, RtmValue>
                    // Each entry keeps its JSON key and gets the last flag set when that key
                    // contains "website". Entries follow the order of the map Gson returns.
                    rtms.entries.map { Rtm(it.key, it.value.label, it.value.sentence, it.key.contains("website")) }
                } catch (e: Throwable) {
                    emptyList()
                }
            }
        }

    // Labels followed by the link entries of RTMs whose raw value type is "link"
    val linkRtms: List<Any>
        get() {
            val result: MutableList<Any> = ArrayList()

            rtms.forEach {
                // The key is split on the first underscore only, so "a_b_c" gives ["a", "b_c"]. A
                // key with no underscore gives a single part, which is used whole.
                val querySplit = it.key?.split("_".toRegex(), 2)
                // The part before the first underscore is used as the lookup key into rtmRaw.
                val queryPrefix = querySplit?.get(0)

                // runCatching swallows any failed cast or lookup for this entry, and the loop
                // moves on to the next one. Items already added for this entry stay in the result.
                runCatching {
                    val rtmResult = (rtmRaw?.get(queryPrefix) as? Map<*, *>)
                    val valueType = (rtmResult?.get("value_type")) as? String
                    // String?.equals with ignoreCase gives false for a null valueType, so a
                    // missing rtmRaw entry or a missing "value_type" is treated as not a link.
                    if (valueType.equals("link", ignoreCase = true)) {
                        val values = (rtmRaw?.get(queryPrefix) as? Map<*, *>)?.get("value") as? List<Map<*, *>>
                        // An entry with an empty or missing value list adds nothing here.
                        // nonLinkRtms also drops it because its type is "link", so that entry
                        // appears in neither list.
                        if (values?.isNotEmpty() == true) {
                            // The label goes in before its links, so the result mixes String
                            // headers and LinkRtm items. For example, key "links_1" with
                            // rtmRaw["links"] set to a "link" type and two values gives [label,
                            // LinkRtm, LinkRtm]. Two keys with the same prefix both read the same
                            // rtmRaw values, so those links are added under each label.
                            it.label?.apply { result.add(this) }
                            values.forEach { v ->
                                result.add(LinkRtm(v["title"] as String?, v["description"] as String?, valueType, v["url"] as String?))
                            }
                        }
                    }
                }
            }

            // Labels are always kept, even when every LinkRtm after them fails isLinkType.
            return result.filter { it is String || (it is LinkRtm && it.isLinkType()) }
        }

    val nonLinkRtms: List<Rtm>
        get() {
            // This keeps each entry whose prefix has no "link" value_type in rtmRaw, including
            // every entry when rtmRaw is null. It is the complement of linkRtms by type only.
            val result: MutableList<Rtm> = ArrayList()

            rtms.forEach {
                // This uses the part before the first underscore, the same side as linkRtms.
                // When the key is null, the Boolean true is used as a lookup key, which finds
                // nothing, so the entry is kept as non-link.
                val rtmResult = (rtmRaw?.get(it.key?.substringBefore("_") ?: true) as? Map<*, *>)
                val valueType = (rtmResult?.get("value_type")) as? String
                if (!valueType.equals("link", ignoreCase = true)) {
                    result.add(it)
                }
            }

            return result
        }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable primitive is written as a presence Int, 0 for null and 1 for a value, then the
    // value itself when present. For example, a null canMeet writes just 0, while canMeet = 1
    // writes 1 and then 1. Strings need no flag because writeString records null itself. Any
    // change to this order must be made in createFromParcel too.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(accessToken)
        dest.writeInt(actionNeededMeetings)
        if (canMeet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(canMeet!!)
        }
        if (canSwipe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(canSwipe!!)
        }
        dest.writeString(companyName)
        if (currentContainerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentContainerId!!)
        }
        dest.writeString(defaultMeetingLocation)
        dest.writeString(defaultMeetingLocationExternalLocationId)
        dest.writeInt(didAnswerYes)
        dest.writeString(email)
        // writeSerializable uses Java serialization and writes null itself, so ExtraInfo, the list
        // element types and SpeakerSessions must all be Serializable.
        dest.writeSerializable(extraInfo)
        dest.writeString(firstName)
        // Lists are written as a presence flag, then the size, then each element. The reader needs
        // the size to know how many elements to read back.
        if (groups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groups!!.size)
            for (group in groups!!) dest.writeSerializable(group)
        }
        dest.writeString(headline)
        dest.writeString(role)
        dest.writeString(heroPictureUrl)
        dest.writeString(jobIndustry)
        dest.writeString(jobTitle)
        dest.writeString(lastName)
        dest.writeString(location)
        dest.writeString(name)
        if (onboardingSeen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onboardingSeen!!)
        }
        dest.writeString(phoneNumber)
        dest.writeString(pictureUrl)
        if (positions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(positions!!.size)
            for (position in positions!!) dest.writeSerializable(position)
        }
        dest.writeInt(promoted)
        if (relationships == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relationships!!.size)
            for (relationship in relationships!!) {
                dest.writeSerializable(relationship)
            }
        }
        dest.writeString(rtm)
        // Keys are written with writeString and values with writeValue. writeValue tags the type
        // it writes, and it throws for types Parcel does not support, so rtmRaw may only hold such
        // values.
        if (rtmRaw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rtmRaw!!.size)
            for ((key, value) in rtmRaw!!) {
                dest.writeString(key)
                dest.writeValue(value)
            }
        }
        dest.writeSerializable(speakerSessions)
        dest.writeString(summary)
        dest.writeString(typeCategory)
        if (typeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(typeId!!)
        }
        dest.writeString(typeKey)
        dest.writeString(typeKeyTranslation)
        dest.writeString(swipeMessage)
        if (swipeMessageDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(swipeMessageDate!!)
        }
        // writeValue stores a type tag with metadata, and readValue uses that tag to rebuild the
        // value.
        dest.writeValue(metadata)
        dest.writeInt(unreadMessagesCount)
        // A Boolean takes two Ints when present, the presence flag and then 1 or 0, and just the
        // flag when null.
        if (isAnonymous == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAnonymous!!) 1 else 0)
        }
        if (isGuest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGuest!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<User> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): User {
            // Kotlin evaluates the condition first, so the presence flag is read before the value.
            // This matches the order writeToParcel wrote them in.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val accessToken = parcel.readString()
            val actionNeededMeetings = parcel.readInt()
            val canMeet = if (parcel.readInt() == 0) null else parcel.readInt()
            val canSwipe = if (parcel.readInt() == 0) null else parcel.readInt()
            val companyName = parcel.readString()
            val currentContainerId = if (parcel.readInt() == 0) null else parcel.readLong()
            val defaultMeetingLocation = parcel.readString()
            val defaultMeetingLocationExternalLocationId = parcel.readString()
            val didAnswerYes = parcel.readInt()
            val email = parcel.readString()
            val extraInfo = parcel.readSerializable() as ExtraInfo?
            val firstName = parcel.readString()
            // Elements are read as nullable and the list is cast to the non-null element type at
            // construction. The cast is unchecked, so a null element gets through unnoticed.
            val groups: MutableList<ThingGroup?>?
            if (parcel.readInt() == 0) {
                groups = null
            } else {
                val size = parcel.readInt()
                groups = ArrayList(size)
                for (i in 0 until size) groups.add(parcel.readSerializable() as ThingGroup?)
            }
            val headline = parcel.readString()
            val role = parcel.readString()
            val heroPictureUrl = parcel.readString()
            val jobIndustry = parcel.readString()
            val jobTitle = parcel.readString()
            val lastName = parcel.readString()
            val location = parcel.readString()
            val name = parcel.readString()
            val onboardingSeen = if (parcel.readInt() == 0) null else parcel.readInt()
            val phoneNumber = parcel.readString()
            val pictureUrl = parcel.readString()
            val positions: MutableList<Position?>?
            if (parcel.readInt() == 0) {
                positions = null
            } else {
                val size = parcel.readInt()
                positions = ArrayList(size)
                for (i in 0 until size) positions.add(parcel.readSerializable() as Position?)
            }
            val promoted = parcel.readInt()
            val relationships: MutableList<Relationship?>?
            if (parcel.readInt() == 0) {
                relationships = null
            } else {
                val size = parcel.readInt()
                relationships = ArrayList(size)
                for (i in 0 until size) {
                    relationships.add(parcel.readSerializable() as Relationship?)
                }
            }
            val rtm = parcel.readString()
            val rtmRaw: HashMap<String?, Any?>?
            if (parcel.readInt() == 0) {
                rtmRaw = null
            } else {
                val size = parcel.readInt()
                rtmRaw = HashMap(size)
                // The key argument is evaluated before the value argument, which matches the
                // key-then-value order used when writing.
                for (i in 0 until size) rtmRaw[parcel.readString()] = parcel.readValue(User::class.java.classLoader)
            }
            val speakerSessions = parcel.readSerializable() as SpeakerSessions?
            val summary = parcel.readString()
            val typeCategory = parcel.readString()
            val typeId = if (parcel.readInt() == 0) null else parcel.readInt()
            val typeKey = parcel.readString()
            val typeKeyTranslation = parcel.readString()
            val swipeMessage = parcel.readString()
            val swipeMessageDate = if (parcel.readInt() == 0) null else parcel.readLong()
            // The class loader lets readValue find app classes that were written into metadata or
            // rtmRaw.
            val metadata = parcel.readValue(User::class.java.classLoader)
            val unreadMessagesCount = parcel.readInt()
            // Any nonzero stored Int reads back as true.
            val isAnonymous = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isGuest = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // The arguments are positional and must follow the order of the primary constructor.
            // connectionWithUser is not passed in, so it keeps its null default.
            return User(
                id, accessToken, actionNeededMeetings, canMeet, canSwipe, companyName,
                currentContainerId, defaultMeetingLocation, defaultMeetingLocationExternalLocationId,
                didAnswerYes, email, extraInfo, firstName, groups as List<ThingGroup>?, headline, role, heroPictureUrl,
                jobIndustry, jobTitle, lastName, location, name, onboardingSeen, phoneNumber,
                pictureUrl, positions as List<Position>?, promoted, relationships as List<Relationship>?, rtm,
                rtmRaw as HashMap<String, Any>?, speakerSessions, summary,
                typeCategory, typeId, typeKey, typeKeyTranslation, swipeMessage, swipeMessageDate,
                metadata, unreadMessagesCount, isAnonymous, isGuest
            )
        }

        /**
         * Android uses this to size typed arrays when it unparcels arrays of User.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
