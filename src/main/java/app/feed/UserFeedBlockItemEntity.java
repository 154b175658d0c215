/*
 * Holds one feed block item as an immutable set of 45 values. The full constructor assigns each
 * value once, and a plain getter reads it back. Identity is value-based: equals, hashCode and
 * toString each walk every field in the same declared order, so two instances with equal fields
 * are interchangeable in sets and maps. New variants come only from copying. copy takes every
 * value explicitly, while copy$default and the masked constructor take two bitmasks that decide,
 * field by field, whether an argument is used or replaced by the current value or a default.
 * UserFeedBlockWithItems exposes lists of these instances.
 */
package app.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class UserFeedBlockItemEntity {
    /**
     * Like every field here, it is final and set only by the full constructor. It is second in the
     * shared field order, so copy$default tests it with mask bit 2 and equals compares it right
     * after id.
     */
    private final long blockId;

    public final String getName() {
        return this.name;
    }

    public final String getNativeListUrl() {
        return this.nativeListUrl;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final String getPrimaryAction() {
        return this.primaryAction;
    }

    /**
     * Builds a fresh instance purely from the 45 arguments and never reads this. Current values
     * reach it only through copy$default, which substitutes them for each field whose mask bit is
     * set. No null checks happen, so any reference field may end up null.
     */
    public final UserFeedBlockItemEntity copy(long id, long blockId, long itemId, String name, String headline, String thumbnailUrl, String pictureUrl, String mobilePictureUrl, Integer typeId, Integer promoted, String promotionLevel, String contentType, String contentContext, String primaryAction, String secondaryAction, String itemQuickAction, String itemQuickActionIcon, String title, String type, String status, String meetingStatus, long thingId, String requestorId, String requestor, String recipientId, String recipient, Boolean isRequestor, String dateRangeFormatted, String location, String locationName, int attendeeCount, Date dateStart, Date dateEnd, String timezone, String color, String blockColor, String url, String nativeListUrl, String scanId, String buttonText, String buttonTextColor, String description, String descriptionTextColor, String groupStyle, Integer extensionId) {
        // Argument order matches the constructor exactly. Swapping two arguments of the same type,
        // such as two Strings, would still compile but put values into the wrong fields.
        return new UserFeedBlockItemEntity(id, blockId, itemId, name, headline, thumbnailUrl, pictureUrl, mobilePictureUrl, typeId, promoted, promotionLevel, contentType, contentContext, primaryAction, secondaryAction, itemQuickAction, itemQuickActionIcon, title, type, status, meetingStatus, thingId, requestorId, requestor, recipientId, recipient, isRequestor, dateRangeFormatted, location, locationName, attendeeCount, dateStart, dateEnd, timezone, color, blockColor, url, nativeListUrl, scanId, buttonText, buttonTextColor, description, descriptionTextColor, groupStyle, extensionId);
    }

    // Each set bit in the masks keeps the matching value of the given entity instead of the argument.
    public static UserFeedBlockItemEntity copy$default(UserFeedBlockItemEntity entity, long id, long blockId, long itemId, String name, String headline, String thumbnailUrl, String pictureUrl, String mobilePictureUrl, Integer typeId, Integer promoted, String promotionLevel, String contentType, String contentContext, String primaryAction, String secondaryAction, String itemQuickAction, String itemQuickActionIcon, String title, String type, String status, String meetingStatus, long thingId, String requestorId, String requestor, String recipientId, String recipient, Boolean isRequestor, String dateRangeFormatted, String location, String locationName, int attendeeCount, Date dateStart, Date dateEnd, String timezone, String color, String blockColor, String url, String nativeListUrl, String scanId, String buttonText, String buttonTextColor, String description, String descriptionTextColor, String groupStyle, Integer extensionId, int mask, int mask2, Object marker) {
        // Field n, for n from 1 to 32 in constructor order, tests mask against 1 shifted left by
        // n-1: id tests 1, name tests 8, and dateStart tests the sign bit Integer.MIN_VALUE.
        // Fields 33 to 45, dateEnd through extensionId, test mask2 bits 0 to 12. To change only
        // name, pass mask=-9 (every bit except 8) and mask2=8191 (bits 0 to 12). Every field then
        // comes from entity except name, which takes the argument. The marker is never read, and a
        // null entity throws NullPointerException on the first field read.
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.blockId : blockId, (mask & 4) != 0 ? entity.itemId : itemId, (mask & 8) != 0 ? entity.name : name, (mask & 16) != 0 ? entity.headline : headline, (mask & 32) != 0 ? entity.thumbnailUrl : thumbnailUrl, (mask & 64) != 0 ? entity.pictureUrl : pictureUrl, (mask & 128) != 0 ? entity.mobilePictureUrl : mobilePictureUrl, (mask & 256) != 0 ? entity.typeId : typeId, (mask & 512) != 0 ? entity.promoted : promoted, (mask & 1024) != 0 ? entity.promotionLevel : promotionLevel, (mask & 2048) != 0 ? entity.contentType : contentType, (mask & 4096) != 0 ? entity.contentContext : contentContext, (mask & 8192) != 0 ? entity.primaryAction : primaryAction, (mask & 16384) != 0 ? entity.secondaryAction : secondaryAction, (mask & 32768) != 0 ? entity.itemQuickAction : itemQuickAction, (mask & 65536) != 0 ? entity.itemQuickActionIcon : itemQuickActionIcon, (mask & 131072) != 0 ? entity.title : title, (mask & 262144) != 0 ? entity.type : type, (mask & 524288) != 0 ? entity.status : status, (mask & 1048576) != 0 ? entity.meetingStatus : meetingStatus, (mask & 2097152) != 0 ? entity.thingId : thingId, (mask & 4194304) != 0 ? entity.requestorId : requestorId, (mask & 8388608) != 0 ? entity.requestor : requestor, (mask & 16777216) != 0 ? entity.recipientId : recipientId, (mask & 33554432) != 0 ? entity.recipient : recipient, (mask & 67108864) != 0 ? entity.isRequestor : isRequestor, (mask & 134217728) != 0 ? entity.dateRangeFormatted : dateRangeFormatted, (mask & 268435456) != 0 ? entity.location : location, (mask & 536870912) != 0 ? entity.locationName : locationName, (mask & 1073741824) != 0 ? entity.attendeeCount : attendeeCount, (mask & Integer.MIN_VALUE) != 0 ? entity.dateStart : dateStart, (mask2 & 1) != 0 ? entity.dateEnd : dateEnd, (mask2 & 2) != 0 ? entity.timezone : timezone, (mask2 & 4) != 0 ? entity.color : color, (mask2 & 8) != 0 ? entity.blockColor : blockColor, (mask2 & 16) != 0 ? entity.url : url, (mask2 & 32) != 0 ? entity.nativeListUrl : nativeListUrl, (mask2 & 64) != 0 ? entity.scanId : scanId, (mask2 & 128) != 0 ? entity.buttonText : buttonText, (mask2 & 256) != 0 ? entity.buttonTextColor : buttonTextColor, (mask2 & 512) != 0 ? entity.description : description, (mask2 & 1024) != 0 ? entity.descriptionTextColor : descriptionTextColor, (mask2 & 2048) != 0 ? entity.groupStyle : groupStyle, (mask2 & 4096) != 0 ? entity.extensionId : extensionId);
    }

    public final Integer getExtensionId() {
        // extensionId is last in every ordering: it is tested by mask2 bit 4096 in copy$default,
        // it is the final term of hashCode, and it is the last pair in toString.
        return this.extensionId;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final long getId() {
        // id has a bit (1) in copy$default but none in the masked constructor, which always passes
        // it through unchanged.
        return this.id;
    }

    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public String toString() {
        // Each field is read once into a local and then appended, in the same order the
        // constructor takes them.
        long id = this.id;
        long blockId = this.blockId;
        long itemId = this.itemId;
        String name = this.name;
        String headline = this.headline;
        String thumbnailUrl = this.thumbnailUrl;
        String pictureUrl = this.pictureUrl;
        String mobilePictureUrl = this.mobilePictureUrl;
        Integer typeId = this.typeId;
        Integer promoted = this.promoted;
        String promotionLevel = this.promotionLevel;
        String contentType = this.contentType;
        String contentContext = this.contentContext;
        String primaryAction = this.primaryAction;
        String secondaryAction = this.secondaryAction;
        String itemQuickAction = this.itemQuickAction;
        String itemQuickActionIcon = this.itemQuickActionIcon;
        String title = this.title;
        String type = this.type;
        String status = this.status;
        String meetingStatus = this.meetingStatus;
        long thingId = this.thingId;
        String requestorId = this.requestorId;
        String requestor = this.requestor;
        String recipientId = this.recipientId;
        String recipient = this.recipient;
        Boolean isRequestor = this.isRequestor;
        String dateRangeFormatted = this.dateRangeFormatted;
        String location = this.location;
        String locationName = this.locationName;
        int attendeeCount = this.attendeeCount;
        Date dateStart = this.dateStart;
        Date dateEnd = this.dateEnd;
        String timezone = this.timezone;
        String color = this.color;
        String blockColor = this.blockColor;
        String url = this.url;
        String nativeListUrl = this.nativeListUrl;
        String scanId = this.scanId;
        String buttonText = this.buttonText;
        String buttonTextColor = this.buttonTextColor;
        String description = this.description;
        String descriptionTextColor = this.descriptionTextColor;
        String groupStyle = this.groupStyle;
        Integer extensionId = this.extensionId;
        // The output has the form UserFeedBlockItemEntity(id=1, blockId=2, itemId=3, name=null,
        // ...), one name=value pair per field, separated by a comma and a space. Null references
        // print as null through StringBuilder.append. The two Date fields print through
        // Date.toString, which formats in the JVM default time zone.
        StringBuilder sb = new StringBuilder();
        // The labels are literal copies of the field names, so renaming a field means editing its
        // label here as well.
        sb.append("UserFeedBlockItemEntity(id=");
        sb.append(id);
        sb.append(", blockId=");
        sb.append(blockId);
        sb.append(", itemId=");
        sb.append(itemId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", headline=");
        sb.append(headline);
        sb.append(", thumbnailUrl=");
        sb.append(thumbnailUrl);
        sb.append(", pictureUrl=");
        sb.append(pictureUrl);
        sb.append(", mobilePictureUrl=");
        sb.append(mobilePictureUrl);
        sb.append(", typeId=");
        sb.append(typeId);
        sb.append(", promoted=");
        sb.append(promoted);
        sb.append(", promotionLevel=");
        sb.append(promotionLevel);
        sb.append(", contentType=");
        sb.append(contentType);
        sb.append(", contentContext=");
        sb.append(contentContext);
        sb.append(", primaryAction=");
        sb.append(primaryAction);
        sb.append(", secondaryAction=");
        sb.append(secondaryAction);
        sb.append(", itemQuickAction=");
        sb.append(itemQuickAction);
        sb.append(", itemQuickActionIcon=");
        sb.append(itemQuickActionIcon);
        sb.append(", title=");
        sb.append(title);
        sb.append(", type=");
        sb.append(type);
        sb.append(", status=");
        sb.append(status);
        sb.append(", meetingStatus=");
        sb.append(meetingStatus);
        sb.append(", thingId=");
        sb.append(thingId);
        sb.append(", requestorId=");
        sb.append(requestorId);
        sb.append(", requestor=");
        sb.append(requestor);
        sb.append(", recipientId=");
        sb.append(recipientId);
        sb.append(", recipient=");
        sb.append(recipient);
        sb.append(", isRequestor=");
        sb.append(isRequestor);
        sb.append(", dateRangeFormatted=");
        sb.append(dateRangeFormatted);
        sb.append(", location=");
        sb.append(location);
        sb.append(", locationName=");
        sb.append(locationName);
        sb.append(", attendeeCount=");
        sb.append(attendeeCount);
        sb.append(", dateStart=");
        sb.append(dateStart);
        sb.append(", dateEnd=");
        sb.append(dateEnd);
        sb.append(", timezone=");
        sb.append(timezone);
        sb.append(", color=");
        sb.append(color);
        sb.append(", blockColor=");
        sb.append(blockColor);
        sb.append(", url=");
        sb.append(url);
        sb.append(", nativeListUrl=");
        sb.append(nativeListUrl);
        sb.append(", scanId=");
        sb.append(scanId);
        sb.append(", buttonText=");
        sb.append(buttonText);
        sb.append(", buttonTextColor=");
        sb.append(buttonTextColor);
        sb.append(", description=");
        sb.append(description);
        sb.append(", descriptionTextColor=");
        sb.append(descriptionTextColor);
        sb.append(", groupStyle=");
        sb.append(groupStyle);
        sb.append(", extensionId=");
        sb.append(extensionId);
        sb.append(")");
        return sb.toString();
    }

    public final String getItemQuickAction() {
        return this.itemQuickAction;
    }

    public final String getItemQuickActionIcon() {
        return this.itemQuickActionIcon;
    }

    /**
     * attendeeCount is a primitive int, so it reads 0 rather than null when the masked constructor
     * defaults it.
     */
    public final int getAttendeeCount() {
        return this.attendeeCount;
    }

    public final String getBlockColor() {
        return this.blockColor;
    }

    public final long getBlockId() {
        return this.blockId;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object returns true before any field is compared.
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof accepts only instances of this exact class; it
        // also rejects null.
        if (!(other instanceof UserFeedBlockItemEntity)) {
            return false;
        }
        UserFeedBlockItemEntity userFeedBlockItemEntity = (UserFeedBlockItemEntity) other;
        // Primitive fields (id, blockId, itemId, thingId, attendeeCount) are compared with !=.
        // Reference fields use Intrinsics.areEqual, which treats two nulls as equal, a null and a
        // non-null as different, and otherwise calls equals. Integer and Boolean compare by value
        // and Date by its millisecond time. Evaluation stops at the first differing field. Any
        // field added to the class must be added here and in hashCode together, so that equal
        // objects keep equal hashes.
        if (this.id != userFeedBlockItemEntity.id || this.blockId != userFeedBlockItemEntity.blockId || this.itemId != userFeedBlockItemEntity.itemId || !Intrinsics.areEqual(this.name, userFeedBlockItemEntity.name) || !Intrinsics.areEqual(this.headline, userFeedBlockItemEntity.headline) || !Intrinsics.areEqual(this.thumbnailUrl, userFeedBlockItemEntity.thumbnailUrl) || !Intrinsics.areEqual(this.pictureUrl, userFeedBlockItemEntity.pictureUrl) || !Intrinsics.areEqual(this.mobilePictureUrl, userFeedBlockItemEntity.mobilePictureUrl) || !Intrinsics.areEqual(this.typeId, userFeedBlockItemEntity.typeId) || !Intrinsics.areEqual(this.promoted, userFeedBlockItemEntity.promoted) || !Intrinsics.areEqual(this.promotionLevel, userFeedBlockItemEntity.promotionLevel) || !Intrinsics.areEqual(this.contentType, userFeedBlockItemEntity.contentType) || !Intrinsics.areEqual(this.contentContext, userFeedBlockItemEntity.contentContext) || !Intrinsics.areEqual(this.primaryAction, userFeedBlockItemEntity.primaryAction) || !Intrinsics.areEqual(this.secondaryAction, userFeedBlockItemEntity.secondaryAction) || !Intrinsics.areEqual(this.itemQuickAction, userFeedBlockItemEntity.itemQuickAction) || !Intrinsics.areEqual(this.itemQuickActionIcon, userFeedBlockItemEntity.itemQuickActionIcon) || !Intrinsics.areEqual(this.title, userFeedBlockItemEntity.title) || !Intrinsics.areEqual(this.type, userFeedBlockItemEntity.type) || !Intrinsics.areEqual(this.status, userFeedBlockItemEntity.status) || !Intrinsics.areEqual(this.meetingStatus, userFeedBlockItemEntity.meetingStatus) || this.thingId != userFeedBlockItemEntity.thingId || !Intrinsics.areEqual(this.requestorId, userFeedBlockItemEntity.requestorId) || !Intrinsics.areEqual(this.requestor, userFeedBlockItemEntity.requestor) || !Intrinsics.areEqual(this.recipientId, userFeedBlockItemEntity.recipientId) || !Intrinsics.areEqual(this.recipient, userFeedBlockItemEntity.recipient) || !Intrinsics.areEqual(this.isRequestor, userFeedBlockItemEntity.isRequestor) || !Intrinsics.areEqual(this.dateRangeFormatted, userFeedBlockItemEntity.dateRangeFormatted) || !Intrinsics.areEqual(this.location, userFeedBlockItemEntity.location) || !Intrinsics.areEqual(this.locationName, userFeedBlockItemEntity.locationName) || this.attendeeCount != userFeedBlockItemEntity.attendeeCount || !Intrinsics.areEqual(this.dateStart, userFeedBlockItemEntity.dateStart) || !Intrinsics.areEqual(this.dateEnd, userFeedBlockItemEntity.dateEnd) || !Intrinsics.areEqual(this.timezone, userFeedBlockItemEntity.timezone) || !Intrinsics.areEqual(this.color, userFeedBlockItemEntity.color) || !Intrinsics.areEqual(this.blockColor, userFeedBlockItemEntity.blockColor) || !Intrinsics.areEqual(this.url, userFeedBlockItemEntity.url) || !Intrinsics.areEqual(this.nativeListUrl, userFeedBlockItemEntity.nativeListUrl) || !Intrinsics.areEqual(this.scanId, userFeedBlockItemEntity.scanId) || !Intrinsics.areEqual(this.buttonText, userFeedBlockItemEntity.buttonText) || !Intrinsics.areEqual(this.buttonTextColor, userFeedBlockItemEntity.buttonTextColor) || !Intrinsics.areEqual(this.description, userFeedBlockItemEntity.description) || !Intrinsics.areEqual(this.descriptionTextColor, userFeedBlockItemEntity.descriptionTextColor) || !Intrinsics.areEqual(this.groupStyle, userFeedBlockItemEntity.groupStyle) || !Intrinsics.areEqual(this.extensionId, userFeedBlockItemEntity.extensionId)) {
            return false;
        }
        return true;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getButtonTextColor() {
        return this.buttonTextColor;
    }

    public final String getColor() {
        return this.color;
    }

    @Override
    public int hashCode() {
        // Builds the hash as a base-31 polynomial over all fields in declared order, using
        // Long.hashCode for the long values. For id=1, blockId=2, itemId=3: 1*31+2=33,
        // 33*31+3=1026, then 1026*31=31806 before name is added. Int arithmetic wraps silently on
        // overflow, which does no harm for a hash.
        int result = ((((Long.hashCode(this.id) * 31) + Long.hashCode(this.blockId)) * 31) + Long.hashCode(this.itemId)) * 31;
        String name = this.name;
        // Each step adds the field's hash, or 0 when the field is null, then multiplies by 31 to
        // make room for the next field.
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String headline = this.headline;
        result = (result + (headline == null ? 0 : headline.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String pictureUrl = this.pictureUrl;
        result = (result + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        String mobilePictureUrl = this.mobilePictureUrl;
        result = (result + (mobilePictureUrl == null ? 0 : mobilePictureUrl.hashCode())) * 31;
        Integer typeId = this.typeId;
        result = (result + (typeId == null ? 0 : typeId.hashCode())) * 31;
        Integer promoted = this.promoted;
        result = (result + (promoted == null ? 0 : promoted.hashCode())) * 31;
        String promotionLevel = this.promotionLevel;
        result = (result + (promotionLevel == null ? 0 : promotionLevel.hashCode())) * 31;
        String contentType = this.contentType;
        result = (result + (contentType == null ? 0 : contentType.hashCode())) * 31;
        String contentContext = this.contentContext;
        result = (result + (contentContext == null ? 0 : contentContext.hashCode())) * 31;
        String primaryAction = this.primaryAction;
        result = (result + (primaryAction == null ? 0 : primaryAction.hashCode())) * 31;
        String secondaryAction = this.secondaryAction;
        result = (result + (secondaryAction == null ? 0 : secondaryAction.hashCode())) * 31;
        String itemQuickAction = this.itemQuickAction;
        result = (result + (itemQuickAction == null ? 0 : itemQuickAction.hashCode())) * 31;
        String itemQuickActionIcon = this.itemQuickActionIcon;
        result = (result + (itemQuickActionIcon == null ? 0 : itemQuickActionIcon.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String meetingStatus = this.meetingStatus;
        // thingId is a primitive long, so it is folded into the same statement right after
        // meetingStatus, using Long.hashCode and no null check.
        result = (((result + (meetingStatus == null ? 0 : meetingStatus.hashCode())) * 31) + Long.hashCode(this.thingId)) * 31;
        String requestorId = this.requestorId;
        result = (result + (requestorId == null ? 0 : requestorId.hashCode())) * 31;
        String requestor = this.requestor;
        result = (result + (requestor == null ? 0 : requestor.hashCode())) * 31;
        String recipientId = this.recipientId;
        result = (result + (recipientId == null ? 0 : recipientId.hashCode())) * 31;
        String recipient = this.recipient;
        result = (result + (recipient == null ? 0 : recipient.hashCode())) * 31;
        Boolean isRequestor = this.isRequestor;
        result = (result + (isRequestor == null ? 0 : isRequestor.hashCode())) * 31;
        String dateRangeFormatted = this.dateRangeFormatted;
        result = (result + (dateRangeFormatted == null ? 0 : dateRangeFormatted.hashCode())) * 31;
        String location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        String locationName = this.locationName;
        // attendeeCount is folded in the same way right after locationName; Integer.hashCode
        // returns the int itself.
        result = (((result + (locationName == null ? 0 : locationName.hashCode())) * 31) + Integer.hashCode(this.attendeeCount)) * 31;
        Date dateStart = this.dateStart;
        // Date.hashCode derives from the millisecond time, and the Date objects are held by
        // reference. Keep them unmodified while the instance is stored in a hash-based collection,
        // or it can no longer be found there.
        result = (result + (dateStart == null ? 0 : dateStart.hashCode())) * 31;
        Date dateEnd = this.dateEnd;
        result = (result + (dateEnd == null ? 0 : dateEnd.hashCode())) * 31;
        String timezone = this.timezone;
        result = (result + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String color = this.color;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        String blockColor = this.blockColor;
        result = (result + (blockColor == null ? 0 : blockColor.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String nativeListUrl = this.nativeListUrl;
        result = (result + (nativeListUrl == null ? 0 : nativeListUrl.hashCode())) * 31;
        String scanId = this.scanId;
        result = (result + (scanId == null ? 0 : scanId.hashCode())) * 31;
        String buttonText = this.buttonText;
        result = (result + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String buttonTextColor = this.buttonTextColor;
        result = (result + (buttonTextColor == null ? 0 : buttonTextColor.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String descriptionTextColor = this.descriptionTextColor;
        result = (result + (descriptionTextColor == null ? 0 : descriptionTextColor.hashCode())) * 31;
        String groupStyle = this.groupStyle;
        result = (result + (groupStyle == null ? 0 : groupStyle.hashCode())) * 31;
        Integer extensionId = this.extensionId;
        // The last field is added without the trailing multiplication, which closes the
        // polynomial.
        return result + (extensionId != null ? extensionId.hashCode() : 0);
    }

    public final String getContentContext() {
        return this.contentContext;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final Date getDateEnd() {
        return this.dateEnd;
    }

    public final String getDateRangeFormatted() {
        return this.dateRangeFormatted;
    }

    public final Date getDateStart() {
        return this.dateStart;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionTextColor() {
        return this.descriptionTextColor;
    }

    public final String getGroupStyle() {
        return this.groupStyle;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final String getMeetingStatus() {
        return this.meetingStatus;
    }

    public final String getMobilePictureUrl() {
        return this.mobilePictureUrl;
    }

    /**
     * All fields are final and assigned only in the full constructor. None of the reference fields
     * is checked, so each may be null. The primitive fields (id, blockId, itemId, thingId,
     * attendeeCount) always hold a number.
     */
    private final long id;

    private final long itemId;

    private final String name;

    private final String headline;

    private final String thumbnailUrl;

    private final String pictureUrl;

    private final String mobilePictureUrl;

    /**
     * typeId, promoted and extensionId are boxed Integers, so they can be null, unlike the
     * primitive attendeeCount.
     */
    private final Integer typeId;

    private final Integer promoted;

    private final String promotionLevel;

    private final String contentType;

    private final String contentContext;

    private final String primaryAction;

    private final String secondaryAction;

    private final String itemQuickAction;

    private final String itemQuickActionIcon;

    private final String title;

    private final String type;

    private final String status;

    private final String meetingStatus;

    private final long thingId;

    private final String requestorId;

    private final String requestor;

    private final String recipientId;

    private final String recipient;

    /**
     * This is a Boolean rather than a boolean, so it has three states: TRUE, FALSE or null.
     * isRequestor() returns it as is.
     */
    private final Boolean isRequestor;

    private final String dateRangeFormatted;

    private final String location;

    private final String locationName;

    private final int attendeeCount;
    /**
     * Date is mutable and held by reference: the constructor stores the caller's object, and
     * getDateStart and getDateEnd hand that same object back.
     */
    private final Date dateStart;
    private final Date dateEnd;
    private final String timezone;

    private final String color;

    private final String blockColor;

    private final String url;

    private final String nativeListUrl;

    private final String scanId;

    private final String buttonText;

    private final String buttonTextColor;

    private final String description;

    private final String descriptionTextColor;

    private final String groupStyle;

    private final Integer extensionId;
    /**
     * Stores each argument as given, with no validation, copying or null checks. Every other way
     * of building an instance (copy, copy$default and the masked constructor) ends up here.
     */
    public UserFeedBlockItemEntity(long id, long blockId, long itemId, String name, String headline, String thumbnailUrl, String pictureUrl, String mobilePictureUrl, Integer typeId, Integer promoted, String promotionLevel, String contentType, String contentContext, String primaryAction, String secondaryAction, String itemQuickAction, String itemQuickActionIcon, String title, String type, String status, String meetingStatus, long thingId, String requestorId, String requestor, String recipientId, String recipient, Boolean isRequestor, String dateRangeFormatted, String location, String locationName, int attendeeCount, Date dateStart, Date dateEnd, String timezone, String color, String blockColor, String url, String nativeListUrl, String scanId, String buttonText, String buttonTextColor, String description, String descriptionTextColor, String groupStyle, Integer extensionId) {
        this.id = id;
        this.blockId = blockId;
        this.itemId = itemId;
        this.name = name;
        this.headline = headline;
        this.thumbnailUrl = thumbnailUrl;
        this.pictureUrl = pictureUrl;
        this.mobilePictureUrl = mobilePictureUrl;
        this.typeId = typeId;
        this.promoted = promoted;
        this.promotionLevel = promotionLevel;
        this.contentType = contentType;
        this.contentContext = contentContext;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.itemQuickAction = itemQuickAction;
        this.itemQuickActionIcon = itemQuickActionIcon;
        this.title = title;
        this.type = type;
        this.status = status;
        this.meetingStatus = meetingStatus;
        this.thingId = thingId;
        this.requestorId = requestorId;
        this.requestor = requestor;
        this.recipientId = recipientId;
        this.recipient = recipient;
        this.isRequestor = isRequestor;
        this.dateRangeFormatted = dateRangeFormatted;
        this.location = location;
        this.locationName = locationName;
        this.attendeeCount = attendeeCount;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.timezone = timezone;
        this.color = color;
        this.blockColor = blockColor;
        this.url = url;
        this.nativeListUrl = nativeListUrl;
        this.scanId = scanId;
        this.buttonText = buttonText;
        this.buttonTextColor = buttonTextColor;
        this.description = description;
        this.descriptionTextColor = descriptionTextColor;
        this.groupStyle = groupStyle;
        this.extensionId = extensionId;
    }

    // Each set bit in the masks replaces the matching argument with its default (null or 0).
    public UserFeedBlockItemEntity(long id, long blockId, long itemId, String name, String headline, String thumbnailUrl, String pictureUrl, String mobilePictureUrl, Integer typeId, Integer promoted, String promotionLevel, String contentType, String contentContext, String primaryAction, String secondaryAction, String itemQuickAction, String itemQuickActionIcon, String title, String type, String status, String meetingStatus, long thingId, String requestorId, String requestor, String recipientId, String recipient, Boolean isRequestor, String dateRangeFormatted, String location, String locationName, int attendeeCount, Date dateStart, Date dateEnd, String timezone, String color, String blockColor, String url, String nativeListUrl, String scanId, String buttonText, String buttonTextColor, String description, String descriptionTextColor, String groupStyle, Integer extensionId, int mask, int mask2, DefaultConstructorMarker marker) {
        // Only the fields from name onward are masked. id, blockId and itemId are always passed
        // through, so mask bits 1, 2 and 4 have no effect here. thingId falls back to 0L,
        // attendeeCount to 0 and every other field to null. For example, mask=24 (8|16) with
        // mask2=0 sets name and headline to null and keeps every other argument. The marker is
        // never read.
        this(id, blockId, itemId, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : headline, (mask & 32) != 0 ? null : thumbnailUrl, (mask & 64) != 0 ? null : pictureUrl, (mask & 128) != 0 ? null : mobilePictureUrl, (mask & 256) != 0 ? null : typeId, (mask & 512) != 0 ? null : promoted, (mask & 1024) != 0 ? null : promotionLevel, (mask & 2048) != 0 ? null : contentType, (mask & 4096) != 0 ? null : contentContext, (mask & 8192) != 0 ? null : primaryAction, (mask & 16384) != 0 ? null : secondaryAction, (mask & 32768) != 0 ? null : itemQuickAction, (mask & 65536) != 0 ? null : itemQuickActionIcon, (mask & 131072) != 0 ? null : title, (mask & 262144) != 0 ? null : type, (mask & 524288) != 0 ? null : status, (mask & 1048576) != 0 ? null : meetingStatus, (mask & 2097152) != 0 ? 0L : thingId, (mask & 4194304) != 0 ? null : requestorId, (mask & 8388608) != 0 ? null : requestor, (mask & 16777216) != 0 ? null : recipientId, (mask & 33554432) != 0 ? null : recipient, (mask & 67108864) != 0 ? null : isRequestor, (mask & 134217728) != 0 ? null : dateRangeFormatted, (mask & 268435456) != 0 ? null : location, (mask & 536870912) != 0 ? null : locationName, (mask & 1073741824) != 0 ? 0 : attendeeCount, (mask & Integer.MIN_VALUE) != 0 ? null : dateStart, (mask2 & 1) != 0 ? null : dateEnd, (mask2 & 2) != 0 ? null : timezone, (mask2 & 4) != 0 ? null : color, (mask2 & 8) != 0 ? null : blockColor, (mask2 & 16) != 0 ? null : url, (mask2 & 32) != 0 ? null : nativeListUrl, (mask2 & 64) != 0 ? null : scanId, (mask2 & 128) != 0 ? null : buttonText, (mask2 & 256) != 0 ? null : buttonTextColor, (mask2 & 512) != 0 ? null : description, (mask2 & 1024) != 0 ? null : descriptionTextColor, (mask2 & 2048) != 0 ? null : groupStyle, (mask2 & 4096) != 0 ? null : extensionId);
    }

    public final String getTimezone() {
        return this.timezone;
    }

    /**
     * thingId is a primitive long; the masked constructor defaults it to 0L rather than null.
     */
    public final long getThingId() {
        return this.thingId;
    }

    public final String getRequestorId() {
        return this.requestorId;
    }

    public final String getRequestor() {
        return this.requestor;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getPromotionLevel() {
        return this.promotionLevel;
    }

    public final Integer getPromoted() {
        return this.promoted;
    }

    public final String getScanId() {
        return this.scanId;
    }

    public final String getSecondaryAction() {
        return this.secondaryAction;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Integer getTypeId() {
        return this.typeId;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it straight to boolean throws
     * NullPointerException in that case.
     */
    public final Boolean isRequestor() {
        return this.isRequestor;
    }
}
