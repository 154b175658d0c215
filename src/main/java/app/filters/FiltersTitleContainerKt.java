/*
 * Draws a Jetpack Compose header for the filter screens: an outer node holds a row with a title
 * group and a close icon, and below it a search block shown through AnimatedVisibility when
 * isSearchingVisible is true. The back, dismiss, subtitle semantics and search callbacks are each
 * wrapped in a lambda kept in a composer slot. Each lambda is rebuilt only when its slot still
 * holds Composer.a.a() or when the matching dirty bits or composer check report a change. The back
 * arrow, its colour and its click depend on isBackButtonGone and isBackButtonEnabled. The subtitle
 * is drawn only when it is non-null and StringsKt.W returns false for it. After the body, a
 * restart lambda is registered that calls TitleContainer again through restartTitleContainer.
 */
package app.filters;

import I0.Alignment;
import I0.Modifier;

import Lc.Function0;
import Lc.Function1;

import Mc.Intrinsics;

import W.AnimatedVisibilityKt;
import W.AnimatedVisibilityScope;

import Vc.StringsKt;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.connection.CompoundDrawableTextKt;
import app.connection.SearchContainerKt;

import b0.MutableInteractionSource;

import c0.Arrangement;

import com.zenredor.App;

import events.grip.lbr1036.R;

import f1.MeasurePolicy;

import o1.TextStyle;

import t0.IconKt;

import t1.FontFamily;
import t1.FontWeight;

import v0.Composer;

import yc.Unit;

/**
 * Holds only static members; TitleContainer is the entry point, and the private helpers below give
 * bodies to the lambdas it caches.
 */
public abstract class FiltersTitleContainerKt {

    /**
     * $changed carries three bits for each of the first ten parameters (modifier through
     * secondaryColor), and $changed1 carries three bits for each of the next ten (highlightColor
     * through isBackButtonEnabled), at offsets 0, 3, 6 and so on.
     */
    public static final void TitleContainer(final Modifier modifier, final String title, final String subtitle, final String searchText, final String searchHint, final String cancelLabel, final int primaryColor, final int inactiveColor, final int accentColor, final int secondaryColor, final int highlightColor, final int titleColor, final int backButtonTextColor, final boolean isSearchingVisible, final boolean isBackButtonGone, final Function1<? super String, Unit> onSearchValueChange, final Function0<Unit> onCancelSearch, final Function0<Unit> onDismiss, final Function0<Unit> goBackToPreviousFilters, final boolean isBackButtonEnabled, Composer $composer, final int $changed, final int $changed1) {
        int $dirty;
        int $dirty1;
        // subtitle is left out of these checks because it is the one String parameter allowed to
        // be null, and it is tested for null before use.
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(title, "title");
        Intrinsics.f(searchText, "searchText");
        Intrinsics.f(searchHint, "searchHint");
        Intrinsics.f(cancelLabel, "cancelLabel");
        Intrinsics.f(onSearchValueChange, "onSearchValueChange");
        Intrinsics.f(onCancelSearch, "onCancelSearch");
        Intrinsics.f(onDismiss, "onDismiss");
        Intrinsics.f(goBackToPreviousFilters, "goBackToPreviousFilters");
        Composer composer = $composer.s(1101504999);
        // When the caller left a parameter's bits at zero, a new value is chosen from the composer
        // call: for modifier, mask 6 covers bits 1 and 2, so 4 is ORed in when composer.S returns
        // true and 2 otherwise.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.S(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The same pattern shifted three bits per parameter: title uses mask 48 with 32 or 16,
        // subtitle mask 384 with 256 or 128, up to secondaryColor at mask 805306368.
        if (($changed & 48) == 0) {
            $dirty |= composer.S(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.S(subtitle) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.S(searchText) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.S(searchHint) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.S(cancelLabel) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            // Int parameters go through composer.i, whereas Strings and the modifier go through
            // composer.S.
            $dirty |= composer.i(primaryColor) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.i(inactiveColor) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.i(accentColor) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= composer.i(secondaryColor) ? 536870912 : 268435456;
        }
        // The second ten parameters restart at mask 6 in a separate word, $dirty1, so that no bit
        // offsets run past 32 bits.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.i(highlightColor) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= composer.i(titleColor) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            $dirty1 |= composer.i(backButtonTextColor) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            // Booleans use composer.c and the function parameters use composer.l, chosen by
            // parameter type.
            $dirty1 |= composer.c(isSearchingVisible) ? 2048 : 1024;
        }
        if (($changed1 & 24576) == 0) {
            $dirty1 |= composer.c(isBackButtonGone) ? 16384 : 8192;
        }
        if ((196608 & $changed1) == 0) {
            $dirty1 |= composer.l(onSearchValueChange) ? 131072 : 65536;
        }
        if ((1572864 & $changed1) == 0) {
            $dirty1 |= composer.l(onCancelSearch) ? 1048576 : 524288;
        }
        if ((12582912 & $changed1) == 0) {
            $dirty1 |= composer.l(onDismiss) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed1) == 0) {
            $dirty1 |= composer.l(goBackToPreviousFilters) ? 67108864 : 33554432;
        }
        if ((805306368 & $changed1) == 0) {
            $dirty1 |= composer.c(isBackButtonEnabled) ? 536870912 : 268435456;
        }
        // When both masked words equal 306783378 and composer.v() returns true, only composer.B()
        // runs and the whole layout body below is skipped.
        if ((306783379 & $dirty) == 306783378 && (306783379 & $dirty1) == 306783378 && composer.v()) {
            composer.B();
        } else {
            if (v0.p_2.H()) {
                v0.p_2.Q(1101504999, $dirty, $dirty1, "com.zenredor.ui.uicomponents.screens.TitleContainer (FiltersTitleContainer.kt:56)");
            }
            // Resolved on every run of the body; filterTitle and backButtonText go to the title
            // text, filterSubtitleLabel to the subtitle semantics and shutCurrentScreenButton to
            // the close icon.
            final String filterTitle = k1.i_2.a(R.string.filterTitleLabel, composer, 6);
            final String filterSubtitleLabel = k1.i_2.a(R.string.filterSubtitleLabel, composer, 6);
            final String backButtonText = k1.i_2.a(R.string.backButton, composer, 6);
            final String shutCurrentScreenButton = k1.i_2.a(R.string.closeButton, composer, 6);
            // The caller's modifier is applied only to the outer node; the inner row starts again
            // from Modifier.a_5.
            Modifier modifier2 = AnimationModifierKt.b(SizeKt.g(modifier, 0.0f, 1, null), null, null, 3, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical vertical = arrangement.f();
            Alignment.Companion companion = Alignment.a;
            MeasurePolicy columnPolicy = c0.g_2.a(vertical, companion.k(), composer, 6);
            int columnKeyHash = v0.j_2.a(composer, 0);
            v0.y_2 columnLocals = composer.F();
            Modifier columnModifier = I0.h_2.e(composer, modifier2);
            h1.g_2.a_2 nodeCompanion = h1.g_2.v;
            Function0 columnFactory = nodeCompanion.a();
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            composer.u();
            if (composer.n()) {
                composer.M(columnFactory);
            } else {
                composer.H();
            }
            Composer columnUpdater = v0.F1_2.a(composer);
            v0.F1_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
            v0.F1_2.c(columnUpdater, columnLocals, nodeCompanion.e());
            Lc.p_2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.n() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.f(columnKeyHash, setColumnKeyHash);
            }
            v0.F1_2.c(columnUpdater, columnModifier, nodeCompanion.d());
            c0.j_2 columnScope = c0.j_2.a;
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier modifier3 = SizeKt.g(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy rowPolicy = c0.G_2.b(arrangement.c(), companion.l(), composer, 6);
            int rowKeyHash = v0.j_2.a(composer, 0);
            v0.y_2 rowLocals = composer.F();
            Modifier rowModifier = I0.h_2.e(composer, modifier3);
            Function0 rowFactory = nodeCompanion.a();
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            composer.u();
            if (composer.n()) {
                composer.M(rowFactory);
            } else {
                composer.H();
            }
            Composer rowUpdater = v0.F1_2.a(composer);
            v0.F1_2.c(rowUpdater, rowPolicy, nodeCompanion.c());
            v0.F1_2.c(rowUpdater, rowLocals, nodeCompanion.e());
            Lc.p_2 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !Intrinsics.a(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.J(rowKeyHash);
                rowUpdater.f(rowKeyHash, setRowKeyHash);
            }
            v0.F1_2.c(rowUpdater, rowModifier, nodeCompanion.d());
            c0.J_2 rowScope = c0.J_2.a;
            // The interaction source is created only when the slot still holds Composer.a.a(), and
            // later runs reuse the stored one; it is passed only to the back button click.
            composer.T(729612252);
            Object interactionSourceSlot = composer.g();
            Composer.Companion composerCompanion = Composer.a;
            if (interactionSourceSlot == composerCompanion.a()) {
                interactionSourceSlot = b0.k_2.a();
                composer.J(interactionSourceSlot);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceSlot;
            composer.I();
            // The title group takes 326f through this rowScope call, and the close icon takes 24f
            // through the same call further down.
            Modifier modifier4 = c0.I_2.a(rowScope, modifierCompanion, 326.0f, false, 2, null);
            MeasurePolicy titlePolicy = c0.g_2.a(arrangement.o(B1.h_2.m(4), companion.l()), companion.k(), composer, 54);
            int titleKeyHash = v0.j_2.a(composer, 0);
            v0.y_2 titleLocals = composer.F();
            Modifier titleModifier = I0.h_2.e(composer, modifier4);
            Function0 titleFactory = nodeCompanion.a();
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            composer.u();
            if (composer.n()) {
                composer.M(titleFactory);
            } else {
                composer.H();
            }
            Composer titleUpdater = v0.F1_2.a(composer);
            v0.F1_2.c(titleUpdater, titlePolicy, nodeCompanion.c());
            v0.F1_2.c(titleUpdater, titleLocals, nodeCompanion.e());
            Lc.p_2 setTitleKeyHash = nodeCompanion.b();
            if (titleUpdater.n() || !Intrinsics.a(titleUpdater.g(), titleKeyHash)) {
                titleUpdater.J(titleKeyHash);
                titleUpdater.f(titleKeyHash, setTitleKeyHash);
            }
            v0.F1_2.c(titleUpdater, titleModifier, nodeCompanion.d());
            composer.T(-102355791);
            // The mask keeps goBackToPreviousFilters' three bits; 67108864 is the value ORed in
            // when composer.l returned true for it, and in that case the lambda is rebuilt even if
            // the slot is filled.
            boolean backActionChanged = (234881024 & $dirty1) == 67108864;
            Object backActionSlot = composer.g();
            if (backActionChanged || backActionSlot == composerCompanion.a()) {
                backActionSlot = (Function0) () -> invokeOnBack(goBackToPreviousFilters);
                composer.J(backActionSlot);
            }
            Function0 genericOnBackAction = (Function0) backActionSlot;
            composer.I();
            // isBackButtonEnabled goes to the same click call as the cached back action, so a
            // false value travels with the handler on each run.
            Modifier modifier6 = ClickableKt.b(modifierCompanion, interactionSource, null, isBackButtonEnabled, null, null, genericOnBackAction, 24, null);
            // A null drawable is passed when isBackButtonGone is true, so the text is drawn with
            // no back arrow.
            Integer num = !isBackButtonGone ? Integer.valueOf(R.drawable.ic_arrow_back) : null;
            // When enabled the arrow and text use titleColor, otherwise secondaryColor; for
            // example, isBackButtonEnabled false with secondaryColor 0xFF888888 gives that grey.
            long backButtonColor = P0.t0_2.b(isBackButtonEnabled ? titleColor : secondaryColor);
            long titleTextColor = P0.t0_2.b(titleColor);
            long titleFontSize = B1.w_2.f(20);
            // The font comes from App's shared instance through getLatoBold on every run, paired
            // with an explicit weight of 700.
            FontFamily titleFontFamily = t1.e_2.a(App.Companion.getInstance().getLatoBold());
            FontWeight titleFontWeight = new FontWeight(700);
            long titleLetterSpacing = B1.w_2.d(0.25);
            TextStyle textStyle = new TextStyle(titleTextColor, titleFontSize, titleFontWeight, null, null, titleFontFamily, null, titleLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null);
            // Shifting $dirty left by 6 moves title's bits from 16 or 32 to 1024 or 2048, and the
            // mask 7168 keeps only that three-bit slot for the callee.
            CompoundDrawableTextKt.compoundDrawableTextStart(modifier6, num, backButtonColor, title, textStyle, filterTitle, backButtonText, composer, ($dirty << 6) & 7168, 0);
            composer.T(-102331651);
            // A null subtitle or one for which StringsKt.W returns true skips the whole subtitle
            // block, leaving only the title line in the group.
            if (subtitle != null && !StringsKt.W(subtitle)) {
                Modifier subtitleModifier = PaddingKt.l(AnimationModifierKt.b(modifierCompanion, null, null, 3, null), B1.h_2.m(32), 0.0f, 0.0f, 0.0f, 14, null);
                composer.T(-102324484);
                boolean subtitleLabelChanged = composer.S(filterSubtitleLabel);
                Object semanticsSlot = composer.g();
                if (subtitleLabelChanged || semanticsSlot == composerCompanion.a()) {
                    // Rebuilt when composer.S returns true for filterSubtitleLabel or the slot is
                    // empty, so a new label string produces a new semantics lambda.
                    semanticsSlot = (Function1) value -> applyTitleSemantics(filterSubtitleLabel, (m1.v_2) value);
                    composer.J(semanticsSlot);
                }
                Function1 subtitleSemantics = (Function1) semanticsSlot;
                composer.I();
                Modifier modifier7 = m1.m_2.d(subtitleModifier, false, subtitleSemantics, 1, null);
                long subtitleFontSize = B1.w_2.f(13);
                FontFamily subtitleFontFamily = t1.e_2.a(App.Companion.getInstance().getLatoBold());
                FontWeight subtitleFontWeight = new FontWeight(700);
                // The subtitle is coloured with backButtonTextColor, not titleColor; ($dirty >> 6)
                // & 14 moves subtitle's bits from 128 or 256 down to 2 or 4.
                t0.i0_2.b(subtitle, modifier7, P0.t0_2.b(backButtonTextColor), subtitleFontSize, null, subtitleFontWeight, subtitleFontFamily, B1.w_2.d(0.25), null, null, 0L, 0, false, 0, 0, null, null, composer, (($dirty >> 6) & 14) | 12782592, 0, 130832);
            }
            composer.I();
            composer.Q();
            Modifier modifier8 = c0.I_2.a(rowScope, modifierCompanion, 24.0f, false, 2, null);
            // A single value feeds both SizeKt calls on the close icon modifier.
            float closeIconSize = 24;
            Modifier modifierH = SizeKt.h(SizeKt.q(modifier8, B1.h_2.m(closeIconSize)), B1.h_2.m(closeIconSize));
            composer.T(729679012);
            // The mask keeps onDismiss's three bits, and 8388608 is the value set when composer.l
            // returned true for it.
            boolean dismissChanged = (29360128 & $dirty1) == 8388608;
            Object dismissSlot = composer.g();
            if (dismissChanged || dismissSlot == composerCompanion.a()) {
                dismissSlot = (Function0) () -> invokeOnDismiss(onDismiss);
                composer.J(dismissSlot);
            }
            Function0 simpleOnAction = (Function0) dismissSlot;
            composer.I();
            // No isBackButtonEnabled flag is passed to this click call, unlike the back button's.
            Modifier modifier9 = ClickableKt.d(modifierH, false, null, null, simpleOnAction, 7, null);
            // The close icon is tinted with inactiveColor and given the resolved close-button
            // string with its drawable.
            IconKt.a(k1.e_2.c(R.drawable.ic_close, composer, 6), shutCurrentScreenButton, modifier9, P0.t0_2.b(inactiveColor), composer, 0, 0);
            composer.Q();
            // ($dirty1 >> 6) & 112 moves isSearchingVisible's bits from 1024 or 2048 down to 16 or
            // 32 for AnimatedVisibility's own flags.
            AnimatedVisibilityKt.d(columnScope, isSearchingVisible, null, null, null, null, D0.c_2.e(687081049, true, new Lc.q_2() {
                @Override
                public Object e(Object o, Object o2, Object o3) {
                    // Unpacks the three untyped arguments into the scope, the composer and the int
                    // flags, then returns Unit.a.
                    content((AnimatedVisibilityScope) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.a;
                }

                public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer searchComposer, int changed) {
                    Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (v0.p_2.H()) {
                        v0.p_2.Q(687081049, changed, -1, "com.zenredor.ui.uicomponents.screens.TitleContainer.<anonymous>.<anonymous> (FiltersTitleContainer.kt:127)");
                    }
                    // The search block fills the width and sits below the title row with a top
                    // padding of B1.h_2.m(24).
                    Modifier modifier10 = PaddingKt.l(SizeKt.g(Modifier.a_5, 0.0f, 1, null), 0.0f, B1.h_2.m(24), 0.0f, 0.0f, 13, null);
                    searchComposer.T(729706320);
                    // The value-change, clear and cancel lambdas are each cached in their own slot
                    // and rebuilt when composer.S returns true for the callback they wrap.
                    boolean valueChangeChanged = searchComposer.S(onSearchValueChange);
                    Object valueChangeSlot = searchComposer.g();
                    if (valueChangeChanged || valueChangeSlot == Composer.a.a()) {
                        valueChangeSlot = (Function1) value -> forwardSearchValue(onSearchValueChange, (String) value);
                        searchComposer.J(valueChangeSlot);
                    }
                    Function1 onValueChange = (Function1) valueChangeSlot;
                    searchComposer.I();
                    searchComposer.T(729708400);
                    boolean clearChanged = searchComposer.S(onSearchValueChange);
                    Object clearSlot = searchComposer.g();
                    if (clearChanged || clearSlot == Composer.a.a()) {
                        // Clearing reuses onSearchValueChange with an empty string, so the caller
                        // sees a clear as a change to "".
                        clearSlot = (Function0) () -> clearSearchValue(onSearchValueChange);
                        searchComposer.J(clearSlot);
                    }
                    Function0 onClear = (Function0) clearSlot;
                    searchComposer.I();
                    searchComposer.T(729710505);
                    boolean cancelChanged = searchComposer.S(onCancelSearch);
                    Object cancelSlot = searchComposer.g();
                    if (cancelChanged || cancelSlot == Composer.a.a()) {
                        cancelSlot = (Function0) () -> invokeOnCancelSearch(onCancelSearch);
                        searchComposer.J(cancelSlot);
                    }
                    Function0 onCancel = (Function0) cancelSlot;
                    searchComposer.I();
                    // Forwards the search strings, the colours and isBackButtonEnabled along with
                    // the three cached lambdas, using searchComposer rather than the outer
                    // composer.
                    SearchContainerKt.SearchContainerImpl(modifier10, searchText, searchHint, cancelLabel, primaryColor, inactiveColor, accentColor, secondaryColor, backButtonTextColor, highlightColor, onValueChange, onClear, onCancel, isBackButtonEnabled, searchComposer, 6, 0);
                    if (v0.p_2.H()) {
                        v0.p_2.P();
                    }
                }
            }, composer, 54), composer, 1572870 | (($dirty1 >> 6) & 112), 30);
            composer.Q();
            if (v0.p_2.H()) {
                v0.p_2.P();
            }
        }
        // When composer.y() returns null, no restart lambda is registered.
        v0.Y0_2 scopeUpdate = composer.y();
        if (scopeUpdate != null) {
            // Recomposes this container with the same arguments.
            scopeUpdate.a((Lc.p_2) (restartComposer, force) -> restartTitleContainer(modifier, title, subtitle, searchText, searchHint, cancelLabel, primaryColor, inactiveColor, accentColor, secondaryColor, highlightColor, titleColor, backButtonTextColor, isSearchingVisible, isBackButtonGone, onSearchValueChange, onCancelSearch, onDismiss, goBackToPreviousFilters, isBackButtonEnabled, $changed, $changed1, (Composer) restartComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Rebuilds the call from the values captured at registration; $changed is ORed with 1 and both
     * words go through v0.M0_2.a, while $force is not used.
     */
    private static final Unit restartTitleContainer(Modifier modifier, String title, String subtitle, String searchText, String searchHint, String cancelLabel, int primaryColor, int inactiveColor, int accentColor, int secondaryColor, int highlightColor, int titleColor, int backButtonTextColor, boolean isSearchingVisible, boolean isBackButtonGone, Function1 onSearchValueChange, Function0 onCancelSearch, Function0 onDismiss, Function0 goBackToPreviousFilters, boolean isBackButtonEnabled, int $changed, int $changed1, Composer $composer, int $force) {
        TitleContainer(modifier, title, subtitle, searchText, searchHint, cancelLabel, primaryColor, inactiveColor, accentColor, secondaryColor, highlightColor, titleColor, backButtonTextColor, isSearchingVisible, isBackButtonGone, onSearchValueChange, onCancelSearch, onDismiss, goBackToPreviousFilters, isBackButtonEnabled, $composer, v0.M0_2.a($changed | 1), v0.M0_2.a($changed1));
        return Unit.a;
    }

    /**
     * Body of the cached back lambda; it runs goBackToPreviousFilters and returns Unit.a.
     */
    private static final Unit invokeOnBack(Function0 function0) {
        function0.invoke();
        return Unit.a;
    }

    /**
     * Body of the subtitle semantics lambda; it hands the resolved subtitle label string to
     * m1.t_2.N for the receiver.
     */
    private static final Unit applyTitleSemantics(String description, m1.v_2 $this$semantics) {
        Intrinsics.f($this$semantics, "$this$semantics");
        m1.t_2.N($this$semantics, description);
        return Unit.a;
    }

    /**
     * Body of the cached dismiss lambda; it runs onDismiss.
     */
    private static final Unit invokeOnDismiss(Function0 function0) {
        function0.invoke();
        return Unit.a;
    }

    /**
     * Passes each new search string unchanged to onSearchValueChange.
     */
    private static final Unit forwardSearchValue(Function1 function1, String str) {
        Intrinsics.f(str, "it");
        function1.invoke(str);
        return Unit.a;
    }

    /**
     * Sends an empty string to the value-change callback in place of a separate clear callback.
     */
    private static final Unit clearSearchValue(Function1 function1) {
        function1.invoke("");
        return Unit.a;
    }

    /**
     * Body of the cached cancel lambda; it runs onCancelSearch.
     */
    private static final Unit invokeOnCancelSearch(Function0 function0) {
        function0.invoke();
        return Unit.a;
    }
}
