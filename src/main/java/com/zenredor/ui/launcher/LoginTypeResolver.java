/*
 * Works out how the user must log in from AppConfig's SSO settings, and exposes the raw SSO issuer
 * URL and a SAML check. resolveLoginType reads the SSO flag, the protocol and the issuer on every
 * call, so later config changes show up on the next call.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.zenredor.data.AppConfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class LoginTypeResolver {

    public static final Companion Companion = new Companion( null );

    public static final int stable = 8;

    private final AppConfig properties;

    public LoginTypeResolver( AppConfig properties )
    {
        Intrinsics.checkNotNullParameter( properties, "properties" );
        this.properties = properties;
    }

    /**
     * With SSO off, the result is REGULAR. With SSO on: the protocol "saml" gives SSO; a protocol
     * starting with "proprietary" gives SSO when the issuer is a valid URL and SSO_PASS when it is
     * not; any other protocol, or null, gives UNKNOWN. The matches are case-sensitive, so
     * "Proprietary" gives UNKNOWN. A null from isSsoEnabled throws when it is unboxed.
     */
    public final LoginTypeResolver.LoginType resolveLoginType( )
    {
        Boolean ssoEnabled = properties.isSsoEnabled( );
        String protocol = properties.getSsoProtocol();
        // The issuer counts as valid only if it is non-empty, passes URLUtil.isValidUrl and
        // matches Patterns.WEB_URL as a whole string. Plain text with no scheme fails the URLUtil
        // check.
        boolean validUrl = !TextUtils.isEmpty( properties.ssoIdpIssuer )
                && URLUtil.isValidUrl( properties.ssoIdpIssuer )
                && Patterns.WEB_URL
                .matcher( properties.ssoIdpIssuer )
                .matches( );
        LoginTypeResolver.LoginType result = ssoEnabled
                ? ( ( protocol != null )
                && (
                Intrinsics.areEqual(protocol, "saml")
                        || ( StringsKt.startsWith( protocol, "proprietary", false ) && validUrl )
        )
                            ? LoginTypeResolver.LoginType.SSO
                            : (
                            ( protocol != null ) && StringsKt.startsWith(
                                    protocol,
                                    "proprietary",
                                    false
                            ) && !validUrl
                                    ? LoginTypeResolver.LoginType.SSO_PASS
                                    : LoginTypeResolver.LoginType.UNKNOWN
                    )
                )
                : LoginTypeResolver.LoginType.REGULAR;
        return result;
    }

    /**
     * This is an exact, case-sensitive match, and it ignores whether SSO is enabled.
     */
    public final boolean isSamlLogin( )
    {
        return Intrinsics.areEqual( properties.getSsoProtocol( ), "saml" );
    }

    /**
     * Returns the configured issuer without checking it, so the result may be empty or null.
     */
    public final String getSsoUrl( )
    {
        return properties.ssoIdpIssuer;
    }

    public static final class Companion {

        public Companion( DefaultConstructorMarker marker ) {
            this( );
        }

        private Companion( ) {
        }

    }

    public enum LoginType {
        SSO,
        SSO_PASS,
        REGULAR,
        UNKNOWN;
        public static EnumEntries<LoginType> getEntries( )
        {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values( ));

    }

}
