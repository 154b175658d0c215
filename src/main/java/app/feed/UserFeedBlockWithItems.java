/*
 * Pairs one block entity with the list of its items as an immutable value, with equals, hashCode
 * and toString covering both parts. The constructor and copy both reject null for either part
 * through Intrinsics.checkNotNullParameter. copy$default picks, per part and by mask bit, between
 * the current value and the argument.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserFeedBlockWithItems {
    private final UserFeedBlockEntity userFeedBlock;

    /**
     * The raw List is kept by reference, not copied. getBlockItems hands it out typed as
     * List<UserFeedBlockItemEntity> without checking its elements.
     */
    private final List blockItems;

    public final UserFeedBlockEntity getUserFeedBlock() {
        return this.userFeedBlock;
    }

    public UserFeedBlockWithItems(UserFeedBlockEntity userFeedBlockEntity, List list) {
        // Both checks run before any assignment, so the fields are never null and hashCode can
        // call hashCode on them without guards.
        Intrinsics.checkNotNullParameter(userFeedBlockEntity, "userFeedBlock");
        Intrinsics.checkNotNullParameter(list, "blockItems");
        this.userFeedBlock = userFeedBlockEntity;
        this.blockItems = list;
    }

    // Each set bit in the mask keeps the matching value of the given instance instead of the argument.
    public static UserFeedBlockWithItems copy$default(UserFeedBlockWithItems blockWithItems, UserFeedBlockEntity userFeedBlock, List blockItems, int mask, Object marker) {
        // Bit 1 keeps the current block and bit 2 keeps the current list. For example, mask=1
        // keeps the block and takes the new list.
        return blockWithItems.copy((mask & 1) != 0 ? blockWithItems.userFeedBlock : userFeedBlock, (mask & 2) != 0 ? blockWithItems.blockItems : blockItems);
    }

    public final UserFeedBlockWithItems copy(UserFeedBlockEntity userFeedBlock, List blockItems) {
        Intrinsics.checkNotNullParameter(userFeedBlock, "userFeedBlock");
        Intrinsics.checkNotNullParameter(blockItems, "blockItems");
        return new UserFeedBlockWithItems(userFeedBlock, blockItems);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserFeedBlockWithItems)) {
            return false;
        }
        UserFeedBlockWithItems userFeedBlockWithItems = (UserFeedBlockWithItems) other;
        if (!Intrinsics.areEqual(this.userFeedBlock, userFeedBlockWithItems.userFeedBlock) || !Intrinsics.areEqual(this.blockItems, userFeedBlockWithItems.blockItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.userFeedBlock.hashCode() * 31) + this.blockItems.hashCode();
    }

    @Override
    public String toString() {
        UserFeedBlockEntity userFeedBlockEntity = this.userFeedBlock;
        List list = this.blockItems;
        return "UserFeedBlockWithItems(userFeedBlock=" + userFeedBlockEntity + ", blockItems=" + list + ")";
    }

    public final List<UserFeedBlockItemEntity> getBlockItems() {
        return this.blockItems;
    }
}
