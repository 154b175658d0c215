/*
 * Immutable pair of a user id and a current container id, either of which may be null. Equality,
 * hashing and the string form all depend on both ids' values.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class UserSession {
    private final java.lang.Long userId;
    private final java.lang.Long currentContainerId;
    
    public UserSession(java.lang.Long userId, java.lang.Long currentContainerId) {
        super();
        this.userId = userId;
        this.currentContainerId = currentContainerId;
    }
    
    public final java.lang.Long getCurrentContainerId() {
        return currentContainerId;
    }
    
    public final java.lang.Long getUserId() {
        return userId;
    }
    
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSession)) {
            return false;
        }
        UserSession session = (UserSession) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Long.equals, so ids
        // compare by value, not identity.
        if (!Intrinsics.areEqual(userId, session.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentContainerId, session.currentContainerId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        java.lang.Long userId = this.userId;
        // A null id hashes as 0. For example, userId 1 and currentContainerId 2 give 1*31 + 2 =
        // 33, because Long.hashCode of a small non-negative value is the value itself.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        java.lang.Long currentContainerId = this.currentContainerId;
        return result + (currentContainerId != null ? currentContainerId.hashCode() : 0);
    }
    
    @Override
    public java.lang.String toString() {
        java.lang.Long userId = this.userId;
        java.lang.Long currentContainerId = this.currentContainerId;
        // Null ids print as "null", for example UserSession(userId=1, currentContainerId=null).
        return "UserSession(userId=" + userId + ", currentContainerId=" + currentContainerId + ")";
    }
}
