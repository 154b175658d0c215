/*
 * Describes one extension attached to a container, keeping the values passed to its constructor
 * and exposing some of them through getters. ContainerEntity scans its list of these by getLayout
 * and reads isScanSystem to decide badge scanning, while isSponsoredSessionScan classifies an
 * entry by its subcategory. equals, hashCode and toString cover all twenty fields in constructor
 * order, which is not the order the fields are declared in.
 */
package app.container;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionEntity {

    public static final Companion Companion = new Companion(null);
    private final String category;
    private final String hash;
    private final String icon;
    private final String iconUrl;
    /**
     * Nullable Integer, unlike ContainerEntity's primitive id; equals treats two null ids as equal
     * when the other fields match.
     */
    private final Integer id;
    /**
     * ContainerEntity matches it against badge_scan case-sensitively in findBadgeScanExtension,
     * and against badge_scan or setting ignoring case in hasScanExtension.
     */
    private final String layout;
    private final String name;
    /**
     * nameTranslations, permissibleTypeIds and scanFormats are raw collections held by reference;
     * no getter exposes them, and they feed only equals, hashCode and toString, which compare and
     * print them by content.
     */
    private final Map nameTranslations;
    private final List permissibleTypeIds;
    private final String publicUrl;
    private final List scanFormats;
    /**
     * Tri-state value: ContainerEntity treats only Boolean.TRUE as enabling scan, so null behaves
     * like FALSE there.
     */
    private final Boolean isScanSystem;
    private final Integer sortOrder;
    private final Integer sortPriority;
    private final String subcategory;
    private final String type;
    private final String url;
    /**
     * isMobileEnabled, isPublic and isWebEnabled are nullable Integers rather than Booleans and
     * have no getters; they take part only in equals, hashCode and toString.
     */
    private final Integer isMobileEnabled;
    private final Integer isPublic;
    private final Integer isWebEnabled;

    /**
     * Empty holder with no state; the marker constructor just forwards to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Parameter order is not field order: id comes first here and the three Integer flags follow
     * iconUrl, so positional calls must follow this list. Arguments, collections included, are
     * stored as given without null checks.
     */
    public ExtensionEntity(Integer id, String category, String hash, String icon, String iconUrl, Integer isMobileEnabled, Integer isPublic, Integer isWebEnabled, String layout, String name, Map nameTranslations, List permissibleTypeIds, String publicUrl, List scanFormats, Boolean isScanSystem, Integer sortOrder, Integer sortPriority, String subcategory, String type, String url) {
        this.id = id;
        this.category = category;
        this.hash = hash;
        this.icon = icon;
        this.iconUrl = iconUrl;
        this.isMobileEnabled = isMobileEnabled;
        this.isPublic = isPublic;
        this.isWebEnabled = isWebEnabled;
        this.layout = layout;
        this.name = name;
        this.nameTranslations = nameTranslations;
        this.permissibleTypeIds = permissibleTypeIds;
        this.publicUrl = publicUrl;
        this.scanFormats = scanFormats;
        this.isScanSystem = isScanSystem;
        this.sortOrder = sortOrder;
        this.sortPriority = sortPriority;
        this.subcategory = subcategory;
        this.type = type;
        this.url = url;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSortPriority() {
        return this.sortPriority;
    }

    public final String getSubcategory() {
        return this.subcategory;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns the raw Boolean, which may be null; ContainerEntity compares it with Boolean.TRUE
     * rather than unboxing it.
     */
    public final Boolean isScanSystem() {
        return this.isScanSystem;
    }

    public final boolean isSponsoredSessionScan() {
        // Exact, case-sensitive match, so a null subcategory or "Session_Scan_Sponsored" gives
        // false.
        return Intrinsics.areEqual(this.subcategory, "session_scan_sponsored");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtensionEntity)) {
            return false;
        }
        ExtensionEntity that = (ExtensionEntity) other;
        // Compares fields in constructor order and stops at the first difference; the map and
        // lists compare by content, so two extensions holding equal but distinct lists are equal.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, that.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMobileEnabled, that.isMobileEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPublic, that.isPublic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isWebEnabled, that.isWebEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, that.layout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameTranslations, that.nameTranslations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissibleTypeIds, that.permissibleTypeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicUrl, that.publicUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanFormats, that.scanFormats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isScanSystem, that.isScanSystem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, that.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortPriority, that.sortPriority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subcategory, that.subcategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int urlHash = 0;
        // Same 31-multiplier chain as ContainerEntity.hashCode, taken over the constructor order
        // with 0 for each null; an instance whose fields are all null hashes to 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.hash == null ? 0 : this.hash.hashCode())) * 31;
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        result = (result + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31;
        result = (result + (this.isMobileEnabled == null ? 0 : this.isMobileEnabled.hashCode())) * 31;
        result = (result + (this.isPublic == null ? 0 : this.isPublic.hashCode())) * 31;
        result = (result + (this.isWebEnabled == null ? 0 : this.isWebEnabled.hashCode())) * 31;
        result = (result + (this.layout == null ? 0 : this.layout.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.nameTranslations == null ? 0 : this.nameTranslations.hashCode())) * 31;
        result = (result + (this.permissibleTypeIds == null ? 0 : this.permissibleTypeIds.hashCode())) * 31;
        result = (result + (this.publicUrl == null ? 0 : this.publicUrl.hashCode())) * 31;
        result = (result + (this.scanFormats == null ? 0 : this.scanFormats.hashCode())) * 31;
        result = (result + (this.isScanSystem == null ? 0 : this.isScanSystem.hashCode())) * 31;
        result = (result + (this.sortOrder == null ? 0 : this.sortOrder.hashCode())) * 31;
        result = (result + (this.sortPriority == null ? 0 : this.sortPriority.hashCode())) * 31;
        result = (result + (this.subcategory == null ? 0 : this.subcategory.hashCode())) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        // url is added last without multiplying, closing the chain.
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return result + urlHash;
    }

    @Override
    public String toString() {
        // Renders every field as name=value in constructor order; collections print through their
        // own toString and nulls print as "null".
        Integer id = this.id;
        String category = this.category;
        String hash = this.hash;
        String icon = this.icon;
        String iconUrl = this.iconUrl;
        Integer isMobileEnabled = this.isMobileEnabled;
        Integer isPublic = this.isPublic;
        Integer isWebEnabled = this.isWebEnabled;
        String layout = this.layout;
        String name = this.name;
        Map nameTranslations = this.nameTranslations;
        List permissibleTypeIds = this.permissibleTypeIds;
        String publicUrl = this.publicUrl;
        List scanFormats = this.scanFormats;
        Boolean isScanSystem = this.isScanSystem;
        Integer sortOrder = this.sortOrder;
        Integer sortPriority = this.sortPriority;
        String subcategory = this.subcategory;
        String type = this.type;
        String url = this.url;
        StringBuilder sb = new StringBuilder();
        sb.append("ExtensionEntity(id=");
        sb.append(id);
        sb.append(", category=");
        sb.append(category);
        sb.append(", hash=");
        sb.append(hash);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", isMobileEnabled=");
        sb.append(isMobileEnabled);
        sb.append(", isPublic=");
        sb.append(isPublic);
        sb.append(", isWebEnabled=");
        sb.append(isWebEnabled);
        sb.append(", layout=");
        sb.append(layout);
        sb.append(", name=");
        sb.append(name);
        sb.append(", nameTranslations=");
        sb.append(nameTranslations);
        sb.append(", permissibleTypeIds=");
        sb.append(permissibleTypeIds);
        sb.append(", publicUrl=");
        sb.append(publicUrl);
        sb.append(", scanFormats=");
        sb.append(scanFormats);
        sb.append(", isScanSystem=");
        sb.append(isScanSystem);
        sb.append(", sortOrder=");
        sb.append(sortOrder);
        sb.append(", sortPriority=");
        sb.append(sortPriority);
        sb.append(", subcategory=");
        sb.append(subcategory);
        sb.append(", type=");
        sb.append(type);
        sb.append(", url=");
        sb.append(url);
        sb.append(")");
        return sb.toString();
    }
}
