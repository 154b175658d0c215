/*
 * Converts a list of userfeed items into stored block objects, each a block header paired with its
 * entries. buildBlocks is the entry point and reads the input list twice. In the first pass, items
 * with an unrecognised content type and single-style banners each become one block. In the second
 * pass, carousel banners, links and profiles are merged into one block per row order. createBlock
 * builds each header and gets its entries from buildEntries, which uses either createSummaryEntry
 * or createEntry for each list item. createEntryFromBlock folds a whole link block into a single
 * entry. All methods are static and share no state beyond their local maps.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.feed.UserFeedBlockEntity;
import app.feed.UserFeedBlockItemEntity;
import app.feed.UserFeedBlockWithItems;

import at.intros.api.models.Attendee;
import at.intros.api.models.userfeed.ThingDetails;
import at.intros.api.models.userfeed.UserfeedItem;
import at.intros.api.models.userfeed.UserfeedListItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public abstract class UserfeedBuilder {

    /**
     * Returns true when some ItemType's type string equals contentType exactly, comparing
     * case-sensitively. A null contentType matches only an entry whose type is null.
     */
    private static final boolean hasEntryOfType(String contentType) {
        Iterator iterator = ItemType.getEntries().iterator();
        Object match = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((ItemType) next).getType(), contentType)) {
                match = next;
                break;
            }
        }
        return match != null;
    }

    /**
     * containerId is passed to the block entity and userId to the entries. asSummary selects a
     * single summary entry over per-item entries, and useDeviceTimeZone makes times format in the
     * device time zone.
     */
    private static final UserFeedBlockWithItems createBlock(UserfeedItem userfeedItem, long containerId, boolean useDeviceTimeZone, long userId, boolean asSummary) {
        // The header copies the feed item's display, colour, action and ordering fields directly.
        // The block's entries are built separately on the next line.
        UserFeedBlockEntity userFeedBlockEntity = new UserFeedBlockEntity(userfeedItem.getBlockId(), containerId, userfeedItem.getTitle(), userfeedItem.getSubtitle(), userfeedItem.getDescription(), userfeedItem.getButtonText(), userfeedItem.getThumbnailUrl(), userfeedItem.getPictureUrl(), userfeedItem.getMobilePictureUrl(), userfeedItem.getVideoUrl(), userfeedItem.getBlockColor(), userfeedItem.getBlockBackgroundColor(), userfeedItem.getButtonColor(), userfeedItem.getButtonTextColor(), userfeedItem.getTitleTextColor(), userfeedItem.getSubtitleTextColor(), userfeedItem.getDescriptionTextColor(), userfeedItem.getIconColor(), userfeedItem.getNoDataDisplay(), userfeedItem.getErrorDataDisplay(), userfeedItem.getContentType(), userfeedItem.getContentContext(), userfeedItem.getPrimaryAction(), userfeedItem.getSecondaryAction(), userfeedItem.getQuickAction(), userfeedItem.getQuickActionIcon(), userfeedItem.getShowSummaryCount(), userfeedItem.getRefreshInterval(), userfeedItem.getSponsorLevel(), userfeedItem.getNativeListUrl(), userfeedItem.getDisplayStyle(), userfeedItem.getGroupStyle(), userfeedItem.getColumnOrder(), userfeedItem.getRowOrder(), userfeedItem.getPageOrder(), userfeedItem.getUrl(), userfeedItem.getScanId(), userfeedItem.getDateFormat(), userfeedItem.getDateFormat(), userfeedItem.getExtensionId());
        // The entries all come from the item's own list, so a block never holds entries from
        // another feed item until buildBlocks merges blocks.
        return new UserFeedBlockWithItems(userFeedBlockEntity, buildEntries(userfeedItem.getItems(), userfeedItem, asSummary, useDeviceTimeZone, userId));
    }

    /**
     * Blocks from the first pass keep their input order and come first in the result. They are
     * followed by all merged profile blocks, then banner blocks, then link blocks.
     */
    public static final List<UserFeedBlockWithItems> buildBlocks(List<UserfeedItem> list, long containerId, boolean useDeviceTimeZone, long userId) {
        UserFeedBlockWithItems copyDefault$default;
        ArrayList arrayList = new ArrayList();
        // Items of a known type are grouped below; only single banners are kept as they are
        for (Object obj : list) {
            // Both string tests ignore case, so "Banner" with "SINGLE" qualifies, while
            // hasEntryOfType compares case-sensitively. A null group style never equals "single".
            if (!hasEntryOfType(((UserfeedItem) obj).getContentType()) || (StringsKt.equals(((UserfeedItem) obj).getContentType(), "banner", true) && StringsKt.equals(((UserfeedItem) obj).getGroupStyle(), "single", true))) {
                UserfeedItem userfeedItem = (UserfeedItem) obj;
                obj = userfeedItem != null ? createBlock(userfeedItem, containerId, useDeviceTimeZone, userId, false) : null;
            } else {
                obj = null;
            }
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        // Blocks of the same type and row order are merged into one block
        HashMap profileBlocks = new HashMap();
        HashMap bannerBlocks = new HashMap();
        HashMap linkBlocks = new HashMap();
        // This pass walks the whole input again. An item is merged here only if findByType
        // resolves its content type to one of the three constants handled below.
        for (UserfeedItem userfeedItem2 : list) {
            ItemType fromType = ItemType.Companion.findByType(userfeedItem2.getContentType());
            if (fromType != null) {
                switch (fromType) {
                    case BANNER:
                        // Banner group styles are compared ignoring case. A banner with any other
                        // style, including null, adds nothing in this pass.
                        if (!StringsKt.equals(userfeedItem2.getGroupStyle(), "small_carousel", true) && !StringsKt.equals(userfeedItem2.getGroupStyle(), "large_carousel", true)) {
                            break;
                        } else {
                            // Passing true makes each carousel banner contribute exactly one
                            // summary entry, however many list items it has.
                            UserFeedBlockWithItems createBlock = createBlock(userfeedItem2, containerId, useDeviceTimeZone, userId, true);
                            int rowOrder = createBlock.getUserFeedBlock().getRowOrder();
                            UserFeedBlockWithItems userFeedBlockWithItems = (UserFeedBlockWithItems) bannerBlocks.getOrDefault(Integer.valueOf(rowOrder), null);
                            if (userFeedBlockWithItems != null) {
                                // The copy keeps the newest block's header and replaces only its
                                // item list. The earlier entries go first. For example, banners A
                                // then B at row 3 leave B's header with entries [summaryA,
                                // summaryB].
                                createBlock = UserFeedBlockWithItems.copy$default(createBlock, null, CollectionsKt.plus((Collection) userFeedBlockWithItems.getBlockItems(), (Iterable) createBlock.getBlockItems()), 1, null);
                            }
                            // put overwrites the previous value, so the stored block for a row
                            // always carries the header of the last item merged into it.
                            bannerBlocks.put(Integer.valueOf(rowOrder), createBlock);
                            break;
                        }
                    case LINK:
                        // The per-item entries built here are discarded. Both branches below
                        // replace the item list with entries made from whole blocks.
                        UserFeedBlockWithItems createBlock2 = createBlock(userfeedItem2, containerId, useDeviceTimeZone, userId, false);
                        int rowOrder2 = createBlock2.getUserFeedBlock().getRowOrder();
                        UserFeedBlockWithItems userFeedBlockWithItems2 = (UserFeedBlockWithItems) linkBlocks.getOrDefault(Integer.valueOf(rowOrder2), null);
                        if (userFeedBlockWithItems2 == null) {
                            // For the first link at a row, the block holds a single entry pointing
                            // at itself, with its own block id as the parent.
                            copyDefault$default = UserFeedBlockWithItems.copy$default(createBlock2, null, CollectionsKt.listOf(createEntryFromBlock(createBlock2, createBlock2.getUserFeedBlock().getBlockId())), 1, null);
                        } else {
                            // A later link at the same row adds one entry for itself, after the
                            // existing ones. Its parent id is read from the block currently stored
                            // for that row, not from the new block.
                            copyDefault$default = UserFeedBlockWithItems.copy$default(createBlock2, null, CollectionsKt.plus((Collection) userFeedBlockWithItems2.getBlockItems(), createEntryFromBlock(createBlock2, userFeedBlockWithItems2.getUserFeedBlock().getBlockId())), 1, null);
                        }
                        linkBlocks.put(Integer.valueOf(rowOrder2), copyDefault$default);
                        break;
                    case PROFILE:
                        UserFeedBlockWithItems createBlock3 = createBlock(userfeedItem2, containerId, useDeviceTimeZone, userId, false);
                        int rowOrder3 = createBlock3.getUserFeedBlock().getRowOrder();
                        UserFeedBlockWithItems userFeedBlockWithItems3 = (UserFeedBlockWithItems) profileBlocks.getOrDefault(Integer.valueOf(rowOrder3), null);
                        if (userFeedBlockWithItems3 != null) {
                            // Profiles merge the same way as carousel banners, but keep one entry
                            // per list item instead of a summary. For example, profiles with 2 and
                            // 3 items at row 1 give one block with 5 entries.
                            createBlock3 = UserFeedBlockWithItems.copy$default(createBlock3, null, CollectionsKt.plus((Collection) userFeedBlockWithItems3.getBlockItems(), (Iterable) createBlock3.getBlockItems()), 1, null);
                        }
                        profileBlocks.put(Integer.valueOf(rowOrder3), createBlock3);
                        break;
                    default:
                        // Any ItemType constant other than BANNER, LINK and PROFILE ends the whole
                        // build with this exception.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        List<UserFeedBlockWithItems> mutableList = CollectionsKt.toMutableList((Collection) arrayList);
        // HashMap does not promise any iteration order, so within each of the three groups the
        // blocks are not placed by row order. Each block still carries its rowOrder value.
        mutableList.addAll(profileBlocks.values());
        mutableList.addAll(bannerBlocks.values());
        mutableList.addAll(linkBlocks.values());
        return mutableList;
    }

    /**
     * Builds one stored entry from a feed list item. Fields in the nested ThingDetails take
     * precedence over the flat fields of the same name. userId is compared with requestorId to flag
     * entries the current user requested.
     */
    private static final UserFeedBlockItemEntity createEntry(UserfeedListItem userfeedListItem, UserfeedItem userfeedItem, boolean useDeviceTimeZone, long userId) {
        Date date;
        Date date2;
        String timeZoneId;
        long id;
        Boolean valueOf;
        // The start and end values are epoch seconds, which longValue() truncates and which are
        // then multiplied by 1000 to get milliseconds. For example, 1.9 becomes 1 and then 1000
        // ms. Values beyond about 9.2e15 seconds overflow the long.
        Number dateStart = userfeedListItem.getDateStart();
        String format = null;
        if (dateStart != null) {
            date = new Date(dateStart.longValue() * 1000);
        } else {
            date = null;
        }
        Number dateEnd = userfeedListItem.getDateEnd();
        if (dateEnd != null) {
            date2 = new Date(dateEnd.longValue() * 1000);
        } else {
            date2 = null;
        }
        // The time label is built only when both dates exist. Otherwise it stays null while the
        // dates themselves are still stored.
        if (date != null && date2 != null) {
            try {
                // The item's own time zone is used unless the device zone is requested or none is set
                if (!useDeviceTimeZone && (timeZoneId = userfeedListItem.getTimezone()) != null && timeZoneId.length() != 0) {
                    timeZoneId = userfeedListItem.getTimezone();
                } else {
                    timeZoneId = TimeZone.getDefault().getID();
                }
                // The label reads start and end times followed by the start date only. For
                // example, 09:00 to 10:30 on 5 March gives "09:00 - 10:30 (05 March)" in an
                // English locale. An event that crosses midnight still shows only the start date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so an
                // unknown item time zone formats in GMT rather than failing.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("(dd MMMM)", Locale.getDefault());
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                format = simpleDateFormat.format(date) + " - " + simpleDateFormat.format(date2) + " " + simpleDateFormat2.format(date);
            } catch (Throwable unused) {
            }
        }
        ThingDetails thingDetails = userfeedListItem.getThingDetails();
        if (thingDetails != null) {
            id = thingDetails.getId();
        } else {
            // Without ThingDetails, the id string is parsed as a long, then thingId is used, then
            // 0. For example, id "17" gives 17, and id "abc" with thingId 42 gives 42.
            String id2 = userfeedListItem.getId();
            Long longOrNull;
            if (id2 == null) {
                longOrNull = null;
            } else {
                longOrNull = StringsKt.toLongOrNull(id2);
            }
            if (longOrNull == null) {
                longOrNull = userfeedListItem.getThingId();
            }
            id = longOrNull == null ? 0L : longOrNull;
        }
        ThingDetails thingDetails2 = userfeedListItem.getThingDetails();
        String name = thingDetails2 == null ? null : thingDetails2.getName();
        if (name == null) {
            name = userfeedListItem.getName();
        }
        ThingDetails thingDetails3 = userfeedListItem.getThingDetails();
        String headline = thingDetails3 == null ? null : thingDetails3.getHeadline();
        if (headline == null) {
            headline = userfeedListItem.getHeadline();
        }
        ThingDetails thingDetails4 = userfeedListItem.getThingDetails();
        String pictureUrl = thingDetails4 == null ? null : thingDetails4.getPictureUrl();
        if (pictureUrl == null) {
            pictureUrl = userfeedListItem.getPictureUrl();
        }
        Integer typeId = userfeedListItem.getTypeId();
        Integer promoted = userfeedListItem.getPromoted();
        String promotionLevel = userfeedListItem.getPromotionLevel();
        String contentType = userfeedListItem.getContentType();
        // The content context comes from the parent block, not the list item, so all entries of a
        // block share it.
        String contentContext = userfeedItem.getContentContext();
        String primaryAction = userfeedListItem.getPrimaryAction();
        String secondaryAction = userfeedListItem.getSecondaryAction();
        String itemQuickAction = userfeedListItem.getItemQuickAction();
        String itemQuickActionIcon = userfeedListItem.getItemQuickActionIcon();
        String title = userfeedListItem.getTitle();
        String type = userfeedListItem.getType();
        String status = userfeedListItem.getStatus();
        String meetingStatus = userfeedListItem.getMeetingStatus();
        Long thingId = userfeedListItem.getThingId();
        // A missing thing id is stored as 0, not null.
        long longValue3 = thingId == null ? 0L : thingId.longValue();
        String requestorId = userfeedListItem.getRequestorId();
        String requestor = userfeedListItem.getRequestor();
        String recipientId = userfeedListItem.getRecipientId();
        String recipient = userfeedListItem.getRecipient();
        String requestorId2 = userfeedListItem.getRequestorId();
        if (requestorId2 != null) {
            // The result is null when there is no requestor. Otherwise it is true only if the
            // requestor id string equals the decimal form of userId.
            valueOf = Boolean.valueOf(requestorId2.equals(String.valueOf(userId)));
        } else {
            valueOf = null;
        }
        String location = userfeedListItem.getLocation();
        String locationName = userfeedListItem.getLocationName();
        List<Attendee> attendees = userfeedListItem.getAttendees();
        // The attendee count is 0 when the list is null. The raw timezone string is stored
        // alongside the formatted label, and the block colour comes from the parent feed item.
        return new UserFeedBlockItemEntity(0L, userfeedItem.getBlockId(), id, name, headline, null, pictureUrl, null, typeId, promoted, promotionLevel, contentType, contentContext, primaryAction, secondaryAction, itemQuickAction, itemQuickActionIcon, title, type, status, meetingStatus, longValue3, requestorId, requestor, recipientId, recipient, valueOf, format, location, locationName, attendees != null ? attendees.size() : 0, date, date2, userfeedListItem.getTimezone(), userfeedListItem.getColor(), userfeedItem.getBlockColor(), null, null, null, null, null, null, null, null, userfeedItem.getExtensionId(), 160, 4080, null);
    }

    /**
     * asSummary ignores the list entirely and yields exactly one summary entry, even when the list
     * is null or empty. Without asSummary, a null list gives an empty result.
     */
    private static final List<UserFeedBlockItemEntity> buildEntries(List<UserfeedListItem> list, UserfeedItem userfeedItem, boolean asSummary, boolean useDeviceTimeZone, long userId) {
        if (asSummary) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(createSummaryEntry(userfeedItem, userId));
            return arrayList;
        }
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        // The capacity is taken from the list size. One entry is made per list item, in list
        // order.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(createEntry((UserfeedListItem) it.next(), userfeedItem, useDeviceTimeZone, userId));
        }
        return arrayList2;
    }

    /**
     * Turns a whole block into one entry. parentBlockId becomes the entry's parent block id and the
     * block's own id fills the third slot, so the entry points from the merged row to the original
     * link block.
     */
    private static final UserFeedBlockItemEntity createEntryFromBlock(UserFeedBlockWithItems userFeedBlockWithItems, long parentBlockId) {
        // The block's subtitle fills the slot that createEntry uses for the item title. Url,
        // native list url and scan id are copied so the entry can act on the block's target.
        return new UserFeedBlockItemEntity(0L, parentBlockId, userFeedBlockWithItems.getUserFeedBlock().getBlockId(), null, null, userFeedBlockWithItems.getUserFeedBlock().getThumbnailUrl(), userFeedBlockWithItems.getUserFeedBlock().getPictureUrl(), null, null, null, null, null, userFeedBlockWithItems.getUserFeedBlock().getContentContext(), userFeedBlockWithItems.getUserFeedBlock().getPrimaryAction(), null, null, null, userFeedBlockWithItems.getUserFeedBlock().getSubtitle(), null, null, null, 0L, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, userFeedBlockWithItems.getUserFeedBlock().getUrl(), userFeedBlockWithItems.getUserFeedBlock().getNativeListUrl(), userFeedBlockWithItems.getUserFeedBlock().getScanId(), null, null, null, null, null, userFeedBlockWithItems.getUserFeedBlock().getExtensionId(), -143464, 3983, null);
    }

    /**
     * Builds the one entry that stands for a whole carousel banner. Block-level fields such as
     * title, description, colours, urls and button text come from the feed item. Person, status
     * and location fields come from its first list item only. The third slot holds the page order
     * instead of a thing id. No time label or dates are set.
     */
    private static final UserFeedBlockItemEntity createSummaryEntry(UserfeedItem userfeedItem, long userId) {
        Boolean bool = null;
        Integer pageOrder = userfeedItem.getPageOrder();
        // The int page order is widened to long, and a null page order becomes 0.
        long pageOrderValue = pageOrder != null ? pageOrder.intValue() : 0L;
        // Item fields come from the first list item, if the block has any
        List<UserfeedListItem> items = userfeedItem.getItems();
        // With a null or empty item list, every field taken from the first item is null, the thing
        // id is 0 and the attendee count is 0.
        UserfeedListItem firstItem = items != null && !items.isEmpty() ? items.get(0) : null;
        String name = firstItem != null ? firstItem.getName() : null;
        String description = userfeedItem.getDescription();
        String thumbnailUrl = userfeedItem.getThumbnailUrl();
        String pictureUrl = userfeedItem.getPictureUrl();
        String mobilePictureUrl = userfeedItem.getMobilePictureUrl();
        Integer typeId = firstItem != null ? firstItem.getTypeId() : null;
        Integer promoted = firstItem != null ? firstItem.getPromoted() : null;
        String promotionLevel = firstItem != null ? firstItem.getPromotionLevel() : null;
        String contentType = userfeedItem.getContentType();
        String contentContext = userfeedItem.getContentContext();
        String primaryAction = userfeedItem.getPrimaryAction();
        String secondaryAction = userfeedItem.getSecondaryAction();
        String itemQuickAction = firstItem != null ? firstItem.getItemQuickAction() : null;
        String itemQuickActionIcon = firstItem != null ? firstItem.getItemQuickActionIcon() : null;
        String title = userfeedItem.getTitle();
        // The block's content type is also placed in the slot where createEntry stores the list
        // item's type.
        String contentType2 = userfeedItem.getContentType();
        String status = firstItem != null ? firstItem.getStatus() : null;
        String meetingStatus = firstItem != null ? firstItem.getMeetingStatus() : null;
        Long thingId = firstItem != null ? firstItem.getThingId() : null;
        long longValue = thingId == null ? 0L : thingId.longValue();
        String requestorId = firstItem != null ? firstItem.getRequestorId() : null;
        String requestor = firstItem != null ? firstItem.getRequestor() : null;
        String recipientId = firstItem != null ? firstItem.getRecipientId() : null;
        String recipient = firstItem != null ? firstItem.getRecipient() : null;
        String requestorId2 = firstItem != null ? firstItem.getRequestorId() : null;
        // This follows the same rule as in createEntry. Requestor id "42" with userId 42 gives
        // true, while "042" gives false because the comparison is on strings.
        if (requestorId2 != null) {
            bool = Boolean.valueOf(requestorId2.equals(String.valueOf(userId)));
        }
        String location = firstItem != null ? firstItem.getLocation() : null;
        String locationName = firstItem != null ? firstItem.getLocationName() : null;
        List<Attendee> attendees = firstItem != null ? firstItem.getAttendees() : null;
        int size = attendees == null ? 0 : attendees.size();
        String timezone = firstItem != null ? firstItem.getTimezone() : null;
        String blockColor = userfeedItem.getBlockColor();
        String url = userfeedItem.getUrl();
        String nativeListUrl = userfeedItem.getNativeListUrl();
        String scanId = userfeedItem.getScanId();
        String buttonText = userfeedItem.getButtonText();
        String buttonTextColor = userfeedItem.getButtonTextColor();
        String description2 = userfeedItem.getDescription();
        String descriptionTextColor = userfeedItem.getDescriptionTextColor();
        String groupStyle = userfeedItem.getGroupStyle();
        Integer extensionId = userfeedItem.getExtensionId();
        // The first list item's timezone is kept even though no dates are stored, and button text
        // and group style are carried into the entry from the block.
        return new UserFeedBlockItemEntity(0L, userfeedItem.getBlockId(), pageOrderValue, name, description, thumbnailUrl, pictureUrl, mobilePictureUrl, typeId, promoted, promotionLevel, contentType, contentContext, primaryAction, secondaryAction, itemQuickAction, itemQuickActionIcon, title, contentType2, status, meetingStatus, longValue, requestorId, requestor, recipientId, recipient, bool, null, location, locationName, size, null, null, timezone, blockColor, null, url, nativeListUrl, scanId, buttonText, buttonTextColor, description2, descriptionTextColor, groupStyle, extensionId, 0, 8, null);
    }
}
