/*
 * Maps an extension key string to its icon drawable. Null and unknown keys get
 * ic_extension_placeholder. INSTANCE is a singleton, but the lookup is static and needs no
 * instance.
 */
package app.image;

import events.grip.lbr1036.R;

public final class ExtensionIcons {
    public static final ExtensionIcons INSTANCE = new ExtensionIcons();

    private ExtensionIcons() {
    }

    public static final int getExtensionIconRes(String extension) {
        // A Java switch on a null string throws, so null is checked first and falls through to the
        // placeholder.
        if (extension != null) {
            switch (extension) {
                case "extension_schedule":
                    return R.drawable.ic_extension_schedule;
                case "extension_website":
                    return R.drawable.ic_extension_website;
                case "extension_attendee_list":
                    return R.drawable.ic_extension_attendee_list;
                case "extension_star":
                    return R.drawable.ic_extension_star;
                case "extension_floor_plan":
                    return R.drawable.ic_extension_floor_plan;
                case "extension_location":
                    return R.drawable.ic_extension_location;
                case "extension_ask":
                    return R.drawable.ic_extension_ask;
                case "extension_booth":
                    return R.drawable.ic_extension_booth;
                case "extension_partner":
                    return R.drawable.ic_extension_partner;
                case "extension_speakers":
                    return R.drawable.ic_extension_speakers;
                // Matching is exact and case-sensitive. For example, "Extension_star" or
                // "extension_star " gets the placeholder.
                default:
                    return R.drawable.ic_extension_placeholder;
            }
        }
        return R.drawable.ic_extension_placeholder;
    }
}
