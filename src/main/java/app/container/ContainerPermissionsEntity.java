/*
 * Carries a container's permission flags together with a text, a link and a link label, all fixed
 * at construction. Instances compare by content: equals and hashCode cover all six fields.
 * ContainerEntity.hasScanExtension reads getScanPermission, so only Boolean.TRUE there lets that
 * check pass.
 */
package app.container;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerPermissionsEntity {

    private final Boolean chatPermission;
    /**
     * Nullable; null and FALSE both fail the TRUE test in ContainerEntity.hasScanExtension, yet
     * equals tells them apart.
     */
    private final Boolean scanPermission;
    /**
     * Primitive, so unlike the two permission flags it has no null state.
     */
    private final boolean blocked;
    private final String text;
    private final String link;
    private final String linkLabel;

    /**
     * Stores arguments as given without validation, so any of the nullable fields may be null.
     */
    public ContainerPermissionsEntity(Boolean chatPermission, Boolean scanPermission, boolean blocked, String text, String link, String linkLabel) {
        this.chatPermission = chatPermission;
        this.scanPermission = scanPermission;
        this.blocked = blocked;
        this.text = text;
        this.link = link;
        this.linkLabel = linkLabel;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final Boolean getChatPermission() {
        return this.chatPermission;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLinkLabel() {
        return this.linkLabel;
    }

    public final Boolean getScanPermission() {
        return this.scanPermission;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainerPermissionsEntity)) {
            return false;
        }
        ContainerPermissionsEntity that = (ContainerPermissionsEntity) other;
        // Checks fields in constructor order and stops at the first mismatch; two nulls count as
        // equal.
        if (!Intrinsics.areEqual(this.chatPermission, that.chatPermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanPermission, that.scanPermission)) {
            return false;
        }
        if (this.blocked != that.blocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkLabel, that.linkLabel)) {
            return false;
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        Boolean chatPermission = this.chatPermission;
        int linkLabelHash = 0;
        int permissionsHash = ((chatPermission == null ? 0 : chatPermission.hashCode()) * 31
            + (this.scanPermission == null ? 0 : this.scanPermission.hashCode())) * 31;
        // blocked contributes Boolean's fixed hashes, 1231 for true and 1237 for false. Example:
        // with every nullable field null and blocked false the result is 1237 times 31 cubed,
        // which is 36851467.
        Boolean blockedBoxed = Boolean.valueOf(this.blocked);
        int result = (((permissionsHash + blockedBoxed.hashCode()) * 31
            + (this.text == null ? 0 : this.text.hashCode())) * 31
            + (this.link == null ? 0 : this.link.hashCode())) * 31;
        String linkLabel = this.linkLabel;
        if (linkLabel != null) {
            linkLabelHash = linkLabel.hashCode();
        }
        return result + linkLabelHash;
    }

    @Override
    public String toString() {
        // Prints every field as name=value; a null text, link or label prints as "null".
        Boolean chatPermission = this.chatPermission;
        Boolean scanPermission = this.scanPermission;
        boolean blocked = this.blocked;
        String text = this.text;
        String link = this.link;
        String linkLabel = this.linkLabel;
        StringBuilder sb = new StringBuilder();
        sb.append("ContainerPermissionsEntity(chatPermission=");
        sb.append(chatPermission);
        sb.append(", scanPermission=");
        sb.append(scanPermission);
        sb.append(", blocked=");
        sb.append(blocked);
        sb.append(", text=");
        sb.append(text);
        sb.append(", link=");
        sb.append(link);
        sb.append(", linkLabel=");
        sb.append(linkLabel);
        sb.append(")");
        return sb.toString();
    }
}
