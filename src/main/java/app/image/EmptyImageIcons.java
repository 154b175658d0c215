/*
 * Picks the empty-image placeholder drawable, either from an AvatarSize or from a pixel size.
 * Anything without a dedicated drawable gets the generic ic_empty_image_state.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

import events.grip.lbr1036.R;

public abstract class EmptyImageIcons {
    public static final int getEmptyImageRes(AvatarSize imageType) {
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        switch (imageType) {
            case SmallIcon:
                return R.drawable.ic_empty_image_state_24;
            case MediumIcon:
                return R.drawable.ic_empty_image_state_32;
            case Icon40:
                return R.drawable.ic_empty_image_state_40;
            case LargeIcon:
                return R.drawable.ic_empty_image_state_48;
            case Icon62:
                return R.drawable.ic_empty_image_state_62;
            case ProfilePicture:
                return R.drawable.ic_empty_image_state_88;
            // Shares the 88 drawable with ProfilePicture.
            case ProfilePictureHomeFeedBlockItem:
                return R.drawable.ic_empty_image_state_88;
            // ProfilePictureFullScreen, LargePicture and QRCodeFullScreen land here and get the
            // generic drawable.
            default:
                return R.drawable.ic_empty_image_state;
        }
    }

    public static final int getEmptyImageResForSize(int size) {
        // Only the exact sizes 24, 32, 40, 48, 62 and 88 map to a sized drawable. For example, 36
        // or 0 gets the generic one.
        return size != 24 ? size != 32 ? size != 40 ? size != 48 ? size != 62 ? size != 88 ? R.drawable.ic_empty_image_state : R.drawable.ic_empty_image_state_88 : R.drawable.ic_empty_image_state_62 : R.drawable.ic_empty_image_state_48 : R.drawable.ic_empty_image_state_40 : R.drawable.ic_empty_image_state_32 : R.drawable.ic_empty_image_state_24;
    }
}
