/*
 * Maps screen colour roles onto ChatTheme fields as extension properties, several roles sharing
 * one field. primary and accent both read themePrimaryColor, contrast and primaryText read
 * themePrimaryTextIconColor, and title and text read themeContentTextIconColor.
 */
package com.zenredor.ui.onboarding.metadata

import app.container.ChatTheme

// The colour roles the onboarding metadata screen themes itself with, on the event's stored theme
// colours.
internal val ChatTheme.primary: String? get() = themePrimaryColor
internal val ChatTheme.accent: String? get() = themePrimaryColor
internal val ChatTheme.contrast: String? get() = themePrimaryTextIconColor
internal val ChatTheme.primaryText: String? get() = themePrimaryTextIconColor
internal val ChatTheme.background: String? get() = themeContentBgColor
internal val ChatTheme.secondary: String? get() = themeMainBgColor
internal val ChatTheme.title: String? get() = themeContentTextIconColor
internal val ChatTheme.text: String? get() = themeContentTextIconColor

/** A theme colour string as a colour int (the app's default colour when missing or invalid). */
internal fun String?.toColor(): Int = app.ui.StringUtilsKt.parseColorOrDefault(this)
