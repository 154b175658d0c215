/*
 * Holds one metadata field definition read from JSON via Gson annotations: 0/1 flags, optional
 * minimum and maximum value counts, level labels, a value type string and localized names keyed by
 * locale. Every field except metadataValues is final and set only by the constructors. The second
 * constructor fills chosen arguments with defaults and then delegates to the first. The list of
 * selectable values is kept apart in metadataValues, which is attached after construction through
 * its setter and stays null until then.
 */
package at.intros.api.models.cpf;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Implements Serializable, so every referenced list, map and element type must also be
 * serializable for Java serialization of an instance to succeed.
 */
public class CpfData implements Serializable {
    /**
     * The flags are plain ints rather than booleans; canEdit() and isActive() compare against 1,
     * while the other flag getters hand back the raw number.
     */
    @SerializedName("metadata_id")
    private final int metadataId;
    @SerializedName("can_edit")
    private final int canEdit;
    @SerializedName("active")
    private final int active;
    @SerializedName("is_freeform")
    private final int isFreeform;
    @SerializedName("can_pick_multiple")
    private final int canPickMultiple;
    @SerializedName("can_allow_freeform")
    private final int canAllowFreeform;
    /**
     * Boxed Integer so that a missing or null JSON value stays null rather than becoming 0; the
     * defaulting constructor never replaces either bound.
     */
    @SerializedName("min_cpf_values")
    private final Integer minCpfValues;
    @SerializedName("max_cpf_values")
    private final Integer maxCpfValues;
    @SerializedName("level_labels")
    private final List<CpfLevelLabel> levelLabels;
    @SerializedName("value_type")
    private final String valueType;

    /**
     * JSON key "names" is mapped here, so the field name differs from the wire name.
     */
    @SerializedName("names")
    private final Map<String, String> localeToNamesMap;

    private List<CpfDataValue> metadataValues;

    /**
     * Stores each argument reference as given, with no null checks or defensive copies.
     */
    public CpfData(
            int metadataId,
            int canEdit,
            int active,
            int isFreeform,
            int canPickMultiple,
            int canAllowFreeform,
            Integer minCpfValues,
            Integer maxCpfValues,
            List<CpfLevelLabel> levelLabels,
            String valueType,
            Map<String, String> localeToNamesMap
    ) {
        this.metadataId = metadataId;
        this.canEdit = canEdit;
        this.active = active;
        this.isFreeform = isFreeform;
        this.canPickMultiple = canPickMultiple;
        this.canAllowFreeform = canAllowFreeform;
        this.minCpfValues = minCpfValues;
        this.maxCpfValues = maxCpfValues;
        this.levelLabels = levelLabels;
        this.valueType = valueType;
        this.localeToNamesMap = localeToNamesMap;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public CpfData(int metadataId, int canEdit, int active, int isFreeform, int canPickMultiple, int canAllowFreeform, Integer minCpfValues, Integer maxCpfValues, List levelLabels, String valueType, Map localeToNamesMap, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 1280 (256 | 1024) gives levelLabels an empty list and
        // localeToNamesMap an empty map, and passes all other arguments through. Bits 64, 128 and
        // 512 are never tested, so minCpfValues, maxCpfValues and valueType are always taken as
        // passed, and marker is ignored.
        this((defaultsMask & 1) != 0 ? 0 : metadataId, (defaultsMask & 2) != 0 ? 0 : canEdit, (defaultsMask & 4) != 0 ? 0 : active, (defaultsMask & 8) != 0 ? 0 : isFreeform, (defaultsMask & 16) != 0 ? 0 : canPickMultiple, (defaultsMask & 32) != 0 ? 0 : canAllowFreeform, minCpfValues, maxCpfValues, (defaultsMask & 256) != 0 ? CollectionsKt.emptyList() : levelLabels, valueType, (defaultsMask & 1024) != 0 ? MapsKt.emptyMap() : localeToNamesMap);
    }

    /**
     * Only the value 1 counts as editable; 0, 2 or -1 all return false.
     */
    public final boolean canEdit() {
        return this.canEdit == 1;
    }

    public final int getCanAllowFreeform() {
        return this.canAllowFreeform;
    }

    public final int getCanPickMultiple() {
        return this.canPickMultiple;
    }

    public final List<CpfLevelLabel> getLevelLabels() {
        return this.levelLabels;
    }

    public final Map<String, String> getLocaleToNamesMap() {
        return this.localeToNamesMap;
    }

    public final Integer getMaxCpfValues() {
        return this.maxCpfValues;
    }

    public final int getMetadataId() {
        return this.metadataId;
    }

    public final List<CpfDataValue> getMetadataValues() {
        return this.metadataValues;
    }

    public final Integer getMinCpfValues() {
        return this.minCpfValues;
    }

    public final String getValueType() {
        return this.valueType;
    }

    public final boolean isActive() {
        return this.active == 1;
    }

    /**
     * Despite the is-prefix this returns the raw int, unlike isActive(), so callers must do their
     * own comparison.
     */
    public final int isFreeform() {
        return this.isFreeform;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through
     * getMetadataValues.
     */
    public final void setMetadataValues(List<CpfDataValue> metadataValues) {
        this.metadataValues = metadataValues;
    }
}
