/*
 * Named relationship with a type and a list of relations, compared, hashed and printed over those
 * three fields.
 */
package app.model.session;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThingRelationship {
    private final String name;
    /**
     * Raw List compared with its own equals, so the same elements in another order make two
     * instances unequal.
     */
    private final List relations;
    private final String relationshipType;

    /**
     * Parameter order is name, relationshipType, relations, which differs from the field order
     * above; callers must pass the type second.
     */
    public ThingRelationship(String name, String relationshipType, List relations) {

        this.name = name;
        this.relationshipType = relationshipType;
        this.relations = relations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThingRelationship)) {
            return false;
        } else {
            ThingRelationship that = (ThingRelationship)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationshipType, that.relationshipType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relations, that.relations);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes name, then relationshipType, then relations, counting null as 0 and multiplying
        // by 31 between steps.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.relationshipType == null ? 0 : this.relationshipType.hashCode());
        result = result * 31 + (this.relations == null ? 0 : this.relations.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ThingRelationship(name=" + this.name + ", relationshipType=" + this.relationshipType + ", relations=" + this.relations + ")";
    }
}
