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
    // The colours the people screens (lists, sort, search, profiles) read, by their role.
    val rootColor: String? get() = themeContentBgColor
    val toolbarColor: String? get() = themeNavBgColor
    val accentColor: String? get() = themePrimaryColor
    val buttonColor: String? get() = themePrimaryColor
    val buttonTextColor: String? get() = themePrimaryTextIconColor
    val sortBackgroundColor: String? get() = themeContentBgColor
    val sortTextColor: String? get() = themeContentTextIconColor
    val rootBackgroundColor: String? get() = themeMainBgColor
    val backgroundColor: String? get() = themeContentBgColor
    val contentHighContrast10BgColor: String? get() = themeContentBgColorHighContrast10
    val contentTextColorOpacity50: String? get() = themeContentTextIconColorOpacity50
    val textColor: String? get() = themeContentTextIconColor
    fun toolbarBackground(): String? = themeNavBgColor
    fun screenBackground(): String? = themeContentBgColor
    fun searchBackground(): String? = themeContentBgColorHighContrast10
    fun accentColor(): String? = themePrimaryColor
    fun titleColor(): String? = themeNavTextIconColor
    fun searchTextColor(): String? = themeContentTextIconColor
    fun cardColor(): String? = themeMainBgColor
    fun separatorColor(): String? = themeContentBgColorHighContrast20
    val cardColor: String? get() = themeMainBgColor
    val fieldBackgroundColor: String? get() = themeContentBgColorHighContrast10
    val headerBackgroundColor: String? get() = themeNavBgColor
    val headerTextColor: String? get() = themeNavTextIconColor
    val labelTextColor: String? get() = themeContentTextIconColorOpacity50
    val primaryColor: String? get() = themePrimaryColor
    val primaryTextColor: String? get() = themePrimaryTextIconColor
    val secondaryColor: String? get() = themePrimaryColorLowContrast10
    val toolbarTextColor: String? get() = themeNavTextIconColor
    val surfaceColor: String? get() = themeContentBgColor
    val tertiaryColor: String? get() = themeContentTextIconColor
    val pictureColor: String? get() = themeContentBgColorHighContrast20
    val imageColor: String? get() = themeContentBgColorHighContrast10
    val highlightColor: String? get() = themePrimaryColor
}
