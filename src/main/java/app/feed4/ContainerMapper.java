/*
 * Converts API container records, and the extensions nested in them, into local entity objects.
 * toContainerModels maps a list by calling toContainerModel on each element, which in turn maps
 * each extension through toExtensionModel. Integer flags from the API become booleans, and a
 * missing display name falls back to the name. The other fields are copied unchanged in
 * constructor order.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.Container;
import at.intros.api.models.container.Extension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import app.container.ContainerEntity;
import app.container.ExtensionEntity;

public abstract class ContainerMapper {
    @NotNull
    public static final ContainerEntity toContainerModel(@NotNull Container container) {
        Intrinsics.checkNotNullParameter(container, "<this>");

        long id = container.getId();
        Integer it = container.getAllowVirtualMeetingRoom();
        // Only an exact value of 1 means true; null, 0 or any other number gives false.
        boolean allowVirtualMeetingRoom = it != null && it == 1;
        Integer allowVirtualMeetingStartBefore = container.getAllowVirtualMeetingStartBefore();
        String color = container.getColor();
        Integer dateEnd = container.getDateEnd();
        String dateFormat = container.getDateFormat();
        Integer dateStart = container.getDateStart();
        String defaultAccess = container.getDefaultAccess();

        // This stays null when the container has no extension list, so the entity gets null rather
        // than an empty list.
        ArrayList extensions_ = null;
        List<Extension> extensions = container.getExtensions();

        if (extensions != null) {
            Iterable iterable = extensions;
            // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 for an
            // iterable that is not a collection.
            extensions_ = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Extension item = (Extension) iterator.next();
                ExtensionEntity resultItem = toExtensionModel(item);
                extensions_.add(resultItem);
            }
        }

        List extensionModels = extensions_;
        String externalVenueId = container.getExternalVenueId();
        String format = container.getFormat();
        Integer hasSessions = container.getHasSessions();
        boolean hasSessions_ = hasSessions != null && hasSessions == 1;
        String homeFeedBannerUrl = container.getHomeFeedBannerUrl();
        String name = container.getName();
        String displayName = container.getDisplayName();
        // Example: a null displayName and the name "Expo" give "Expo". An empty displayName is
        // kept as is, because only null triggers the fallback.
        String displayName_ = displayName == null ? container.getName() : displayName;
        String pictureUrl = container.getPictureUrl();
        String sponsorLogo = container.getSponsorLogo();
        String thumbnailUrl = container.getThumbnailUrl();
        String timeFormat = container.getTimeFormat();
        String misingAccessDialogTitle = container.getMissingAccessDialogTitle();
        String misingAccessDialogText = container.getMissingAccessDialogText();
        String loginButtonText = container.getLoginButtonText();
        String buyTicketButtonText = container.getBuyTicketButtonText();
        String buyTicketUrl = container.getBuyTicketUrl();

        // Arguments are positional. The null in eighth place, the trailing nulls and the int are
        // passed as they stand for the constructor's remaining parameters, so adding a field means
        // matching the constructor's parameter order exactly.
        return new ContainerEntity(id, allowVirtualMeetingRoom, allowVirtualMeetingStartBefore, color, dateEnd,
                dateFormat, dateStart, null, defaultAccess, extensionModels, externalVenueId, format, hasSessions_,
                homeFeedBannerUrl, name, displayName_, pictureUrl, sponsorLogo, thumbnailUrl, timeFormat,
                misingAccessDialogTitle, misingAccessDialogText, loginButtonText, buyTicketButtonText, buyTicketUrl,
                null, null, null, null, null, 1040187520, null);
    }

    @NotNull
    public static final List<ContainerEntity> toContainerModels(@NotNull List<? extends Container> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        Iterable iterable = list;
        // The output has the same length and order as the input list.
        List<ContainerEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Container item = (Container) iterator.next();
            ContainerEntity resultItem = toContainerModel(item);
            destination.add(resultItem);
        }

        return destination;
    }

    @NotNull
    public static final ExtensionEntity toExtensionModel(@NotNull Extension extension) {
        Intrinsics.checkNotNullParameter(extension, "<this>");

        var id = extension.getId();
        var category = extension.getCategory();
        var hash = extension.getHash();
        var icon = extension.getIcon();
        var iconUrl = extension.getIconUrl();
        var isMobileEnabled = extension.isMobileEnabled();
        var isPublic = extension.isPublic();
        var isWebEnabled = extension.isWebEnabled();
        var layout = extension.getLayout();
        var name = extension.getName();
        var nameTranslations = extension.getNameTranslations();
        var permissibleTypeIds = extension.getPermissibleTypeIds();
        var publicUrl = extension.getPublicUrl();
        var scanFormats = extension.getScanFormats();
        // This is true only for the exact, case-sensitive string "system"; null or any other value
        // gives false.
        boolean scanSystem = Intrinsics.areEqual(extension.getScanSystem(), "system");
        var sortOrder = extension.getSortOrder();
        var sortPriority = extension.getSortPriority();
        var subcategory = extension.getSubcategory();
        var type = extension.getType();
        var url = extension.getUrl();

        return new ExtensionEntity(id, category, hash, icon, iconUrl, isMobileEnabled, isPublic, isWebEnabled, layout,
                name, nameTranslations, permissibleTypeIds, publicUrl, scanFormats, scanSystem, sortOrder, sortPriority,
                subcategory, type, url);
    }
}
