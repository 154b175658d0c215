/*
 * Holds one container's theme as nullable colour strings, next to its positioning credentials,
 * powered-by flag, meeting room provider, sharing options and privacy link. Every derived property
 * and function only returns one stored field under the name a screen uses: nothing is computed or
 * defaulted, many names share a field, and a null stored colour makes every role mapped to it
 * null. Changing a stored field therefore changes every role that reads it.
 */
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
    // Chat, meeting details and request screens: their further colour roles.
    val emptyImageColor: String? get() = themeMainTextIconColor
    /**
     * The main text/icon colour, the same value that emptyImageColor, textColor and soldSeats
     * return.
     */
    val itemTitleColor: String? get() = themeMainTextIconColor
    val itemSubtitleColor: String? get() = themeContentTextIconColorOpacity50
    val itemTimeColor: String? get() = themeContentTextIconColor
    val badgeColor: String? get() = themePrimaryColor
    val unreadBadgeColor: String? get() = themeContentBgColor
    /**
     * Not a colour: returns the stored meeting room provider unchanged.
     */
    val videoProvider: String? get() = virtualMeetingRoomProvider
    /**
     * Button text uses the content background colour, the same value that unreadBadgeColor,
     * surfaceColor, rootColor and screenBackground() return.
     */
    val buttonTextColor: String? get() = themeContentBgColor
    val avatarStrokeColor: String? get() = themeContentTextIconColor
    val avatarFillColor: String? get() = themeContentBgColorHighContrast10
    // Meetings and chat screens: the colour roles they theme with, on the stored theme colours.
    val backgroundColor: String? get() = themeMainBgColor
    /**
     * The property accentColor and the function accentColor() both exist and both return the
     * primary text/icon colour.
     */
    val accentColor: String? get() = themePrimaryTextIconColor
    val primaryColor: String? get() = themePrimaryColor
    val textColor: String? get() = themeMainTextIconColor
    val secondaryColor: String? get() = themeContentTextIconColorOpacity50
    val surfaceColor: String? get() = themeContentBgColor
    /**
     * The property cardColor returns the content background, while the function cardColor()
     * returns the main background, so the two can differ.
     */
    val cardColor: String? get() = themeContentBgColor
    val inputBackgroundColor: String? get() = themeContentBgColorHighContrast10
    val inputTextColor: String? get() = themeContentTextIconColor
    val borderColor: String? get() = themeContentBgColorHighContrast20
    /**
     * The property separatorColor reads themeMainBgColorHighContrast10, whereas separatorColor()
     * reads themeContentBgColorHighContrast20.
     */
    val separatorColor: String? get() = themeMainBgColorHighContrast10
    val selectedColor: String? get() = themePrimaryColorOpacity30
    val contentTextColor: String? get() = themeContentTextIconColor
    val contentBgColor: String? get() = themeContentBgColor
    val contentIconColor: String? get() = themeContentTextIconColor
    val contentIconBgColor: String? get() = themeContentBgColorHighContrast10
    val primaryBgColor: String? get() = themePrimaryColor
    val primaryTextColor: String? get() = themePrimaryTextIconColor
    val secondaryBgColor: String? get() = themeContentBgColorHighContrast10
    val headerBgColor: String? get() = themeNavBgColor
    val headerTextColor: String? get() = themeNavTextIconColor
    // Main screens: the further roles they theme with (top bar, accent text, dialogs, hints).
    val headerColor: String? get() = themePrimaryTextIconColor
    /**
     * The status bar, toolbar, header background, headerBgColor and toolbarBackground() all return
     * the nav background colour.
     */
    val statusBarColor: String? get() = themeNavBgColor
    val toolbarColor: String? get() = themeNavBgColor
    val tertiaryColor: String? get() = themeNavTextIconColor
    val headerBackgroundColor: String? get() = themeNavBgColor
    val secondaryTextColor: String? get() = themeContentTextIconColorOpacity50
    val buttonColor: String? get() = themePrimaryColor
    val dialogColor: String? get() = themeContentBgColorHighContrast20
    /**
     * Hints use the nav text colour at half opacity, not the content one that secondaryTextColor
     * returns.
     */
    val hintColor: String? get() = themeNavTextIconColorOpacity50
    val iconBackgroundColor: String? get() = themeNavBgColorHighContrast10
    val refreshColor: String? get() = themePrimaryColor
    /**
     * Empty-state text shares the half-opacity content text colour with secondaryColor,
     * itemSubtitleColor and labelTextColor.
     */
    val emptyTextColor: String? get() = themeContentTextIconColorOpacity50
    // The colours the people screens (lists, sort, search, profiles) read, by their role.
    val rootColor: String? get() = themeContentBgColor
    val sortBackgroundColor: String? get() = themeContentBgColor
    val sortTextColor: String? get() = themeContentTextIconColor
    /**
     * rootBackgroundColor and rootColor differ: the main background versus the content background.
     */
    val rootBackgroundColor: String? get() = themeMainBgColor
    val contentHighContrast10BgColor: String? get() = themeContentBgColorHighContrast10
    val contentTextColorOpacity50: String? get() = themeContentTextIconColorOpacity50
    fun toolbarBackground(): String? = themeNavBgColor
    fun screenBackground(): String? = themeContentBgColor
    /**
     * Search fields share the high-contrast-10 content background with inputBackgroundColor,
     * fieldBackgroundColor and avatarFillColor.
     */
    fun searchBackground(): String? = themeContentBgColorHighContrast10
    fun accentColor(): String? = themePrimaryTextIconColor
    fun titleColor(): String? = themeNavTextIconColor
    fun searchTextColor(): String? = themeContentTextIconColor
    fun cardColor(): String? = themeMainBgColor
    fun separatorColor(): String? = themeContentBgColorHighContrast20
    val fieldBackgroundColor: String? get() = themeContentBgColorHighContrast10
    val labelTextColor: String? get() = themeContentTextIconColorOpacity50
    val toolbarTextColor: String? get() = themeNavTextIconColor
    val pictureColor: String? get() = themePrimaryColor
    val imageColor: String? get() = themeContentBgColorHighContrast10
    val highlightColor: String? get() = themePrimaryColor
    // The agenda's colours, as EventAgendaViewModel reads them.
    val sessionOrder: String? get() = themePrimaryColor
    /**
     * sessionOrder, this value, startId and sortOrder hold colour strings, not ordering data:
     * primary, primary text/icon, content background and content text/icon, in that order.
     */
    val sessionSequence: String? get() = themePrimaryTextIconColor
    val startId: String? get() = themeContentBgColor
    val sortOrder: String? get() = themeContentTextIconColor
    // The session details' colours, as SessionScheduleViewModel reads them.
    val maxSeats: String? get() = themePrimaryColor
    /**
     * maxSeats through soldSeats are colour strings as well, not seat counts; each maps to one
     * stored theme colour, and this one takes the primary text/icon colour.
     */
    val minSeats: String? get() = themePrimaryTextIconColor
    val reservedSeats: String? get() = themeContentBgColor
    val waitlistSeats: String? get() = themeContentTextIconColor
    val freeSeats: String? get() = themeMainBgColor
    val soldSeats: String? get() = themeMainTextIconColor
}
