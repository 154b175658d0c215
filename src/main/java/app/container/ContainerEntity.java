/*
 * Holds one container's settings as nullable fields and derives a few yes-or-no checks from them
 * for callers. Both long constructors end in the same field assignment: the mask constructor swaps
 * chosen arguments for defaults, then delegates to the full constructor. isBadgeScanEnabled goes
 * through findBadgeScanExtension, and hasScanExtension walks the same extensions list but is gated
 * by containerPermission, so both rely on that list holding ExtensionEntity elements. getClientId,
 * getClientKey and getChatTheme all read containerConfig, so their results follow
 * setContainerConfig. equals, hashCode and toString each cover all thirty fields in declaration
 * order.
 */
package app.container;

import android.net.Uri;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Immutable container record except for sortOrder, belvaVoPhase, belvaVoMode, hasFeed,
 * containerConfig and containerPermission, which setters may change after construction. Because
 * equals and hashCode read those mutable fields, changing one on an instance already stored in a
 * hash set or used as a map key leaves it filed under its old hash.
 */
public final class ContainerEntity {

    /**
     * Shared static instance of the Companion holder, which carries no state or methods.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Primitive, so unlike every other field it cannot be null; the mask constructor's default for
     * it is 0.
     */
    private final long id;
    /**
     * Only Boolean.TRUE opens access on its own in isVirtualAccessible; null and FALSE leave that
     * decision to format.
     */
    private final Boolean allowVirtualMeetingRoom;
    private final Integer allowVirtualMeetingStartBefore;
    private final String color;
    private final Integer dateEnd;
    private final String dateFormat;
    private final Integer dateStart;
    private Integer sortOrder;
    private final String defaultAccess;
    /**
     * Raw list whose elements the badge-scan helpers cast to ExtensionEntity; it may be null,
     * though the mask constructor defaults it to an empty list rather than null.
     */
    private final List extensions;
    private final String externalVenueId;
    /**
     * Compared exactly, case included, against "in_person" by isVirtualAccessible; any other
     * value, null included, makes that method return true.
     */
    private final String format;
    private final Boolean isHasSessions;
    private final String homeFeedBannerUrl;
    private final String name;
    private final String displayName;
    private final String pictureUrl;
    private final String sponsorLogo;
    /**
     * Preferred over pictureUrl by getThumbnailOrPictureUrl whenever it is non-null, even when it
     * is empty.
     */
    private final String thumbnailUrl;
    private final String timeFormat;
    private final String missingAccessDialogTitle;
    private final String missingAccessDialogText;
    private final String loginButtonText;
    private final String buyTicketButtonText;
    private final String buyTicketUrl;
    private String belvaVoPhase;
    private String belvaVoMode;
    private Boolean hasFeed;
    /**
     * Source for getClientId, getClientKey and getChatTheme; while it is null the first two return
     * null.
     */
    private ChatTheme containerConfig;
    /**
     * Gate for hasScanExtension: a null value here, or a scan permission other than Boolean.TRUE,
     * makes that method return false.
     */
    private ContainerPermissionsEntity containerPermission;

    /**
     * Has no members beyond its constructors; the public constructor taking a marker only forwards
     * to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ContainerEntity(long id, Boolean allowVirtualMeetingRoom, Integer allowVirtualMeetingStartBefore, String color, Integer dateEnd, String dateFormat, Integer dateStart, Integer sortOrder, String defaultAccess, List extensions, String externalVenueId, String format, Boolean isHasSessions, String homeFeedBannerUrl, String name, String displayName, String pictureUrl, String sponsorLogo, String thumbnailUrl, String timeFormat, String missingAccessDialogTitle, String missingAccessDialogText, String loginButtonText, String buyTicketButtonText, String buyTicketUrl, String belvaVoPhase, String belvaVoMode, Boolean hasFeed, ChatTheme containerConfig, ContainerPermissionsEntity containerPermission, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are 0 for id, an empty list for extensions and null for every other field; bit
        // 2 to the power k selects the k-th parameter, counting from zero. For example mask 513 is
        // 1 plus 512, so id becomes 0 and extensions becomes an empty list while the other
        // twenty-eight arguments pass through unchanged.
        this(
            (mask & 1) != 0 ? 0L : id,
            (mask & 2) != 0 ? null : allowVirtualMeetingRoom,
            (mask & 4) != 0 ? null : allowVirtualMeetingStartBefore,
            (mask & 8) != 0 ? null : color,
            (mask & 16) != 0 ? null : dateEnd,
            (mask & 32) != 0 ? null : dateFormat,
            (mask & 64) != 0 ? null : dateStart,
            (mask & 128) != 0 ? null : sortOrder,
            (mask & 256) != 0 ? null : defaultAccess,
            (mask & 512) != 0 ? CollectionsKt.emptyList() : extensions,
            (mask & 1024) != 0 ? null : externalVenueId,
            (mask & 2048) != 0 ? null : format,
            (mask & 4096) != 0 ? null : isHasSessions,
            (mask & 8192) != 0 ? null : homeFeedBannerUrl,
            (mask & 16384) != 0 ? null : name,
            (mask & 32768) != 0 ? null : displayName,
            (mask & 65536) != 0 ? null : pictureUrl,
            (mask & 131072) != 0 ? null : sponsorLogo,
            (mask & 262144) != 0 ? null : thumbnailUrl,
            (mask & 524288) != 0 ? null : timeFormat,
            (mask & 1048576) != 0 ? null : missingAccessDialogTitle,
            (mask & 2097152) != 0 ? null : missingAccessDialogText,
            (mask & 4194304) != 0 ? null : loginButtonText,
            (mask & 8388608) != 0 ? null : buyTicketButtonText,
            (mask & 16777216) != 0 ? null : buyTicketUrl,
            (mask & 33554432) != 0 ? null : belvaVoPhase,
            (mask & 67108864) != 0 ? null : belvaVoMode,
            (mask & 134217728) != 0 ? null : hasFeed,
            (mask & 268435456) != 0 ? null : containerConfig,
            (mask & 536870912) != 0 ? null : containerPermission
        );
    }

    // Returns the first extension whose layout is "badge_scan", or null.
    private final ExtensionEntity findBadgeScanExtension() {
        // Reads the field once into a local; an empty list is turned into null so it takes the
        // same no-match path as a missing list.
        List list = this.extensions;
        if (list != null) {
            if (((Collection) list).isEmpty()) {
                list = null;
            }
            if (list != null) {
                // Each element is cast to ExtensionEntity as the loop reads it, so an element of
                // any other type would throw ClassCastException here.
                for (ExtensionEntity extension : (List<ExtensionEntity>) list) {
                    // Case-sensitive match, unlike hasScanExtension: a layout of "Badge_Scan" is
                    // skipped here. The loop returns at the first match, so later badge_scan
                    // entries are never consulted.
                    if (Intrinsics.areEqual(extension.getLayout(), "badge_scan")) {
                        return extension;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stores every argument as given with no null checks; the extensions list is kept by
     * reference, so later changes a caller makes to it show through getExtensions, equals and
     * hashCode.
     */
    public ContainerEntity(long id, Boolean allowVirtualMeetingRoom, Integer allowVirtualMeetingStartBefore, String color, Integer dateEnd, String dateFormat, Integer dateStart, Integer sortOrder, String defaultAccess, List extensions, String externalVenueId, String format, Boolean isHasSessions, String homeFeedBannerUrl, String name, String displayName, String pictureUrl, String sponsorLogo, String thumbnailUrl, String timeFormat, String missingAccessDialogTitle,
        String missingAccessDialogText, String loginButtonText, String buyTicketButtonText, String buyTicketUrl, String belvaVoPhase, String belvaVoMode, Boolean hasFeed, ChatTheme containerConfig, ContainerPermissionsEntity containerPermission) {
        this.id = id;
        this.allowVirtualMeetingRoom = allowVirtualMeetingRoom;
        this.allowVirtualMeetingStartBefore = allowVirtualMeetingStartBefore;
        this.color = color;
        this.dateEnd = dateEnd;
        this.dateFormat = dateFormat;
        this.dateStart = dateStart;
        this.sortOrder = sortOrder;
        this.defaultAccess = defaultAccess;
        this.extensions = extensions;
        this.externalVenueId = externalVenueId;
        this.format = format;
        this.isHasSessions = isHasSessions;
        this.homeFeedBannerUrl = homeFeedBannerUrl;
        this.name = name;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.sponsorLogo = sponsorLogo;
        this.thumbnailUrl = thumbnailUrl;
        this.timeFormat = timeFormat;
        this.missingAccessDialogTitle = missingAccessDialogTitle;
        this.missingAccessDialogText = missingAccessDialogText;
        this.loginButtonText = loginButtonText;
        this.buyTicketButtonText = buyTicketButtonText;
        this.buyTicketUrl = buyTicketUrl;
        this.belvaVoPhase = belvaVoPhase;
        this.belvaVoMode = belvaVoMode;
        this.hasFeed = hasFeed;
        this.containerConfig = containerConfig;
        this.containerPermission = containerPermission;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getSponsorLogo() {
        return this.sponsorLogo;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTimeFormat() {
        return this.timeFormat;
    }

    public final Boolean isHasSessions() {
        return this.isHasSessions;
    }

    /**
     * True when there is no badge_scan extension, including a null or empty list; when one exists,
     * true only if its isScanSystem is Boolean.TRUE. Example: a list holding one badge_scan entry
     * with isScanSystem null gives false, while an empty list gives true.
     */
    public final boolean isBadgeScanEnabled() {
        ExtensionEntity badgeScanExtension = findBadgeScanExtension();
        // Comparing with Boolean.TRUE through Intrinsics.areEqual lets a null isScanSystem read as
        // false without unboxing it.
        return badgeScanExtension == null || Intrinsics.areEqual(badgeScanExtension.isScanSystem(), Boolean.TRUE);
    }

    /**
     * Replacing the config changes what getClientId, getClientKey and getChatTheme return from
     * then on.
     */
    public final void setContainerConfig(ChatTheme containerConfig) {
        this.containerConfig = containerConfig;
    }

    /**
     * Replacing the permission entity changes the outcome of hasScanExtension.
     */
    public final void setContainerPermission(ContainerPermissionsEntity containerPermission) {
        this.containerPermission = containerPermission;
    }

    public final void setHasFeed(Boolean hasFeed) {
        this.hasFeed = hasFeed;
    }

    public final void setBelvaVoMode(String belvaVoMode) {
        this.belvaVoMode = belvaVoMode;
    }

    public final void setBelvaVoPhase(String belvaVoPhase) {
        this.belvaVoPhase = belvaVoPhase;
    }

    public final void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Unlike isBadgeScanEnabled, this gives false when there are no extensions. It needs a
     * non-null containerPermission whose scan permission is Boolean.TRUE and a non-null extensions
     * list, then returns true at the first extension whose layout equals badge_scan or setting,
     * ignoring case.
     */
    public final boolean hasScanExtension() {
        ContainerPermissionsEntity containerPermission = this.containerPermission;
        if ((containerPermission != null
            && Intrinsics.areEqual(containerPermission.getScanPermission(), Boolean.TRUE))
            && this.extensions != null) {
            // Walks the raw list with a cast per element, so the elements must be ExtensionEntity
            // instances.
            java.util.Iterator it = this.extensions.iterator();
            while (it.hasNext()) {
                ExtensionEntity extensionEntity = (ExtensionEntity) it.next();
                // The ignore-case compare never matches a null layout, so extensions without a
                // layout are passed over; an empty list falls through to false.
                if (StringsKt.equals(extensionEntity.getLayout(), "badge_scan", true) || StringsKt.equals(extensionEntity.getLayout(), "setting", true)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isVirtualAccessible() {
        // Example: allowVirtualMeetingRoom TRUE gives true for any format; with it null or FALSE,
        // format "in_person" gives false, while "hybrid", "In_Person" or a null format give true,
        // because the format check is exact and case-sensitive.
        return Intrinsics.areEqual(this.allowVirtualMeetingRoom, Boolean.TRUE) || !Intrinsics.areEqual(this.format, "in_person");
    }

    public final Boolean getAllowVirtualMeetingRoom() {
        return this.allowVirtualMeetingRoom;
    }

    public final Integer getAllowVirtualMeetingStartBefore() {
        return this.allowVirtualMeetingStartBefore;
    }

    public final String getBuyTicketButtonText() {
        return this.buyTicketButtonText;
    }

    public final String getBuyTicketUrl() {
        return this.buyTicketUrl;
    }

    public final String getColor() {
        return this.color;
    }

    // The event's own client credentials are its positioning key and secret.
    public final String getClientId() {
        // Both credential getters return null while containerConfig is null, instead of throwing.
        return this.containerConfig != null ? this.containerConfig.getCrowdConnectKey() : null;
    }

    public final String getClientKey() {
        return this.containerConfig != null ? this.containerConfig.getCrowdConnectSecret() : null;
    }

    public final ChatTheme getContainerConfig() {
        return this.containerConfig;
    }

    public final ContainerPermissionsEntity getContainerPermission() {
        return this.containerPermission;
    }

    public final Integer getDateEnd() {
        return this.dateEnd;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final Integer getDateStart() {
        return this.dateStart;
    }

    public final String getDefaultAccess() {
        return this.defaultAccess;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Percent-encodes the thumbnail-or-picture URL with Uri.encode, leaving the listed characters
     * as they are so separators such as slash, colon, question mark and ampersand survive; "%" is
     * in that list, so escapes already present are not encoded twice. A space, for example,
     * becomes %20, and a null source URL gives null.
     */
    public final String getEncodedName() {
        return Uri.encode(getThumbnailOrPictureUrl(), "@#&=*+-_.,:!?()/~'%");
    }

    public final String getThumbnailOrPictureUrl() {
        // Only null falls back to pictureUrl; an empty thumbnailUrl is returned unchanged.
        String thumbnailUrl = this.thumbnailUrl;
        return thumbnailUrl == null ? this.pictureUrl : thumbnailUrl;
    }

    public final List getExtensions() {
        return this.extensions;
    }

    public final String getExternalVenueId() {
        return this.externalVenueId;
    }

    public final String getFormat() {
        return this.format;
    }

    public final Boolean getHasFeed() {
        return this.hasFeed;
    }

    public final String getHomeFeedBannerUrl() {
        return this.homeFeedBannerUrl;
    }

    public final String getBelvaVoMode() {
        return this.belvaVoMode;
    }

    public final String getBelvaVoPhase() {
        return this.belvaVoPhase;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLoginButtonText() {
        return this.loginButtonText;
    }

    public final String getMissingAccessDialogText() {
        return this.missingAccessDialogText;
    }

    public final String getMissingAccessDialogTitle() {
        return this.missingAccessDialogTitle;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then compares the thirty fields in declaration order and returns
        // at the first difference; Intrinsics.areEqual treats two nulls as equal, and the
        // extensions lists are compared element by element through ExtensionEntity.equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainerEntity)) {
            return false;
        }
        ContainerEntity that = (ContainerEntity) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowVirtualMeetingRoom, that.allowVirtualMeetingRoom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowVirtualMeetingStartBefore, that.allowVirtualMeetingStartBefore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, that.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateEnd, that.dateEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateFormat, that.dateFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateStart, that.dateStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, that.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultAccess, that.defaultAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extensions, that.extensions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalVenueId, that.externalVenueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, that.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHasSessions, that.isHasSessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeFeedBannerUrl, that.homeFeedBannerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, that.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sponsorLogo, that.sponsorLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeFormat, that.timeFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missingAccessDialogTitle, that.missingAccessDialogTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missingAccessDialogText, that.missingAccessDialogText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginButtonText, that.loginButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buyTicketButtonText, that.buyTicketButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buyTicketUrl, that.buyTicketUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.belvaVoPhase, that.belvaVoPhase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.belvaVoMode, that.belvaVoMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasFeed, that.hasFeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerConfig, that.containerConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerPermission, that.containerPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of id together with XOR.
        int result = Long.hashCode(this.id);
        Boolean allowVirtualMeetingRoom = this.allowVirtualMeetingRoom;
        int permissionHash = 0;
        // Each step adds the next field's hash, 0 for null, and multiplies by 31, over the same
        // fields as equals, so equal objects get equal hashes; int overflow simply wraps. With id
        // 0 and every other field null the result is 0.
        result = (result * 31 + (allowVirtualMeetingRoom == null ? 0 : allowVirtualMeetingRoom.hashCode())) * 31;
        Integer allowVirtualMeetingStartBefore = this.allowVirtualMeetingStartBefore;
        result = (result + (allowVirtualMeetingStartBefore == null ? 0 : allowVirtualMeetingStartBefore.hashCode())) * 31;
        String color = this.color;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        Integer dateEnd = this.dateEnd;
        result = (result + (dateEnd == null ? 0 : dateEnd.hashCode())) * 31;
        String dateFormat = this.dateFormat;
        result = (result + (dateFormat == null ? 0 : dateFormat.hashCode())) * 31;
        Integer dateStart = this.dateStart;
        result = (result + (dateStart == null ? 0 : dateStart.hashCode())) * 31;
        Integer sortOrder = this.sortOrder;
        result = (result + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        String defaultAccess = this.defaultAccess;
        result = (result + (defaultAccess == null ? 0 : defaultAccess.hashCode())) * 31;
        List extensions = this.extensions;
        // List.hashCode combines each element's ExtensionEntity.hashCode in order, so reordering
        // the same extensions changes this hash.
        result = (result + (extensions == null ? 0 : extensions.hashCode())) * 31;
        String externalVenueId = this.externalVenueId;
        result = (result + (externalVenueId == null ? 0 : externalVenueId.hashCode())) * 31;
        String format = this.format;
        result = (result + (format == null ? 0 : format.hashCode())) * 31;
        Boolean isHasSessions = this.isHasSessions;
        result = (result + (isHasSessions == null ? 0 : isHasSessions.hashCode())) * 31;
        String homeFeedBannerUrl = this.homeFeedBannerUrl;
        result = (result + (homeFeedBannerUrl == null ? 0 : homeFeedBannerUrl.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String displayName = this.displayName;
        result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String pictureUrl = this.pictureUrl;
        result = (result + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        String sponsorLogo = this.sponsorLogo;
        result = (result + (sponsorLogo == null ? 0 : sponsorLogo.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String timeFormat = this.timeFormat;
        result = (result + (timeFormat == null ? 0 : timeFormat.hashCode())) * 31;
        String missingAccessDialogTitle = this.missingAccessDialogTitle;
        result = (result + (missingAccessDialogTitle == null ? 0 : missingAccessDialogTitle.hashCode())) * 31;
        String missingAccessDialogText = this.missingAccessDialogText;
        result = (result + (missingAccessDialogText == null ? 0 : missingAccessDialogText.hashCode())) * 31;
        String loginButtonText = this.loginButtonText;
        result = (result + (loginButtonText == null ? 0 : loginButtonText.hashCode())) * 31;
        String buyTicketButtonText = this.buyTicketButtonText;
        result = (result + (buyTicketButtonText == null ? 0 : buyTicketButtonText.hashCode())) * 31;
        String buyTicketUrl = this.buyTicketUrl;
        result = (result + (buyTicketUrl == null ? 0 : buyTicketUrl.hashCode())) * 31;
        String belvaVoPhase = this.belvaVoPhase;
        result = (result + (belvaVoPhase == null ? 0 : belvaVoPhase.hashCode())) * 31;
        String belvaVoMode = this.belvaVoMode;
        result = (result + (belvaVoMode == null ? 0 : belvaVoMode.hashCode())) * 31;
        Boolean hasFeed = this.hasFeed;
        result = (result + (hasFeed == null ? 0 : hasFeed.hashCode())) * 31;
        ChatTheme containerConfig = this.containerConfig;
        result = (result + (containerConfig == null ? 0 : containerConfig.hashCode())) * 31;
        ContainerPermissionsEntity containerPermission = this.containerPermission;
        // The last field is added without a further multiply, which closes the chain of powers of
        // 31.
        if (containerPermission != null) {
            permissionHash = containerPermission.hashCode();
        }
        return result + permissionHash;
    }

    /** The theme colours, as the meeting screens name them. */
    public final ChatTheme getChatTheme() {
        // Returns the same reference as getContainerConfig, so both follow setContainerConfig and
        // both are null while no config is held.
        return getContainerConfig();
    }

    @Override
    public String toString() {
        // Copies each field into a local, then renders all of them as name=value in declaration
        // order; nulls print as "null", and the nested permission, config and extension objects
        // print through their own toString.
        long id = this.id;
        Boolean allowVirtualMeetingRoom = this.allowVirtualMeetingRoom;
        Integer allowVirtualMeetingStartBefore = this.allowVirtualMeetingStartBefore;
        String color = this.color;
        Integer dateEnd = this.dateEnd;
        String dateFormat = this.dateFormat;
        Integer dateStart = this.dateStart;
        Integer sortOrder = this.sortOrder;
        String defaultAccess = this.defaultAccess;
        List extensions = this.extensions;
        String externalVenueId = this.externalVenueId;
        String format = this.format;
        Boolean isHasSessions = this.isHasSessions;
        String homeFeedBannerUrl = this.homeFeedBannerUrl;
        String name = this.name;
        String displayName = this.displayName;
        String pictureUrl = this.pictureUrl;
        String sponsorLogo = this.sponsorLogo;
        String thumbnailUrl = this.thumbnailUrl;
        String timeFormat = this.timeFormat;
        String missingAccessDialogTitle = this.missingAccessDialogTitle;
        String missingAccessDialogText = this.missingAccessDialogText;
        String loginButtonText = this.loginButtonText;
        String buyTicketButtonText = this.buyTicketButtonText;
        String buyTicketUrl = this.buyTicketUrl;
        String belvaVoPhase = this.belvaVoPhase;
        String belvaVoMode = this.belvaVoMode;
        Boolean hasFeed = this.hasFeed;
        ChatTheme containerConfig = this.containerConfig;
        ContainerPermissionsEntity containerPermission = this.containerPermission;
        StringBuilder sb = new StringBuilder();
        sb.append("ContainerEntity(id=" + id + ", allowVirtualMeetingRoom=" + allowVirtualMeetingRoom + ", allowVirtualMeetingStartBefore=" + allowVirtualMeetingStartBefore + ", color=" + color + ", dateEnd=" + dateEnd + ", dateFormat=" + dateFormat + ", dateStart=" + dateStart + ", sortOrder=" + sortOrder + ", defaultAccess=" + defaultAccess + ", extensions=" + extensions + ", externalVenueId=" + externalVenueId + ", format=" + format + ", isHasSessions=" + isHasSessions + ", homeFeedBannerUrl=" + homeFeedBannerUrl + ", name=" + name + ", displayName=" + displayName + ", pictureUrl=" + pictureUrl + ", sponsorLogo=" + sponsorLogo + ", thumbnailUrl=" + thumbnailUrl + ", timeFormat=" + timeFormat + ", missingAccessDialogTitle=" + missingAccessDialogTitle + ", missingAccessDialogText=" + missingAccessDialogText + ", loginButtonText=" + loginButtonText + ", buyTicketButtonText=" + buyTicketButtonText + ", buyTicketUrl=" + buyTicketUrl + ", belvaVoPhase=" + belvaVoPhase + ", belvaVoMode=" + belvaVoMode + ", hasFeed=" + hasFeed + ", containerConfig=" + containerConfig + ", containerPermission=");
        sb.append(containerPermission);
        sb.append(")");
        return sb.toString();
    }
}
