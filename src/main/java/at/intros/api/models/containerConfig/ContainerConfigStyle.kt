/*
 * Holds the theme colours read from the container config JSON, one string per key, with a fallback
 * palette as defaults. Property names can differ from their keys (themePrimaryBgColor reads
 * theme_primary_color), so parsing depends only on the @SerializedName strings. Every parameter
 * has a default, so Kotlin emits a no-argument constructor and keys missing from the reply keep
 * their defaults.
 */
package at.intros.api.models.containerConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Colours are #RRGGBB or #AARRGGBB with a leading alpha byte; e.g. themePrimaryColorOpacity30 puts
 * 0x4d = 77, 77/255 ≈ 0.30, before 4b1fcf. The defaults are separate literals, so changing a base
 * colour leaves its contrast and opacity variants unchanged, and homePageBackgroundColor alone
 * defaults to null.
 */
data class ContainerConfigStyle(
    @SerializedName("home_page_background_color")
    val  homePageBackgroundColor: String? = null,
    @SerializedName("theme_primary_color")
    val themePrimaryBgColor: String?="#4B1FCF",
    @SerializedName("theme_primary_color_high_contrast_20")
    val themePrimaryColorHighContrast20: String?="#8b6be9",
    @SerializedName("theme_primary_color_low_contrast_10")
    val themePrimaryColorLowContrast10: String?="#3b18a3",
    @SerializedName("theme_primary_color_opacity_30")
    val themePrimaryColorOpacity30: String?="#4d4b1fcf",
    @SerializedName("theme_primary_color_opacity_75")
    val themePrimaryColorOpacity75: String?="#bf4b1fcf",
    @SerializedName("theme_primary_text_icon_color")
    val themePrimaryTextColor: String?="#ffffff",
    @SerializedName("theme_nav_bg_color")
    val themeNavBgColor: String?="#ffffff",
    @SerializedName("theme_nav_bg_color_high_contrast_10")
    val themeNavBgColorHighContrast10: String?="#e6e6e6",
    @SerializedName("theme_nav_bg_color_high_contrast_20")
    val themeNavBgColorHighContrast20: String?="#cccccc",
    @SerializedName("theme_nav_text_icon_color")
    val themeNavTextIconColor: String?="#3f3f3f",
    @SerializedName("theme_nav_text_icon_color_opacity_50")
    val themeNavTextIconColorOpacity50: String?="#803f3f3f",
    @SerializedName("theme_content_bg_color")
    val themeContentBgColor: String?="#ffffff",
    @SerializedName("theme_content_bg_color_high_contrast_10")
    val themeContentBgColorHighContrast10: String?="#e6e6e6",
    @SerializedName("theme_content_bg_color_high_contrast_10_opacity_50")
    val themeContentBgColorHighContrast10Opacity50: String?="#80e6e6e6",
    @SerializedName("theme_content_bg_color_high_contrast_20")
    val themeContentBgColorHighContrast20: String?="#cccccc",
    @SerializedName("theme_content_text_icon_color")
    val themeContentTextIconColor: String?="#3f3f3f",
    @SerializedName("theme_content_text_icon_color_opacity_50")
    val themeContentTextIconColorOpacity50: String?="#803f3f3f",
    @SerializedName("theme_main_bg_color")
    val themeMainBgColor: String?="#f9f9f9",
    @SerializedName("theme_main_bg_color_high_contrast_10")
    val themeMainBgColorHighContrast10: String?="#dfdfdf",
    @SerializedName("theme_main_text_icon_color")
    val themeMainTextIconColor: String?="#3f3f3f",
):Serializable
