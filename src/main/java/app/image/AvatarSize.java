/*
 * Lists the image slots a picture can fill. EmptyImageIcons picks a placeholder drawable by this
 * value, and getEntries exposes every constant.
 */
package app.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AvatarSize {
    ProfilePicture,
    SmallIcon,
    MediumIcon,
    Icon40,
    Icon62,
    LargeIcon,
    ProfilePictureFullScreen,
    LargePicture,
    ProfilePictureHomeFeedBlockItem,
    QRCodeFullScreen;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
