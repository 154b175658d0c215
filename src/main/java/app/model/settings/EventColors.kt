/*
 * Nine nullable colour strings for drawing a screen, copied field by field from a ChatTheme. A
 * null theme gives an EventColors whose fields are all null.
 */
package app.model.settings

import app.container.ChatTheme

/** The colours a screen of the event is drawn in (colour strings), taken from the event's theme. */
data class EventColors(
    val toolbarColor: String?,
    val toolbarText: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val secondaryTextColor: String?,
    val separatorColor: String?,
    val accent: String?,
    val accentText: String?,
    val highlightColor: String?,
) {
    /**
     * Order matters here. For example, separatorColor takes themeContentBgColorHighContrast20 and
     * highlightColor takes themePrimaryColorOpacity30.
     */
    constructor(theme: ChatTheme?) : this(
        theme?.themeNavBgColor, theme?.themeNavTextIconColor, theme?.themeContentBgColor,
        theme?.themeContentTextIconColor, theme?.themeContentTextIconColorOpacity50,
        theme?.themeContentBgColorHighContrast20, theme?.themePrimaryColor, theme?.themePrimaryTextIconColor,
        theme?.themePrimaryColorOpacity30,
    )
}
