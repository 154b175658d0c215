package app.image;

import Fc.a_2;
import Fc.b_2;

/**
 * Each value picks an empty-state icon in EmptyImageIcons; values not listed there get the generic
 * icon.
 */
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

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
