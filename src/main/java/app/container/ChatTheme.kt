package app.container

/**
 * The container's theme colours, positioning credentials and sharing/privacy settings, stored
 * embedded in the Container row (ContainerDao binds and reads each column).
 */
data class ChatTheme(
    val homePageBackgroundColor: String?,
    val themePrimaryColor: String?,
    val themePrimaryColorHighContrast20: String?,
    val themePrimaryColorLowContrast10: String?,
    val themePrimaryColorOpacity30: String?,
    val themePrimaryColorOpacity75: String?,
    val themePrimaryTextIconColor: String?,
    val themeNavBgColor: String?,
    val themeNavBgColorHighContrast10: String?,
    val themeNavBgColorHighContrast20: String?,
    val themeNavTextIconColor: String?,
    val themeNavTextIconColorOpacity50: String?,
    val themeContentBgColor: String?,
    val themeContentBgColorHighContrast10: String?,
    val themeContentBgColorHighContrast10Opacity50: String?,
    val themeContentBgColorHighContrast20: String?,
    val themeContentTextIconColor: String?,
    val themeContentTextIconColorOpacity50: String?,
    val themeMainBgColor: String?,
    val themeMainBgColorHighContrast10: String?,
    val themeMainTextIconColor: String?,
    val crowdConnectKey: String?,
    val crowdConnectSecret: String?,
    val crowdConnectToken: String?,
    val isShowPoweredBy: Boolean,
    val virtualMeetingRoomProvider: String?,
    val contactSharingOptions: List<String>?,
    val privacyUrl: String?
) {
    // The colours the main screens read by their role: content background and text, the accent
    // (the event's primary colour) and the text on it, the top bar (status bar, toolbar).
    val backgroundColor: String? get() = themeContentBgColor
    val textColor: String? get() = themeContentTextIconColor
    val accentColor: String? get() = themePrimaryColor
    val headerColor: String? get() = themePrimaryTextIconColor
    val statusBarColor: String? get() = themeNavBgColor
    val toolbarColor: String? get() = themeNavBgColor
    val primaryColor: String? get() = themePrimaryColor
    val secondaryColor: String? get() = themePrimaryTextIconColor
    val tertiaryColor: String? get() = themeNavTextIconColor
    val headerBackgroundColor: String? get() = themeMainBgColor
    val headerTextColor: String? get() = themeMainTextIconColor
    val secondaryTextColor: String? get() = themeContentTextIconColorOpacity50
    val buttonColor: String? get() = themeContentBgColorHighContrast10
    val dialogColor: String? get() = themeContentBgColorHighContrast20
}
