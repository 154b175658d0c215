/*
 * Renders the event picker screen with Jetpack Compose. It covers the search bar, the offline
 * banner, the header, the event rows with select buttons, the two empty states, the logout footer,
 * pull-to-refresh and a loading overlay. EventPickerScreen is the entry point: it observes the
 * view model's LiveData, keeps the search text in a saveable state, and positions its children
 * with constraint references inside a locally built constraint-layout measure policy. It then
 * shows either EventsList or one of the empty screens, depending on whether any containers are
 * present and whether a query was typed. Every composable here follows the same restart-group
 * pattern: it folds its arguments into change flags, skips its body when nothing differs, and
 * re-registers itself through updateScope so it can be recomposed alone. Refresh and event
 * selection both clear keyboard focus before they act.
 */
package com.zenredor.ui.login.eventPicker;

import B1.Density;
import B1.Dp;
import B1.TextUnitKt;

import E1.B_2;
import E1.ConstraintSetForInlineDsl;

import I0.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import N8.EventsListUpdate;
import N8.EventPickerViewModel;

import P0.ColorFilter;
import P0.ColorKt;

import Y.ImageKt;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;

import c0.PaddingValues;
import c0.RowKt;
import c0.RowScopeInstance;
import c0.ColumnKt;
import c0.IntrinsicSize;

import com.zenredor.App;

import d0.LazyListScope;

import events.grip.lbr1036.R;

import f1.MeasurePolicy;
import f1.MeasureScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o1.TextStyle;

import t0.TextKt;

import t1.FontWeight;

import v0.Updater;
import v0.ProvidedValue;
import v0.RecomposeScopeImplKt;
import v0.EffectsKt;
import v0.ScopeUpdateScope;
import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.SnapshotStateKt;
import v0.ComposerKt;
import v0.MutableState;

import app.container.ContainerEntity;

import kotlin.Unit;

public abstract class EventPickerKt {
    /**
     * Writes the new query into the snapshot state. Any composable that read this state during
     * composition, such as ConstraintLayoutContent through access$readStateValue, is then
     * scheduled to recompose. In the shown code it is reached only through access$setQueryValue.
     */
    private static final void setQueryValue(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * The pull-to-refresh callback that EventPickerScreen remembers. Focus is cleared before
     * viewModel.refresh() runs, so a focused search field lets go first. The mask 1 passed to
     * clearFocus$default tells that bridge to replace the false argument with clearFocus's own
     * default for its first parameter.
     */
    private static final Unit refreshEvents(N0.FocusManager focusManager, EventPickerViewModel viewModel) {
        N0.FocusManager.clearFocus$default(focusManager, false, 1, null);
        viewModel.refresh();
        return Unit.INSTANCE;
    }

    /**
     * The semantics block for the screen root. It hands the screenTag string read from resources
     * in EventPickerScreen to SemanticsPropertiesKt.N for this receiver. The null check fails fast
     * if the semantics framework passes no receiver.
     */
    private static final Unit screenTag(String tag, m1.SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.SemanticsPropertiesKt.N($this$semantics, tag);
        return Unit.INSTANCE;
    }

    /**
     * Shows the container list, or a single message when there is nothing to list but a query was
     * typed. Change information arrives in two ints. changed carries the first ten parameters in
     * 3-bit slots above bit 0, the force bit. changed1 starts again at slot 0 for isQueryBlank,
     * onSelectEvent, formatEventDate and focusManager. A slot of 0 means the caller does not know
     * whether that argument changed, so this method compares it itself below.
     */
    public static final void EventsList(Modifier modifier, List events, String selectEventLabel, String noSearchResultsText,
            int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor,
            int imageOverlayColor, boolean isQueryBlank, Function1 onSelectEvent, Function1 formatEventDate,
            N0.FocusManager focusManager, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(selectEventLabel, "selectEventLabel");
        Intrinsics.checkNotNullParameter(noSearchResultsText, "noSearchResultsText");
        Intrinsics.checkNotNullParameter(onSelectEvent, "onSelectEvent");
        Intrinsics.checkNotNullParameter(formatEventDate, "formatEventDate");
        Intrinsics.checkNotNullParameter(focusManager, "focusManager");
        // Opens the restart group that endRestartGroup closes further down. Both the skipping path
        // and the rendering path must reach that close, or the composer's group stack goes out of
        // balance.
        Composer scopeComposer = composer.startRestartGroup(-560687365);
        int dirty;
        // When the caller's bits for modifier (mask 6) are 0, the composer compares modifier with
        // the value stored at this position. It writes 4 into the slot for "different" or 2 for
        // "same". For example, changed = 0 and an equal modifier yields dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The events slot covers bits 4 to 6, so its codes are 32 for different and 16 for same.
        // The list is compared with changedInstance, so a new list object counts as changed even
        // when it holds the same entries.
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changedInstance(events) ? 32 : 16;
        }
        // These locals hold the "same" codes of slots 2 and 3, 128 and 1024. They are reused for
        // formatEventDate and focusManager because changed1 numbers its slots from 0 again and
        // those two parameters land at the same bit positions.
        int notChanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changed(selectEventLabel) ? 256 : 128;
        }
        int notChanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changed(noSearchResultsText) ? 2048 : 1024;
        }
        // Each colour int is compared by value. Slots 4 to 9 use the same pattern, with each pair
        // of codes shifted three bits higher than the previous one, for example 16384/8192 for
        // backgroundColor and 536870912/268435456 for imageOverlayColor.
        if ((changed & 0x6000) == 0) {
            dirty |= scopeComposer.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= scopeComposer.changed(textColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= scopeComposer.changed(buttonColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= scopeComposer.changed(buttonTextColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= scopeComposer.changed(imagePlaceholderColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= scopeComposer.changed(imageOverlayColor) ? 536870912 : 268435456;
        }
        int flags;
        // changed1 restarts at slot 0. isQueryBlank gets 4/2, onSelectEvent 32/16, formatEventDate
        // 256/128 and focusManager 2048/1024. The three function-typed arguments are compared by
        // instance, so a freshly created lambda counts as different.
        if ((changed1 & 6) == 0) {
            flags = changed1 | (scopeComposer.changed(isQueryBlank) ? 4 : 2);
        } else {
            flags = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags |= scopeComposer.changedInstance(onSelectEvent) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            flags |= scopeComposer.changedInstance(formatEventDate) ? 256 : notChanged128;
        }
        int dirty1 = (changed1 & 0xc00) == 0 ? flags | (scopeComposer.changedInstance(focusManager) ? 2048 : notChanged1024) : flags;
        // The skip test. 0x12492493 picks out the force bit plus the low bit of each of the ten
        // slots. It equals 306783378 only when force is clear and every slot has its low bit set,
        // as the "same" codes 2, 16, 128 and so on do. dirty1 is checked the same way over four
        // slots with 0x493 and 1170. If any argument differs, or the caller forced a re-run, the
        // body executes.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace session is active. The string passed is just a label
            // for trace output and plays no part in rendering.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-560687365, dirty, dirty1, "com.zenredor.ui.login.eventPicker.EventsList (EventPickerFragment.kt:450)");
            }
            // These two flags choose the branch below. Note that empty alone is not enough to show
            // the message.
            boolean empty = ((Collection) events).isEmpty();
            boolean matches = true;
            // The message appears only for an empty list combined with a non-blank query. For
            // example, no events and the query "abc" show noSearchResultsText. No events and a
            // blank query fall through to the lazy list, which then has zero rows. In
            // EventPickerScreen this function is called only when the container list is non-empty.
            if (!!empty && !isQueryBlank) {
                // Each branch opens a replace group with its own key. Switching between the
                // message and the list then discards the old branch's slots instead of trying to
                // reuse them for different content.
                scopeComposer.startReplaceGroup(-923921191);
                float horizontalPadding = 16;
                float startPadding = Dp.m(horizontalPadding);
                float endPadding = Dp.m(horizontalPadding);
                // The message's modifier extends the caller's modifier with startPadding and
                // endPadding of 16 dp and a value of 180 dp. The text therefore sits well below
                // the top of the area it is given.
                Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.l(modifier, startPadding, Dp.m(180), endPadding, 0.0F, 8, null);
                long fontSize = TextUnitKt.getSp(15);
                // The font comes from the App singleton's regular typeface.
                // App.Companion.getInstance() must be available before this composes.
                t1.FontFamily fontFamily = t1.e_2.a(App.Companion.getInstance().getRegularTypeface());
                long color = ColorKt.Color(textColor);
                long letterSpacing = TextUnitKt.getEm(0.25);
                // The text style combines textColor, a 15 sp size, the regular font and 0.25 em
                // letter spacing. The flag argument dirty >> 9 & 0xe moves noSearchResultsText's
                // slot (bits 10 to 12) down to slot 0 for the text argument. For example, a
                // "different" code 2048 becomes 4.
                TextKt.b(noSearchResultsText, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyle(color, fontSize, null, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0,
                        0L, null, null, null, 0, 0, null, 16777052, null), scopeComposer, dirty >> 9 & 0xe, 0, 65532);
                scopeComposer.endReplaceGroup();
            } else {
                scopeComposer.startReplaceGroup(-1692396752);
                scopeComposer.startReplaceGroup(-1692395760);
                // Decides whether the remembered list content is stale. It is stale when the list
                // instance changed, or when any captured argument's slot reads "different":
                // selectEventLabel (256), each of the six colours, formatEventDate, onSelectEvent
                // (the dirty1 & 0x70 test), or the focusManager instance. noSearchResultsText and
                // isQueryBlank are left out because the content object does not capture them.
                boolean invalid = scopeComposer.changedInstance(events) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072
                        | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                        | (0x70000000 & dirty) == 536870912 | (dirty1 & 0x380) == 256 | ((dirty1 & 0x70) != 32 ? false : matches)
                        | scopeComposer.changedInstance(focusManager);
                Object cached = scopeComposer.rememberedValue();
                // The content is rebuilt when it is stale, or when this position has never stored
                // a value, which the composer reports as the Empty sentinel on first composition.
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    N8.EventsListContent content = new N8.EventsListContent(events, selectEventLabel, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, formatEventDate, onSelectEvent, focusManager);
                    scopeComposer.updateRememberedValue(content);
                    cached = content;
                }
                // Reusing the same content object while inputs are unchanged hands the lazy list
                // an equal argument, so it can skip recomposing its items.
                Function1 listContent = (Function1) cached;
                scopeComposer.endReplaceGroup();
                // The lazy list receives the caller's modifier and the cached content. dirty & 0xe
                // forwards modifier's change bits in slot 0. The trailing 254 fills every other
                // option with the lazy list's defaults.
                d0.LazyDslKt.a(modifier, null, null, false, null, null, null, false, listContent, scopeComposer, dirty & 0xe, 254);
                scopeComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it. In
        // that case there is no scope to re-run and no restart callback is registered.
        ScopeUpdateScope restartScope = scopeComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart callback captures every argument together with the caller's original
            // flags. When this scope alone is invalidated, EventsList runs again with exactly
            // these values.
            restartScope.updateScope(new EventsListUpdate(modifier, events, selectEventLabel, noSearchResultsText, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, isQueryBlank, onSelectEvent, formatEventDate, focusManager, changed, changed1));
        }
    }

    /**
     * Builds the lazy list body over events. It passes events.size() to LazyListScope.c together
     * with a key object, a content-type object and a per-item composable, all three built over the
     * same list. The composable captures every styling argument and both callbacks.
     */
    private static final Unit eventsListContent(List events, String selectEventLabel, int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor, int imageOverlayColor, Function1 formatEventDate, Function1 onSelectEvent,
            N0.FocusManager focusManager, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The key function maps each entity to its id through eventKeyLambda. Rows are therefore
        // identified by id rather than by position in the list.
        Function1 key = entity -> eventKeyLambda((ContainerEntity) entity);
        // Content type falls back to the shared ItemsDefaultContentType instance, wrapped together
        // with the list.
        EventPickerKt$ItemsDefaultContentType defaultContentType = EventPickerKt$ItemsDefaultContentType.INSTANCE;
        $this$LazyColumn.c(events.size(), new EventPickerKt$ItemsKey(key, events), new EventPickerKt$ItemsContentType(defaultContentType, events),
                D0.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new EventPickerKt$ItemsContent(events, selectEventLabel, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, formatEventDate, onSelectEvent, focusManager)));
        return Unit.INSTANCE;
    }

    /**
     * Used as the per-row key. It returns getId() unchanged, and the null check throws before a
     * null entity could be read.
     */
    private static final Object eventKey(ContainerEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    /**
     * The restart entry point for EventsList. ORing 1 into changed sets the force bit. The skip
     * test in EventsList requires that bit to be clear, so the body re-runs even when every
     * argument compares equal.
     */
    private static final Unit updateEventsList(Modifier modifier, List events, String selectEventLabel, String noSearchResultsText, int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor, int imageOverlayColor,
            boolean isQueryBlank, Function1 onSelectEvent, Function1 formatEventDate, N0.FocusManager focusManager, int changed, int changed1, Composer composer, int force) {
        EventsList(modifier, events, selectEventLabel, noSearchResultsText, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, isQueryBlank, onSelectEvent, formatEventDate, focusManager, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    /**
     * The empty state shown when the view model has no containers and the search field is empty.
     * It is a column holding an image, a title and a description, on a fixed background colour.
     * titleColor, descriptionColor and accentColor style the text and the image filter.
     */
    public static final void NoAvailableContainersScreen(Modifier modifier, String noAvailableContainersTitle, String noAvailableContainersDescription, int titleColor, int descriptionColor, int accentColor, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(noAvailableContainersTitle, "noAvailableContainersTitle");
        Intrinsics.checkNotNullParameter(noAvailableContainersDescription, "noAvailableContainersDescription");
        // The change flags use slots 0 to 5 for modifier, the two strings and the three colours.
        // The codes follow the same 4/2, 32/16 and higher pattern as in EventsList.
        Composer scopeComposer = composer.startRestartGroup(1428880500);
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changed(noAvailableContainersTitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changed(noAvailableContainersDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changed(titleColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= scopeComposer.changed(descriptionColor) ? 16384 : 8192;
        }
        int mergedDirty = (0x30000 & changed) == 0 ? dirty | (scopeComposer.changed(accentColor) ? 131072 : 65536) : dirty;
        // 0x12493 covers the force bit and the low bits of six slots. 74898 means all six are
        // unchanged and force is clear, and only then is the body skipped.
        if ((0x12493 & mergedDirty) == 74898 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1428880500, mergedDirty, -1,
                        "com.zenredor.ui.login.eventPicker.NoAvailableContainersScreen (EventPickerFragment.kt:611)");
            }
            // Three string resources supply the image's description argument and the tags for the
            // title and the description. Reading them in composition lets a configuration change
            // produce new values.
            String imageDescription = k1.StringResources_androidKt.stringResource(R.string.genericEmptyStateViewImageView, scopeComposer, 6);
            String titleTag = k1.StringResources_androidKt.stringResource(R.string.genericEmptyStateViewTitle, scopeComposer, 6);
            String descriptionTag = k1.StringResources_androidKt.stringResource(R.string.genericEmptyStateViewDescription, scopeComposer, 6);
            // The column's own modifier layers a fixed parsed colour behind the caller's modifier.
            // The mask 2 leaves the shape argument at its default.
            Modifier background = BackgroundKt.b(modifier, ColorKt.Color(Color.parseColor("#F7F7FC")), null, 2, null);
            c0.Arrangement.Vertical verticalArrangement = c0.Arrangement.INSTANCE.f();
            I0.Alignment.Companion alignment = I0.Alignment.Companion;
            // The column's measure policy is built from a vertical arrangement and a horizontal
            // alignment taken from Arrangement and Alignment.
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), scopeComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            Modifier materialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, background);
            h1.ComposeUiNode.Companion uiNode = h1.ComposeUiNode.Companion;
            Lc.Function0 constructor = uiNode.getConstructor();
            // A UI node may be emitted only under an Applier. If the composer's applier is
            // something else, invalidApplier is called before any node work starts.
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens a reusable node. On first insertion the node is created from the ComposeUiNode
            // constructor. On later compositions the existing node is reused. The endNode near the
            // end of this method closes it.
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            // Each Updater.c call pairs a value with the matching ComposeUiNode setter: measure
            // policy, resolved composition locals, and later the materialized modifier.
            Composer updater = Updater.a(scopeComposer);
            Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered one. Unchanged recompositions therefore skip that setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, uiNode.getSetModifier());
            c0.ColumnScope columnScope = c0.ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The image is aligned through ColumnScope.a with Alignment.g() and sits 100 dp down.
            // The mask 13 leaves the other three sides at their defaults.
            Modifier imageModifier = androidx.compose.foundation.layout.PaddingKt.l(columnScope.a(companion, alignment.g()), 0.0F, Dp.m(100), 0.0F, 0.0F, 13,
                    null);
            // The drawable is drawn with a colour filter built from accentColor, so the same
            // artwork follows the view model's accent colour.
            ImageKt.Image(k1.PainterResources_androidKt.painterResource(R.drawable.event_picker_no_available_containers, scopeComposer, 6), imageDescription, imageModifier, null, null, 0.0F,
                    ColorFilter.Companion.b(ColorFilter.Companion, ColorKt.Color(accentColor), 0, 2, null), scopeComposer, 0, 56);
            // The title and description share 40 dp side values and a 16 dp top value, so both
            // text blocks line up under the image.
            Modifier titleWidth = androidx.compose.foundation.layout.SizeKt.g(companion, 0.0F, 1, null);
            float topPadding = 16;
            float titleTop = Dp.m(topPadding);
            float sidePadding = 40;
            Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.l(titleWidth, Dp.m(sidePadding), titleTop, Dp.m(sidePadding), 0.0F, 8, null);
            // The semantics lambda is remembered and keyed on the tag string. It is recreated only
            // when the resource text changes, which keeps the semantics modifier equal across
            // ordinary recompositions.
            scopeComposer.startReplaceGroup(250015120);
            String tag = titleTag;
            boolean tagChanged = scopeComposer.changed(tag);
            Object cachedSemantics = scopeComposer.rememberedValue();
            if (tagChanged || cachedSemantics == Composer.Companion.getEmpty()) {
                cachedSemantics = (Function1) receiver -> noAvailableContainersTitleTagLambda(tag, (m1.SemanticsPropertyReceiver) receiver);
                scopeComposer.updateRememberedValue(cachedSemantics);
            }
            Function1 titleSemantics = (Function1) cachedSemantics;
            scopeComposer.endReplaceGroup();
            // semantics$default is given mask 1, so its first parameter, mergeDescendants, keeps
            // its default and the false argument is not used.
            Modifier taggedTitle = m1.SemanticsModifierKt.semantics$default(titleModifier, false, titleSemantics, 1, null);
            long fontSize = TextUnitKt.getSp(24);
            App.Companion app = App.Companion;
            t1.FontFamily fontFamily = t1.e_2.a(app.getInstance().getBoldTypeface());
            // The title uses the bold typeface from App, weight 700, 24 sp, 0.5 em spacing and a
            // text alignment from TextAlign.
            FontWeight fontWeight = new FontWeight(700);
            long color = ColorKt.Color(titleColor);
            int textAlign = z1.TextAlign.Companion.a();
            long letterSpacing = TextUnitKt.getEm(0.5);
            TextStyle style = new TextStyle(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, 0L,
                    null, null, null, 0, 0, null, 16744280, null);
            // Shifting right by 3 moves each parameter one slot lower. The title's slot 1 (0x70)
            // becomes slot 0 (0xe), the first argument of the text call.
            int shifted = mergedDirty >> 3;
            TextKt.b(noAvailableContainersTitle, taggedTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, scopeComposer, shifted & 0xe, 0,
                    65532);
            Modifier descriptionWidth = androidx.compose.foundation.layout.SizeKt.g(companion, 0.0F, 1, null);
            float descriptionTop = Dp.m(topPadding);
            // The description flags come from the same shift. The description string moves from
            // slot 2 to slot 1 (0x70). 0x180 marks the literal 15.0F in slot 2 as static.
            // descriptionColor moves from slot 4 to slot 3 (0x1c00), and accentColor from slot 5
            // to slot 4 (0xe000).
            D9.DescriptionTextKt.DescriptionText(androidx.compose.foundation.layout.PaddingKt.l(descriptionWidth, Dp.m(sidePadding), descriptionTop, Dp.m(sidePadding), 0.0F, 8, null), noAvailableContainersDescription, 15.0F,
                    descriptionColor, accentColor, app.getInstance().getRegularTypeface(), descriptionTag, scopeComposer, shifted & 0x70 | 0x180 | shifted & 0x1c00 | 0xe000 & shifted, 0);
            // Closes the column node opened above. It must come before the trace end and the
            // restart group close.
            scopeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = scopeComposer.endRestartGroup();
        if (restartScope != null) {
            // Re-registers this screen with its captured arguments, so an invalidation of this
            // scope alone calls it again through updateNoAvailableContainersScreen.
            restartScope.updateScope((restartComposer, force) -> updateNoAvailableContainersScreenLambda(modifier, noAvailableContainersTitle, noAvailableContainersDescription, titleColor, descriptionColor, accentColor, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * The title's semantics block. It forwards the resource tag to SemanticsPropertiesKt.N for the
     * title text.
     */
    private static final Unit noAvailableContainersTitleTag(String tag, m1.SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.SemanticsPropertiesKt.N($this$semantics, tag);
        return Unit.INSTANCE;
    }

    /**
     * The restart entry for NoAvailableContainersScreen. The force bit from changed | 1 makes the
     * skip test at 243 fail.
     */
    private static final Unit updateNoAvailableContainersScreen(Modifier modifier, String noAvailableContainersTitle, String noAvailableContainersDescription, int titleColor, int descriptionColor, int accentColor, int changed, Composer composer, int force) {
        NoAvailableContainersScreen(modifier, noAvailableContainersTitle, noAvailableContainersDescription, titleColor, descriptionColor, accentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The empty state shown when a non-empty query leaves no containers. It shares the image and
     * background with NoAvailableContainersScreen but has no title, only a description styled with
     * descriptionColor and accentColor.
     */
    public static final void NoAvailableSearchedContainersScreen(Modifier modifier, String noAvailableContainersDescription, int descriptionColor, int accentColor, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(noAvailableContainersDescription, "noAvailableContainersDescription");
        Composer scopeComposer = composer.startRestartGroup(-2077937023);
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changed(noAvailableContainersDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changed(descriptionColor) ? 256 : 128;
        }
        int mergedDirty = (changed & 0xc00) == 0 ? dirty | (scopeComposer.changed(accentColor) ? 2048 : 1024) : dirty;
        // Four slots are checked: 0x493 covers force plus the low bits of slots 0 to 3, and 1170
        // means all four are unchanged.
        if ((mergedDirty & 0x493) == 1170 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2077937023, mergedDirty, -1,
                        "com.zenredor.ui.login.eventPicker.NoAvailableSearchedContainersScreen (EventPickerFragment.kt:666)");
            }
            // Only the image description and the description tag are read, because this variant
            // shows no title.
            String imageDescription = k1.StringResources_androidKt.stringResource(R.string.genericEmptyStateViewImageView, scopeComposer, 6);
            String descriptionTag = k1.StringResources_androidKt.stringResource(R.string.genericEmptyStateViewDescription, scopeComposer, 6);
            Modifier background = BackgroundKt.b(modifier, ColorKt.Color(Color.parseColor("#F7F7FC")), null, 2, null);
            c0.Arrangement.Vertical verticalArrangement = c0.Arrangement.INSTANCE.f();
            I0.Alignment.Companion alignment = I0.Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), scopeComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            Modifier materialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, background);
            h1.ComposeUiNode.Companion uiNode = h1.ComposeUiNode.Companion;
            Lc.Function0 constructor = uiNode.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            Composer updater = Updater.a(scopeComposer);
            Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, uiNode.getSetModifier());
            c0.ColumnScope columnScope = c0.ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The image sits at the same 100 dp offset as in the other empty state, so switching
            // between the two states keeps the picture in place.
            Modifier imageModifier = androidx.compose.foundation.layout.PaddingKt.l(columnScope.a(companion, alignment.g()), 0.0F, Dp.m(100), 0.0F, 0.0F, 13,
                    null);
            ImageKt.Image(k1.PainterResources_androidKt.painterResource(R.drawable.event_picker_no_available_containers, scopeComposer, 6), imageDescription, imageModifier, null, null, 0.0F,
                    ColorFilter.Companion.b(ColorFilter.Companion, ColorKt.Color(accentColor), 0, 2, null), scopeComposer, 0, 56);
            // The description uses the same 40 dp sides and 16 dp top as the other empty screen.
            Modifier descriptionWidth = androidx.compose.foundation.layout.SizeKt.g(companion, 0.0F, 1, null);
            float descriptionTop = Dp.m(16);
            float sidePadding = 40;
            Modifier descriptionModifier = androidx.compose.foundation.layout.PaddingKt.l(descriptionWidth, Dp.m(sidePadding), descriptionTop, Dp.m(sidePadding), 0.0F, 8, null);
            Typeface typeface = App.Companion.getInstance().getRegularTypeface();
            // This time the flags are shifted left, because DescriptionText's parameters sit one
            // slot higher than this method's. The description in slot 1 already lines up
            // (mergedDirty & 0x70). descriptionColor moves from slot 2 to slot 3 (0x1c00), and
            // accentColor from slot 3 to slot 4 (0xe000). 0x180 marks the literal 15.0F in slot 2
            // as static.
            int shifted = mergedDirty << 3;
            D9.DescriptionTextKt.DescriptionText(descriptionModifier, noAvailableContainersDescription, 15.0F, descriptionColor, accentColor, typeface, descriptionTag, scopeComposer, mergedDirty & 0x70 | 0x180 | shifted & 0x1c00 | shifted & 0xe000, 0);
            scopeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = scopeComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart callback captures modifier, description, both colours and the original
            // changed value.
            restartScope.updateScope((restartComposer, force) -> updateNoAvailableSearchedContainersScreenLambda(modifier, noAvailableContainersDescription, descriptionColor, accentColor, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Re-invokes NoAvailableSearchedContainersScreen with the force bit set, so the body runs even
     * if nothing compares different.
     */
    private static final Unit updateNoAvailableSearchedContainersScreen(Modifier modifier, String noAvailableContainersDescription, int descriptionColor, int accentColor, int changed, Composer composer, int force) {
        NoAvailableSearchedContainersScreen(modifier, noAvailableContainersDescription, descriptionColor, accentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The header block shown above the list when containers exist. It is a column on
     * backgroundColor, taking its modifier from the constraint layout, with a bold 15 sp title and
     * a 13 sp description whose colour comes from textColor.
     */
    public static final void TitleAndDescription(Modifier modifier, String title, String description, int backgroundColor, int textColor, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Composer scopeComposer = composer.startRestartGroup(-2037290738);
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changed(backgroundColor) ? 2048 : 1024;
        }
        // textColor occupies slot 4 with codes 16384 and 8192. 0x2493 and 9362 in the skip test
        // cover exactly the five slots plus the force bit.
        int mergedDirty = (changed & 0x6000) == 0 ? dirty | (scopeComposer.changed(textColor) ? 16384 : 8192) : dirty;
        if ((mergedDirty & 0x2493) == 9362 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2037290738, mergedDirty, -1,
                        "com.zenredor.ui.login.eventPicker.TitleAndDescription (EventPickerFragment.kt:397)");
            }
            // Both tags come from string resources and are attached to the two texts through
            // remembered semantics lambdas.
            String titleTag = k1.StringResources_androidKt.stringResource(R.string.eventPickerHeaderTitle, scopeComposer, 6);
            String descriptionTag = k1.StringResources_androidKt.stringResource(R.string.eventPickerHeaderDescription, scopeComposer, 6);
            // The column's modifier applies SizeKt.g, then a backgroundColor background, then
            // ScrollKt.d with a state created by ScrollKt.a in this composition.
            Modifier scrollable = androidx.compose.foundation.ScrollKt.d(BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.g(modifier, 0.0F, 1,
                    null), ColorKt.Color(backgroundColor), null, 2, null), androidx.compose.foundation.ScrollKt.a(0, scopeComposer, 0, 1), false, null,
                    false, 14, null);
            I0.Alignment.Horizontal horizontalAlignment = I0.Alignment.Companion.k();
            MeasurePolicy measurePolicy = ColumnKt.a(c0.Arrangement.INSTANCE.f(), horizontalAlignment, scopeComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            Modifier materialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, scrollable);
            h1.ComposeUiNode.Companion uiNode = h1.ComposeUiNode.Companion;
            Lc.Function0 constructor = uiNode.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            Composer updater = Updater.a(scopeComposer);
            Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, uiNode.getSetModifier());
            c0.ColumnScopeInstance columnScope = c0.ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            float titleTop = Dp.m(padding);
            // The title gets 16 dp on start, top and end. The mask 8 leaves its bottom at the
            // default, because the description's top value supplies the gap.
            Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.l(companion, Dp.m(padding), titleTop, Dp.m(padding), 0.0F, 8, null);
            // The title semantics lambda is cached and keyed on titleTag. The description's lambda
            // further down is cached separately under its own group key.
            scopeComposer.startReplaceGroup(668821027);
            boolean titleTagChanged = scopeComposer.changed(titleTag);
            Object cachedTitleSemantics = scopeComposer.rememberedValue();
            if (titleTagChanged || cachedTitleSemantics == Composer.Companion.getEmpty()) {
                cachedTitleSemantics = (Function1) receiver -> headerTitleTagLambda(titleTag, (m1.SemanticsPropertyReceiver) receiver);
                scopeComposer.updateRememberedValue(cachedTitleSemantics);
            }
            Function1 titleSemantics = (Function1) cachedTitleSemantics;
            scopeComposer.endReplaceGroup();
            Modifier taggedTitle = m1.SemanticsModifierKt.semantics$default(titleModifier, false, titleSemantics, 1, null);
            long titleColor = ColorKt.Color(textColor);
            App.Companion app = App.Companion;
            t1.FontFamily titleFont = t1.e_2.a(app.getInstance().getBoldTypeface());
            long titleSize = TextUnitKt.getSp(15);
            // mergedDirty >> 3 & 0xe moves title's flags from slot 1 to slot 0 for the text
            // argument.
            TextKt.b(title, taggedTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(titleColor, titleSize, null, null, null, titleFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777180, null), scopeComposer, mergedDirty >> 3 & 0xe, 0, 65532);
            // The description gets a 4 dp top and 16 dp on the sides and bottom. The small top
            // keeps it close to the title.
            float descriptionTop = Dp.m(4);
            float descriptionBottom = Dp.m(padding);
            Modifier descriptionModifier = androidx.compose.foundation.layout.PaddingKt.k(companion, Dp.m(padding), descriptionTop, Dp.m(padding), descriptionBottom);
            scopeComposer.startReplaceGroup(668834665);
            String tag = descriptionTag;
            boolean descriptionTagChanged = scopeComposer.changed(tag);
            Object cachedDescriptionSemantics = scopeComposer.rememberedValue();
            if (descriptionTagChanged || cachedDescriptionSemantics == Composer.Companion.getEmpty()) {
                cachedDescriptionSemantics = (Function1) receiver -> headerDescriptionTagLambda(tag, (m1.SemanticsPropertyReceiver) receiver);
                scopeComposer.updateRememberedValue(cachedDescriptionSemantics);
            }
            Function1 descriptionSemantics = (Function1) cachedDescriptionSemantics;
            scopeComposer.endReplaceGroup();
            Modifier taggedDescription = m1.SemanticsModifierKt.semantics$default(descriptionModifier, false, descriptionSemantics, 1, null);
            // The description colour is derived from textColor through withAlpha$default. Its mask
            // 1 means the function's own default alpha replaces the 0.0F argument.
            long descriptionColor = ColorKt.Color(app.ui.ColorExtensionsKt.withAlpha$default(textColor, 0.0F, 1, null));
            t1.FontFamily descriptionFont = t1.e_2.a(app.getInstance().getRegularTypeface());
            long descriptionSize = TextUnitKt.getSp(13);
            TextKt.b(description, taggedDescription, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(descriptionColor, descriptionSize, null, null, null, descriptionFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777180, null), scopeComposer, mergedDirty >> 6 & 0xe, 0, 65532);
            scopeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart group is closed on both the skipped and the rendered path. A non-null scope
        // is then given the re-invocation callback.
        ScopeUpdateScope restartScope = scopeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, force) -> updateTitleAndDescriptionLambda(modifier, title, description, backgroundColor, textColor, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * The title semantics block, reached through headerTitleTagLambda from the remembered lambda
     * in TitleAndDescription.
     */
    private static final Unit headerTitleTag(String tag, m1.SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.SemanticsPropertiesKt.N($this$semantics, tag);
        return Unit.INSTANCE;
    }

    /**
     * The description semantics block, reached through headerDescriptionTagLambda with the
     * description tag resource.
     */
    private static final Unit headerDescriptionTag(String tag, m1.SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.SemanticsPropertiesKt.N($this$semantics, tag);
        return Unit.INSTANCE;
    }

    /**
     * The restart entry for TitleAndDescription. changed | 1 forces the body to run after an
     * invalidation.
     */
    private static final Unit updateTitleAndDescription(Modifier modifier, String title, String description, int backgroundColor, int textColor, int changed, Composer composer, int force) {
        TitleAndDescription(modifier, title, description, backgroundColor, textColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Accessors used by the generated lambda classes.
    public static final String access$readStateValue(MutableState state) {
        // ConstraintLayoutContent reads the query through this accessor. Because the read happens
        // during that lambda's composition, a query change recomposes the layout content.
        return readStateValue(state);
    }

    /**
     * The write-side counterpart of access$readStateValue. It simply forwards to setQueryValue.
     */
    public static final void access$setQueryValue(MutableState state, String value) {
        setQueryValue(state, value);
    }

    /**
     * Bridges the remembered screen semantics lambda in EventPickerScreen to the private
     * screenTag.
     */
    public static Unit screenTagLambda(String tag, m1.SemanticsPropertyReceiver receiver) {
        return screenTag(tag, receiver);
    }

    public static Unit noAvailableContainersTitleTagLambda(String tag, m1.SemanticsPropertyReceiver receiver) {
        return noAvailableContainersTitleTag(tag, receiver);
    }

    /**
     * Forwards every EventsList argument plus both flag words and force to updateEventsList.
     */
    public static Unit updateEventsListLambda(Modifier modifier, List events, String selectEventLabel, String noSearchResultsText, int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor, int imageOverlayColor,
            boolean isQueryBlank, Function1 onSelectEvent, Function1 formatEventDate, N0.FocusManager focusManager, int changed, int changed1, Composer composer, int force) {
        return updateEventsList(modifier, events, selectEventLabel, noSearchResultsText, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, isQueryBlank, onSelectEvent, formatEventDate, focusManager, changed, changed1, composer, force);
    }

    /**
     * Used by EventItem's cached title semantics lambda, so each row's title carries "titleFor"
     * followed by its id.
     */
    public static Unit eventTitleTagLambda(ContainerEntity item, m1.SemanticsPropertyReceiver receiver) {
        return eventTitleTag(item, receiver);
    }

    public static Unit updateNoAvailableContainersScreenLambda(Modifier modifier, String noAvailableContainersTitle, String noAvailableContainersDescription, int titleColor, int descriptionColor, int accentColor, int changed, Composer composer, int force) {
        return updateNoAvailableContainersScreen(modifier, noAvailableContainersTitle, noAvailableContainersDescription, titleColor, descriptionColor, accentColor, changed, composer, force);
    }

    public static Unit updateNoAvailableSearchedContainersScreenLambda(Modifier modifier, String noAvailableContainersDescription, int descriptionColor, int accentColor, int changed, Composer composer, int force) {
        return updateNoAvailableSearchedContainersScreen(modifier, noAvailableContainersDescription, descriptionColor, accentColor, changed, composer, force);
    }

    /**
     * The restart bridge for EventPickerScreen, called from the lambda registered at the end of
     * that method.
     */
    public static Unit updateEventPickerScreenLambda(EventPickerViewModel viewModel, Function1 onSearchValueChange, Function1 onSelectEvent, Function1 formatEventDate, Lc.Function0 onLogoutClicked, Lc.Function0 isInitialNetworkStatusAvailable, int changed, Composer composer, int force) {
        return updateEventPickerScreen(viewModel, onSearchValueChange, onSelectEvent, formatEventDate, onLogoutClicked, isInitialNetworkStatusAvailable, changed, composer, force);
    }

    public static Unit updateTitleAndDescriptionLambda(Modifier modifier, String title, String description, int backgroundColor, int textColor, int changed, Composer composer, int force) {
        return updateTitleAndDescription(modifier, title, description, backgroundColor, textColor, changed, composer, force);
    }

    /**
     * Used by EventItem's cached date semantics lambda. The resulting tag is "descriptionFor"
     * followed by the id.
     */
    public static Unit eventDescriptionTagLambda(ContainerEntity item, m1.SemanticsPropertyReceiver receiver) {
        return eventDescriptionTag(item, receiver);
    }

    /**
     * Forwards all EventItem arguments and both flag words to updateEventItem.
     */
    public static Unit updateEventItemLambda(ContainerEntity item, String selectEventLabel, int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor, int imageOverlayColor, Function1 formatEventDate, Function1 onEventSelected,
            N0.FocusManager focusManager, int changed, int changed1, Composer composer, int force) {
        return updateEventItem(item, selectEventLabel, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, formatEventDate, onEventSelected, focusManager, changed, changed1, composer, force);
    }

    public static Unit headerDescriptionTagLambda(String tag, m1.SemanticsPropertyReceiver receiver) {
        return headerDescriptionTag(tag, receiver);
    }

    /**
     * The target of the key function built in eventsListContent. It returns the entity's id as an
     * Object.
     */
    public static Object eventKeyLambda(ContainerEntity item) {
        return eventKey(item);
    }

    /**
     * A public route into eventsListContent, taking the LazyListScope as the last argument.
     */
    public static Unit eventsListContentLambda(List events, String selectEventLabel, int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor, int imageOverlayColor, Function1 formatEventDate, Function1 onSelectEvent,
            N0.FocusManager focusManager, LazyListScope scope) {
        return eventsListContent(events, selectEventLabel, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, formatEventDate, onSelectEvent, focusManager, scope);
    }

    public static Unit headerTitleTagLambda(String tag, m1.SemanticsPropertyReceiver receiver) {
        return headerTitleTag(tag, receiver);
    }

    /**
     * Used by EventItem's icon semantics lambda, producing the "iconViewFor" tag per row.
     */
    public static Unit eventIconTagLambda(ContainerEntity item, m1.SemanticsPropertyReceiver receiver) {
        return eventIconTag(item, receiver);
    }

    /**
     * Renders one container row. An outer row holds a content row and a button row. The content
     * row holds a 40 dp remote logo and a text row; the text row holds a column with the name and
     * the formatted start date. The button row holds the select button. Node opens and closes must
     * stay paired: four opens are closed by three endNode calls before the button row and two
     * after it.
     */
    public static final void EventItem(ContainerEntity item, String selectEventLabel, int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor, int imageOverlayColor, Function1 formatEventDate, Function1 onEventSelected, N0.FocusManager focusManager,
            Composer composer, int changed, int changed1) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(selectEventLabel, "selectEventLabel");
        Intrinsics.checkNotNullParameter(formatEventDate, "formatEventDate");
        Intrinsics.checkNotNullParameter(onEventSelected, "onEventSelected");
        Intrinsics.checkNotNullParameter(focusManager, "focusManager");
        Composer scopeComposer = composer.startRestartGroup(1906220273);
        // 4 is the "different" code for slot 0 of changed1, used below for focusManager.
        int changedHit = 4;
        if ((changed & 6) == 0) {
            // The item is compared by instance, so an entity object with equal contents but a new
            // identity still counts as different.
            dirty = (scopeComposer.changedInstance(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changed(selectEventLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changed(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= scopeComposer.changed(buttonColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= scopeComposer.changed(buttonTextColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= scopeComposer.changed(imagePlaceholderColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= scopeComposer.changed(imageOverlayColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // The two callbacks are compared by instance in slots 8 and 9. A caller that creates
            // new lambdas on each composition defeats skipping for the row.
            dirty |= scopeComposer.changedInstance(formatEventDate) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= scopeComposer.changedInstance(onEventSelected) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // focusManager is the only parameter in changed1. An unchanged instance writes 2 and a
            // changed one writes changedHit (4).
            dirty1 = changed1 | (!scopeComposer.changedInstance(focusManager) ? 2 : changedHit);
        } else {
            dirty1 = changed1;
        }
        // The row is skipped only if all ten slots in dirty read unchanged, focusManager's slot in
        // dirty1 reads 2 with the force bit clear, and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1906220273, dirty, dirty1, "com.zenredor.ui.login.eventPicker.EventItem (EventPickerFragment.kt:495)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row's background uses backgroundColor, then PaddingKt.h with 16 dp and SizeKt.g
            // are applied on top.
            Modifier background = BackgroundKt.b(companion, ColorKt.Color(backgroundColor), null, 2, null);
            float padding = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.PaddingKt.h(background, Dp.m(padding)),
                    0.0F, 1, null);
            I0.Alignment.Companion alignment = I0.Alignment.Companion;
            I0.Alignment.Vertical verticalAlignment = alignment.i();
            c0.Arrangement arrangement = c0.Arrangement.INSTANCE;
            // The outer row's policy combines Arrangement.c() with vertical alignment i(). The
            // content row and the button row are its two children.
            MeasurePolicy rowPolicy = RowKt.b(arrangement.c(), verticalAlignment, scopeComposer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap rowLocals = scopeComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, rowModifier);
            h1.ComposeUiNode.Companion uiNode = h1.ComposeUiNode.Companion;
            Lc.Function0 rowConstructor = uiNode.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(rowConstructor);
            } else {
                scopeComposer.useNode();
            }
            Composer rowUpdater = Updater.a(scopeComposer);
            Updater.c(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.c(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            // The content row passes 1.0F and false through RowScope.c, then adds a 16 dp end
            // value so its text keeps a gap before the button row.
            Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.l(RowScopeInstance.INSTANCE.c(BackgroundKt.b(companion, ColorKt.Color(backgroundColor), null, 2, null), 1.0F,
                    false), 0.0F, 0.0F, Dp.m(padding), 0.0F, 11, null);
            // Arrangement.n with 16 dp spaces the logo and the text row apart.
            MeasurePolicy contentPolicy = RowKt.b(arrangement.n(Dp.m(padding), alignment.k()), alignment.i(), scopeComposer, 54);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap contentLocals = scopeComposer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, contentModifier);
            Lc.Function0 contentConstructor = uiNode.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(contentConstructor);
            } else {
                scopeComposer.useNode();
            }
            Composer contentUpdater = Updater.a(scopeComposer);
            Updater.c(contentUpdater, contentPolicy, uiNode.getSetMeasurePolicy());
            Updater.c(contentUpdater, contentLocals, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 contentSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, contentSetKeyHash);
            }
            Updater.c(contentUpdater, contentMaterialized, uiNode.getSetModifier());
            // The logo box is 40 dp in both directions, matching the literal 40 passed to
            // RemoteImage.
            float imageSize = 40;
            Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.SizeKt.q(companion, Dp.m(imageSize)),
                    Dp.m(imageSize));
            // The icon's semantics lambda is keyed on the item instance. The row's three tag
            // lambdas are each cached under their own group key and rebuilt when the entity
            // changes.
            scopeComposer.startReplaceGroup(-1593424909);
            boolean iconInvalid = scopeComposer.changedInstance(item);
            Object cachedIconSemantics = scopeComposer.rememberedValue();
            if (iconInvalid || cachedIconSemantics == Composer.Companion.getEmpty()) {
                cachedIconSemantics = (Function1) receiver -> eventIconTagLambda(item, (m1.SemanticsPropertyReceiver) receiver);
                scopeComposer.updateRememberedValue(cachedIconSemantics);
            }
            Function1 iconSemantics = (Function1) cachedIconSemantics;
            scopeComposer.endReplaceGroup();
            Modifier taggedImage = m1.SemanticsModifierKt.semantics$default(imageModifier, false, iconSemantics, 1, null);
            // A null logo URL becomes "". Uri.encode then percent-encodes every character outside
            // letters, digits, its unreserved set and the extra list given. For example, "a b.png"
            // becomes "a%20b.png". "%" is in the list, so sequences that are already encoded pass
            // through unchanged.
            String logoUrl = item.getLogoUrl();
            String encodedUrl = Uri.encode(logoUrl == null ? "" : logoUrl, "@#&=*+-_.,:!?()/~'%");
            // dirty >> 9 drops three slots. imagePlaceholderColor moves from slot 6 (0x380000) to
            // slot 3 (0x1c00), and imageOverlayColor from slot 7 to slot 4 (0xe000). 0x30 marks
            // the literal size 40 in slot 1 as static.
            int shifted = dirty >> 9;
            D9.RemoteImageKt.RemoteImage(taggedImage, 40, encodedUrl, imagePlaceholderColor, imageOverlayColor, null, scopeComposer, shifted & 0x1c00 | 0x30 | shifted & 0xe000, 32);
            // The text row is measured with IntrinsicSize.Max through IntrinsicKt.a.
            Modifier intrinsicRow = androidx.compose.foundation.layout.IntrinsicKt.a(companion, IntrinsicSize.Max);
            MeasurePolicy textRowPolicy = RowKt.b(arrangement.n(Dp.m(padding), alignment.k()), alignment.i(), scopeComposer, 54);
            int textRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap textRowLocals = scopeComposer.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, intrinsicRow);
            Lc.Function0 textRowConstructor = uiNode.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(textRowConstructor);
            } else {
                scopeComposer.useNode();
            }
            Composer textRowUpdater = Updater.a(scopeComposer);
            Updater.c(textRowUpdater, textRowPolicy, uiNode.getSetMeasurePolicy());
            Updater.c(textRowUpdater, textRowLocals, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 textRowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (textRowUpdater.getInserting() || !Intrinsics.areEqual(textRowUpdater.rememberedValue(), textRowKeyHash)) {
                textRowUpdater.updateRememberedValue(textRowKeyHash);
                textRowUpdater.apply(textRowKeyHash, textRowSetKeyHash);
            }
            Updater.c(textRowUpdater, textRowMaterialized, uiNode.getSetModifier());
            Modifier wrappedColumn = androidx.compose.foundation.layout.SizeKt.w(companion, null, false, 1, null);
            // The inner column stacks the name and the date with a 5 dp Arrangement.o gap.
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.o(Dp.m(5), alignment.i()), alignment.k(), scopeComposer, 54);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap columnLocals = scopeComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, wrappedColumn);
            Lc.Function0 columnConstructor = uiNode.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(columnConstructor);
            } else {
                scopeComposer.useNode();
            }
            Composer columnUpdater = Updater.a(scopeComposer);
            Updater.c(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, uiNode.getSetModifier());
            c0.ColumnScopeInstance columnScope = c0.ColumnScopeInstance.INSTANCE;
            scopeComposer.startReplaceGroup(-1206355486);
            boolean titleInvalid = scopeComposer.changedInstance(item);
            Object cachedTitleSemantics = scopeComposer.rememberedValue();
            if (titleInvalid || cachedTitleSemantics == Composer.Companion.getEmpty()) {
                cachedTitleSemantics = (Function1) receiver -> eventTitleTagLambda(item, (m1.SemanticsPropertyReceiver) receiver);
                scopeComposer.updateRememberedValue(cachedTitleSemantics);
            }
            Function1 titleSemantics = (Function1) cachedTitleSemantics;
            scopeComposer.endReplaceGroup();
            Modifier taggedTitle = m1.SemanticsModifierKt.semantics$default(companion, false, titleSemantics, 1, null);
            // A null name is shown as an empty string rather than failing, so rows with missing
            // names still render.
            String name = item.getName();
            String title = name == null ? "" : name;
            int overflow = z1.TextOverflow.Companion.b();
            long titleSize = TextUnitKt.getSp(15);
            App.Companion app = App.Companion;
            t1.FontFamily titleFont = t1.e_2.a(app.getInstance().getBoldTypeface());
            long titleColor = ColorKt.Color(textColor);
            long titleSpacing = TextUnitKt.getEm(0.25);
            // The name is drawn bold at 15 sp with 0.25 em spacing. It uses the overflow value
            // from TextOverflow.b() and the literal 2 in the text call's options.
            TextKt.b(title, taggedTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 2, 0, null,
                    new TextStyle(titleColor, titleSize, null, null, null, titleFont, null, titleSpacing, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777052, null), scopeComposer, 0, 3120, 55292);
            scopeComposer.startReplaceGroup(-1206334680);
            boolean descriptionInvalid = scopeComposer.changedInstance(item);
            Object cachedDescriptionSemantics = scopeComposer.rememberedValue();
            if (descriptionInvalid || cachedDescriptionSemantics == Composer.Companion.getEmpty()) {
                cachedDescriptionSemantics = (Function1) receiver -> eventDescriptionTagLambda(item, (m1.SemanticsPropertyReceiver) receiver);
                scopeComposer.updateRememberedValue(cachedDescriptionSemantics);
            }
            Function1 descriptionSemantics = (Function1) cachedDescriptionSemantics;
            scopeComposer.endReplaceGroup();
            Modifier taggedDescription = m1.SemanticsModifierKt.semantics$default(companion, false, descriptionSemantics, 1, null);
            // getStartDate() is an Integer that is widened to a Long before formatting. For
            // example, 42 becomes 42L, and a missing date reaches formatEventDate as null. The
            // callback's result is cast to String, so formatEventDate must return a String.
            Integer startDate = item.getStartDate();
            String formattedDate = (String) formatEventDate.invoke(startDate != null ? Long.valueOf(startDate.intValue()) : null);
            long dateSize = TextUnitKt.getSp(13);
            t1.FontFamily dateFont = t1.e_2.a(app.getInstance().getRegularTypeface());
            // The date colour is derived from textColor through withAlpha$default, the same way as
            // the header description, with 13 sp regular type.
            long dateColor = ColorKt.Color(app.ui.ColorExtensionsKt.withAlpha$default(textColor, 0.0F, 1, null));
            long dateSpacing = TextUnitKt.getEm(0.25);
            TextKt.b(formattedDate, taggedDescription, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(dateColor, dateSize, null, null, null, dateFont, null, dateSpacing, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777052, null), scopeComposer, 0, 0, 65532);
            // These calls close, in reverse order, the column, the text row and the content row.
            // The button row that follows is therefore a sibling of the content row inside the
            // outer row.
            scopeComposer.endNode();
            scopeComposer.endNode();
            scopeComposer.endNode();
            // The button row passes null and true to SizeKt.w and repeats backgroundColor. Its
            // children are spaced with 8 dp and Alignment.j().
            Modifier buttonRowModifier = BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.w(companion, null, true, 1, null), ColorKt.Color(backgroundColor), null, 2,
                    null);
            MeasurePolicy buttonRowPolicy = RowKt.b(arrangement.n(Dp.m(8), alignment.j()), alignment.i(), scopeComposer, 54);
            int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            v0.CompositionLocalMap buttonRowLocals = scopeComposer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = I0.ComposedModifierKt.materializeModifier(scopeComposer, buttonRowModifier);
            Lc.Function0 buttonRowConstructor = uiNode.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(buttonRowConstructor);
            } else {
                scopeComposer.useNode();
            }
            Composer buttonRowUpdater = Updater.a(scopeComposer);
            Updater.c(buttonRowUpdater, buttonRowPolicy, uiNode.getSetMeasurePolicy());
            Updater.c(buttonRowUpdater, buttonRowLocals, uiNode.getSetResolvedCompositionLocals());
            Lc.Function2 buttonRowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowKeyHash)) {
                buttonRowUpdater.updateRememberedValue(buttonRowKeyHash);
                buttonRowUpdater.apply(buttonRowKeyHash, buttonRowSetKeyHash);
            }
            Updater.c(buttonRowUpdater, buttonRowMaterialized, uiNode.getSetModifier());
            // The button content runs inside CompositionLocalProvider, with a provided value built
            // from Boolean.FALSE through t0.x_2.b().d.
            v0.CompositionLocalKt.CompositionLocalProvider(t0.x_2.b().d(Boolean.FALSE), D0.ComposableLambdaKt.rememberComposableLambda(-1517262446, true, new Lc.Function2() {
                public static Unit buttonTagLambda(ContainerEntity entity, m1.SemanticsPropertyReceiver receiver) {
                    return buttonTag(entity, receiver);
                }

                // The button's tag is the id alone, without a prefix. For example, id 12 gives
                // "12", while the other parts of the same row use "iconViewFor12", "titleFor12"
                // and "descriptionFor12".
                private static final Unit buttonTag(ContainerEntity entity, m1.SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    m1.SemanticsPropertiesKt.N($this$semantics, String.valueOf(entity.getId()));
                    return Unit.INSTANCE;
                }

                // The click action clears focus first and then hands the entity to the selection
                // callback. Focus is therefore released before the callback runs. The
                // clearFocus$default mask 1 applies the default force value.
                private static final Unit selectEvent(N0.FocusManager manager, Function1 callback, ContainerEntity entity) {
                    N0.FocusManager.clearFocus$default(manager, false, 1, null);
                    callback.invoke(entity);
                    return Unit.INSTANCE;
                }

                // The skip test covers only the force bit and slot 0. All inputs the button uses
                // are captured from the enclosing row, whose own flags decide whether this lambda
                // is recreated.
                public final void content(Composer buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 3) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1517262446, buttonChanged, -1,
                                    "com.zenredor.ui.login.eventPicker.EventItem.<anonymous>.<anonymous>.<anonymous> (EventPickerFragment.kt:572)");
                        }
                        Modifier.Companion buttonCompanion = Modifier.Companion;
                        // The button is clipped with an 8 dp rounded-corner shape, filled with
                        // buttonColor, and given 90 dp and 40 dp through SizeKt.a.
                        Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.a(androidx.compose.foundation.layout.SizeKt.u(BackgroundKt.b(M0.ClipKt.clip(buttonCompanion,
                                g0.RoundedCornerShapeKt.a(8)), ColorKt.Color(buttonColor), null, 2, null), null, false, 3, null), Dp.m(90), Dp.m(40));
                        buttonComposer.startReplaceGroup(1004548711);
                        boolean tagInvalid = buttonComposer.changedInstance(item);
                        ContainerEntity tagItem = item;
                        Object cachedButtonSemantics = buttonComposer.rememberedValue();
                        if (tagInvalid || cachedButtonSemantics == Composer.Companion.getEmpty()) {
                            cachedButtonSemantics = (Function1) receiver -> buttonTagLambda(tagItem, (m1.SemanticsPropertyReceiver) receiver);
                            buttonComposer.updateRememberedValue(cachedButtonSemantics);
                        }
                        Function1 buttonSemantics = (Function1) cachedButtonSemantics;
                        buttonComposer.endReplaceGroup();
                        // The tag semantics are chained after the size and shape modifiers with
                        // then, so the tag applies to the whole button.
                        Modifier taggedButton = buttonModifier.then(m1.SemanticsModifierKt.semantics$default(buttonCompanion, false, buttonSemantics, 1, null));
                        // The button colours are built from buttonColor. The shifted
                        // ButtonDefaults.o value marks that argument's slot for ButtonDefaults.b.
                        t0.ButtonColors colors = t0.ButtonDefaults.INSTANCE.b(ColorKt.Color(buttonColor), 0L, 0L, 0L, buttonComposer, t0.ButtonDefaults.o << 12, 14);
                        // The content padding is 24 dp horizontally and 11 dp vertically through
                        // PaddingKt.b.
                        PaddingValues contentPadding = androidx.compose.foundation.layout.PaddingKt.b(Dp.m(24), Dp.m(11));
                        buttonComposer.startReplaceGroup(1004558777);
                        // The click lambda is rebuilt if the focus manager instance, the callback
                        // or the item changes. Otherwise the same instance is passed, so the
                        // button sees an equal onClick and can skip.
                        boolean clickInvalid = buttonComposer.changedInstance(focusManager) | buttonComposer.changed(onEventSelected) | buttonComposer.changedInstance(item);
                        N0.FocusManager clickFocusManager = focusManager;
                        Function1 clickCallback = onEventSelected;
                        ContainerEntity clickItem = item;
                        Object cachedClick = buttonComposer.rememberedValue();
                        if (clickInvalid || cachedClick == Composer.Companion.getEmpty()) {
                            cachedClick = (Lc.Function0) () -> selectEvent(clickFocusManager, clickCallback, clickItem);
                            buttonComposer.updateRememberedValue(cachedClick);
                        }
                        Lc.Function0 onClick = (Lc.Function0) cachedClick;
                        buttonComposer.endReplaceGroup();
                        // The button label is drawn by SelectButtonContent from selectEventLabel
                        // and buttonTextColor. That lambda is remembered under its own key in this
                        // composer.
                        t0.ButtonKt.b(onClick, taggedButton, false, null, colors, null, null, contentPadding, null,
                                D0.ComposableLambdaKt.rememberComposableLambda(-180446795, true, new EventPickerKt$SelectButtonContent(selectEventLabel, buttonTextColor), buttonComposer, 54), buttonComposer, 817889280, 364);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Adapts the generic Function2 call to content, unboxing the change flags from
                    // their Number form.
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, scopeComposer, 54), scopeComposer, ProvidedValue.i | 0x30);
            // Closes the button row, then the outer row, matching the two opens still pending at
            // this point.
            scopeComposer.endNode();
            scopeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = scopeComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart callback captures the item, the labels, the colours, the callbacks and
            // both original flag words.
            restartScope.updateScope((restartComposer, force) -> updateEventItemLambda(item, selectEventLabel, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, formatEventDate, onEventSelected, focusManager, changed, changed1, (Composer) restartComposer,
                    (Integer) force));
        }
    }

    /**
     * Per-row tags join a fixed prefix with the entity id, so two rows with different ids get
     * distinct tags. For example, id 5 gives "iconViewFor5".
     */
    private static final Unit eventIconTag(ContainerEntity item, m1.SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.SemanticsPropertiesKt.N($this$semantics, "iconViewFor" + item.getId());
        return Unit.INSTANCE;
    }

    private static final Unit eventTitleTag(ContainerEntity item, m1.SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.SemanticsPropertiesKt.N($this$semantics, "titleFor" + item.getId());
        return Unit.INSTANCE;
    }

    private static final Unit eventDescriptionTag(ContainerEntity item, m1.SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.SemanticsPropertiesKt.N($this$semantics, "descriptionFor" + item.getId());
        return Unit.INSTANCE;
    }

    /**
     * The restart entry for EventItem. It sets the force bit in changed and passes changed1
     * through updateChangedFlags.
     */
    private static final Unit updateEventItem(ContainerEntity item, String selectEventLabel, int backgroundColor, int textColor, int buttonColor, int buttonTextColor, int imagePlaceholderColor, int imageOverlayColor, Function1 formatEventDate, Function1 onEventSelected,
            N0.FocusManager focusManager, int changed, int changed1, Composer composer, int force) {
        EventItem(item, selectEventLabel, backgroundColor, textColor, buttonColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, formatEventDate, onEventSelected, focusManager, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    /**
     * The top-level screen. It reads accent colour, localization, refresh state, loading state,
     * offline state and containers from the view model, keeps the query in a saveable state, and
     * builds a constraint layout from a measurer, a scope, a constraint set and a custom measure
     * policy. All of these are remembered at this position and must be created in the same order
     * on every composition. The six parameters fill slots 0 to 5 and are each compared by
     * instance.
     */
    public static final void EventPickerScreen(EventPickerViewModel viewModel, Function1 onSearchValueChange, Function1 onSelectEvent, Function1 formatEventDate, Lc.Function0 onLogoutClicked, Lc.Function0 isInitialNetworkStatusAvailable, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onSearchValueChange, "onSearchValueChange");
        Intrinsics.checkNotNullParameter(onSelectEvent, "onSelectEvent");
        Intrinsics.checkNotNullParameter(formatEventDate, "formatEventDate");
        Intrinsics.checkNotNullParameter(onLogoutClicked, "onLogoutClicked");
        Intrinsics.checkNotNullParameter(isInitialNetworkStatusAvailable, "isInitialNetworkStatusAvailable");
        Composer scopeComposer = composer.startRestartGroup(-1224867481);
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changedInstance(onSearchValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changedInstance(onSelectEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changedInstance(formatEventDate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= scopeComposer.changedInstance(onLogoutClicked) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= scopeComposer.changedInstance(isInitialNetworkStatusAvailable) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1224867481, dirty, -1,
                        "com.zenredor.ui.login.eventPicker.EventPickerScreen (EventPickerFragment.kt:191)");
            }
            // One focus manager from LocalFocusManager is shared by refresh, search done, event
            // selection and the list.
            N0.FocusManager focusManager = (N0.FocusManager) scopeComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            int backgroundColor = Color.parseColor("#FFFFFF");
            int imagePlaceholderColor = Color.parseColor("#E5E5E5");
            int imageOverlayColor = Color.parseColor("#80282D30");
            int textColor = Color.parseColor("#282D30");
            int searchIconColor = Color.parseColor("#282D30");
            // Only the accent colour comes from the view model. The other colours are fixed parsed
            // strings, so theming the accent does not affect text or backgrounds.
            int themeColor = viewModel.getAccentColor();
            int buttonTextColor = Color.parseColor("#FFFFFF");
            // rememberSaveable gets no input keys. The saved query is therefore never reset by a
            // key change, only by writes to the state.
            Object[] saveableInputs = new Object[0];
            scopeComposer.startReplaceGroup(-1238709598);
            Object cachedQueryFactory = scopeComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The factory lambda is remembered without keys, because it captures nothing and only
            // creates the initial "" state.
            if (cachedQueryFactory == composerCompanion.getEmpty()) {
                cachedQueryFactory = (Lc.Function0) () -> createQueryState();
                scopeComposer.updateRememberedValue(cachedQueryFactory);
            }
            Lc.Function0 queryFactory = (Lc.Function0) cachedQueryFactory;
            scopeComposer.endReplaceGroup();
            int accentColor = themeColor;
            // The query state is created by createQueryState on first use and restored from saved
            // instance state afterwards, so typed text can survive a configuration change.
            MutableState queryState = (MutableState) F0.RememberSaveableKt.rememberSaveable(saveableInputs, null, null, queryFactory, scopeComposer, 3072, 6);
            // Localization is observed as state. A missing localization object or a missing field
            // both become "", so the screen can render before the strings arrive.
            z8.Localization placeholderStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), scopeComposer, 0).getValue();
            String searchPlaceholder;
            if (placeholderStrings == null || (searchPlaceholder = placeholderStrings.getSearchPlaceholder()) == null) {
                searchPlaceholder = "";
            }
            z8.Localization cancelStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), scopeComposer, 0).getValue();
            String searchCancel;
            if (cancelStrings == null || (searchCancel = cancelStrings.getSearchCancel()) == null) {
                searchCancel = "";
            }
            // A null refreshing value, as happens before the LiveData emits, is treated as not
            // refreshing.
            Boolean refreshing = (Boolean) E0.LiveDataAdapterKt.observeAsState(viewModel.getRefreshing(), scopeComposer, 0).getValue();
            boolean isRefreshing;
            if (refreshing != null) {
                isRefreshing = refreshing;
            } else {
                isRefreshing = false;
            }
            scopeComposer.startReplaceGroup(-1238697787);
            // The refresh lambda is rebuilt only when the focus manager or view model instance
            // changes, so the pull-refresh state receives a stable callback.
            boolean refreshInvalid = scopeComposer.changedInstance(focusManager) | scopeComposer.changedInstance(viewModel);
            Object cachedRefresh = scopeComposer.rememberedValue();
            if (refreshInvalid || cachedRefresh == composerCompanion.getEmpty()) {
                cachedRefresh = (Lc.Function0) () -> refreshEvents(focusManager, viewModel);
                scopeComposer.updateRememberedValue(cachedRefresh);
            }
            Lc.Function0 onRefresh = (Lc.Function0) cachedRefresh;
            scopeComposer.endReplaceGroup();
            // The pull-to-refresh state is built from the current flag and the callback. The same
            // state object feeds both the screen modifier and the indicator further down.
            r0.PullRefreshState pullRefreshState = r0.PullRefreshStateKt.a(isRefreshing, onRefresh, 0.0F, 0.0F, scopeComposer, 0, 12);
            String screenTag = k1.StringResources_androidKt.stringResource(R.string.eventPickerScreen, scopeComposer, 6);
            Modifier.Companion companion = Modifier.Companion;
            // The screen modifier layers the fixed white background, SizeKt.e and the
            // PullRefreshKt.d modifier bound to pullRefreshState.
            Modifier screenModifier = r0.PullRefreshKt.d(androidx.compose.foundation.layout.SizeKt.e(BackgroundKt.b(companion, ColorKt.Color(backgroundColor), null, 2, null), 0.0F, 1,
                    null), pullRefreshState, false, 2, null);
            scopeComposer.startReplaceGroup(-1238686250);
            // The screen semantics lambda is keyed on the resource tag and attached after the
            // pull-refresh modifier through then.
            boolean tagChanged = scopeComposer.changed(screenTag);
            Object cachedScreenSemantics = scopeComposer.rememberedValue();
            if (tagChanged || cachedScreenSemantics == composerCompanion.getEmpty()) {
                cachedScreenSemantics = (Function1) receiver -> screenTagLambda(screenTag, (m1.SemanticsPropertyReceiver) receiver);
                scopeComposer.updateRememberedValue(cachedScreenSemantics);
            }
            Function1 screenSemantics = (Function1) cachedScreenSemantics;
            scopeComposer.endReplaceGroup();
            Modifier taggedScreen = screenModifier.then(m1.SemanticsModifierKt.semantics$default(companion, false, screenSemantics, 1, null));
            scopeComposer.startReplaceGroup(-1003410150);
            scopeComposer.startReplaceGroup(212064437);
            scopeComposer.endReplaceGroup();
            // The measurer is created once with the density current at first composition and kept
            // at this position afterwards.
            Density density = (Density) scopeComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Object cachedMeasurer = scopeComposer.rememberedValue();
            if (cachedMeasurer == composerCompanion.getEmpty()) {
                cachedMeasurer = new E1.Measurer(density);
                scopeComposer.updateRememberedValue(cachedMeasurer);
            }
            E1.Measurer measurer = (E1.Measurer) cachedMeasurer;
            // The scope, the remeasure flag, the constraint set and the content tracker are each
            // remembered without keys. They live as long as this composition position and are
            // shared between the layout content and the measure policy.
            Object cachedScope = scopeComposer.rememberedValue();
            if (cachedScope == composerCompanion.getEmpty()) {
                cachedScope = new E1.ConstraintLayoutScope();
                scopeComposer.updateRememberedValue(cachedScope);
            }
            E1.ConstraintLayoutScope layoutScope = (E1.ConstraintLayoutScope) cachedScope;
            Object cachedRemeasure = scopeComposer.rememberedValue();
            if (cachedRemeasure == composerCompanion.getEmpty()) {
                // The remeasure flag starts false. mutableStateOf$default with mask 2 keeps the
                // default equality policy.
                cachedRemeasure = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                scopeComposer.updateRememberedValue(cachedRemeasure);
            }
            MutableState remeasureRequested = (MutableState) cachedRemeasure;
            Object cachedConstraintSet = scopeComposer.rememberedValue();
            if (cachedConstraintSet == composerCompanion.getEmpty()) {
                cachedConstraintSet = new ConstraintSetForInlineDsl(layoutScope);
                scopeComposer.updateRememberedValue(cachedConstraintSet);
            }
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) cachedConstraintSet;
            Object cachedContentTracker = scopeComposer.rememberedValue();
            if (cachedContentTracker == composerCompanion.getEmpty()) {
                // neverEqualPolicy makes every write of Unit count as a change. Each pass of the
                // layout content therefore invalidates the measurement that read the tracker.
                cachedContentTracker = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                scopeComposer.updateRememberedValue(cachedContentTracker);
            }
            MutableState contentTracker = (MutableState) cachedContentTracker;
            // The policy is keyed on the measurer instance. changed(257) compares a constant, so
            // after the first composition only a new measurer rebuilds the policy.
            boolean policyInvalid = scopeComposer.changedInstance(measurer) | scopeComposer.changed(257);
            Object cachedPolicy = scopeComposer.rememberedValue();
            if (policyInvalid || cachedPolicy == composerCompanion.getEmpty()) {
                cachedPolicy = new MeasurePolicy() {
                    @Override
                    public final f1.MeasureResult j(MeasureScope measureScope, List measurables, long constraints) {
                        // Reading the states subscribes the measurement to content and constraint changes.
                        contentTracker.getValue();
                        // measurer.i computes a packed size from the incoming constraints, the
                        // layout direction, the constraint set, the children and the constant 257.
                        // B1.r_2.g and B1.r_2.f then supply its two parts to w1.
                        long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, 257);
                        // The remeasure flag is read during measuring so that flipping it
                        // schedules a new measure pass.
                        remeasureRequested.getValue();
                        // Placement is delegated to EventPickerKt$LayoutPlacement, which captures
                        // the measurer and the same measurables.
                        return MeasureScope.w1(measureScope, B1.r_2.g(layoutSize), B1.r_2.f(layoutSize), null, new EventPickerKt$LayoutPlacement(measurer, measurables), 4, null);
                    }
                };
                scopeComposer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            Object cachedInvalidator = scopeComposer.rememberedValue();
            if (cachedInvalidator == composerCompanion.getEmpty()) {
                // The invalidator is created once and reused. It runs as a side effect only when
                // the helper hash changes during a content pass.
                final class ConstraintsInvalidator extends Lambda implements Lc.Function0 {
                    @Override
                    public Object invoke() {
                        invalidate();
                        return Unit.INSTANCE;
                    }

                    public final void invalidate() {
                        MutableState state = remeasureRequested;
                        // Flips the flag on each call, false to true and back. Every call
                        // therefore changes the value and re-triggers measuring, after
                        // constraintSet.j(true) is called.
                        state.setValue(!(Boolean) state.getValue());
                        constraintSet.j(true);
                    }

                    public ConstraintsInvalidator() {
                        super(0);
                    }
                }
                cachedInvalidator = new ConstraintsInvalidator();
                scopeComposer.updateRememberedValue(cachedInvalidator);
            }
            Lc.Function0 invalidateConstraints = (Lc.Function0) cachedInvalidator;
            boolean measurerChanged = scopeComposer.changedInstance(measurer);
            Object cachedDesignInfo = scopeComposer.rememberedValue();
            if (measurerChanged || cachedDesignInfo == composerCompanion.getEmpty()) {
                // The semantics lambda is keyed on the measurer instance and passes the receiver
                // and the measurer to B_2.a.
                final class DesignInfoSemantics extends Lambda implements Function1 {
                    public DesignInfoSemantics() {
                        super(1);
                    }

                    public final void apply(m1.SemanticsPropertyReceiver receiver) {
                        B_2.a(receiver, measurer);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        apply((m1.SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                cachedDesignInfo = new DesignInfoSemantics();
                scopeComposer.updateRememberedValue(cachedDesignInfo);
            }
            // This semantics block is layered on top of the tagged screen modifier, so the layout
            // node carries the screen tag, the pull-refresh modifier and this block.
            Modifier layoutModifier = m1.SemanticsModifierKt.semantics$default(taggedScreen, false, (Function1) cachedDesignInfo, 1, null);
            // The values are copied into locals that the local class ConstraintLayoutContent
            // captures.
            String searchPlaceholderText = searchPlaceholder;
            String searchCancelText = searchCancel;
            boolean refreshingNow = isRefreshing;
            // The content lambda of the constraint layout. It declares nine references, builds
            // each child's constraints from cached factories, and decides between the list and the
            // empty states.
            final class ConstraintLayoutContent extends Lambda implements Lc.Function2 {
                public ConstraintLayoutContent() {
                    super(2);
                }

                public final void content(Composer layoutComposer, int layoutChanged) {
                    if ((layoutChanged & 3) == 2 && layoutComposer.getSkipping()) {
                        layoutComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200550679, layoutChanged, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
                        }
                        // Writing the tracker on every pass, combined with neverEqualPolicy,
                        // guarantees that the measure policy re-runs after each content pass.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The helper hash is read before reset and compared at the end. A change
                        // in helpers during this pass then triggers the invalidator.
                        int helpersHashCode = layoutScope.getHelpersHashCode();
                        layoutScope.reset();
                        E1.ConstraintLayoutScope scope = layoutScope;
                        layoutComposer.startReplaceGroup(383626068);
                        // The references are taken in a fixed order: banner, anchor, search,
                        // title, logout, divider, list, empty state and indicator. anchorRef is
                        // used only by the search constraints.
                        E1.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        E1.ConstrainedLayoutReference bannerRef = refs.component1();
                        E1.ConstrainedLayoutReference anchorRef = refs.component2();
                        E1.ConstrainedLayoutReference searchRef = refs.component3();
                        E1.ConstrainedLayoutReference titleRef = refs.component4();
                        E1.ConstrainedLayoutReference logoutRef = refs.component5();
                        E1.ConstrainedLayoutReference dividerRef = refs.component6();
                        E1.ConstrainedLayoutReference listRef = refs.component7();
                        E1.ConstrainedLayoutReference emptyStateRef = refs.component8();
                        E1.ConstrainedLayoutReference indicatorRef = refs.component9();
                        // The banner shows unless offline is exactly FALSE, and only if the
                        // initial network callback returns true. A null offline value counts as
                        // offline. For example, offline null with a true callback shows the
                        // banner. The callback is not invoked at all when offline is FALSE.
                        boolean showBanner = !Intrinsics.areEqual(E0.LiveDataAdapterKt.observeAsState(viewModel.getOffline(), layoutComposer, 0).getValue(), Boolean.FALSE) && (Boolean) isInitialNetworkStatusAvailable.invoke();
                        z8.Localization bannerTitleStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                        String bannerTitle;
                        if (bannerTitleStrings == null || (bannerTitle = bannerTitleStrings.getOfflineBannerTitle()) == null) {
                            bannerTitle = "";
                        }
                        z8.Localization bannerMessageStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                        String bannerMessage;
                        if (bannerMessageStrings == null || (bannerMessage = bannerMessageStrings.getOfflineBannerMessage()) == null) {
                            bannerMessage = "";
                        }
                        Modifier.Companion layoutCompanion = Modifier.Companion;
                        layoutComposer.startReplaceGroup(705129825);
                        // The banner constraints come from a singleton object, remembered once
                        // with no keys.
                        Object cachedBannerConstraints = layoutComposer.rememberedValue();
                        Composer.Companion emptyHolder = Composer.Companion;
                        if (cachedBannerConstraints == emptyHolder.getEmpty()) {
                            cachedBannerConstraints = EventPickerKt$BannerConstraints.INSTANCE;
                            layoutComposer.updateRememberedValue(cachedBannerConstraints);
                        }
                        Function1 bannerConstraints = (Function1) cachedBannerConstraints;
                        layoutComposer.endReplaceGroup();
                        // The banner is always composed, and visibility is passed in as
                        // showBanner. Its constraint reference is therefore declared on every
                        // pass.
                        D9.ConnectionBannerKt.ConnectionBanner(scope.constrainAs(layoutCompanion, bannerRef, bannerConstraints), showBanner, bannerTitle, bannerMessage, 0L, layoutComposer, 0, 16);
                        layoutComposer.startReplaceGroup(705140400);
                        // The search constraints are rebuilt whenever banner visibility or either
                        // reference changes, because the search bar's anchor depends on whether
                        // the banner is shown.
                        boolean searchInvalid = layoutComposer.changed(showBanner) | layoutComposer.changed(bannerRef) | layoutComposer.changed(anchorRef);
                        Object cachedSearchConstraints = layoutComposer.rememberedValue();
                        if (searchInvalid || cachedSearchConstraints == emptyHolder.getEmpty()) {
                            cachedSearchConstraints = new EventPickerKt$SearchConstraints(showBanner, bannerRef, anchorRef);
                            layoutComposer.updateRememberedValue(cachedSearchConstraints);
                        }
                        Function1 searchConstraints = (Function1) cachedSearchConstraints;
                        layoutComposer.endReplaceGroup();
                        Modifier searchModifier = scope.constrainAs(layoutCompanion, searchRef, searchConstraints);
                        float startPadding = Dp.m(16);
                        float endPadding = Dp.m(18);
                        float verticalPadding = 7;
                        // The search bar gets 16 dp start, 18 dp end and 7 dp above and below.
                        Modifier paddedSearch = androidx.compose.foundation.layout.PaddingKt.k(searchModifier, startPadding, Dp.m(verticalPadding), endPadding, Dp.m(verticalPadding));
                        // The query is read here during composition, so typing recomposes this
                        // lambda and the list or empty-state choice below follows the new text.
                        String query = EventPickerKt.access$readStateValue(queryState);
                        String placeholder = searchPlaceholderText;
                        String cancelLabel = searchCancelText;
                        int fieldBackground = backgroundColor;
                        int fieldTextColor = textColor;
                        int iconColor = searchIconColor;
                        layoutComposer.startReplaceGroup(705159618);
                        // All three search callbacks are keyed on the query state and the
                        // callbacks they capture. The value-change and clear handlers capture
                        // onSearchValueChange, while the done handler captures the focus manager.
                        boolean valueChangeInvalid = layoutComposer.changed(queryState) | layoutComposer.changed(onSearchValueChange);
                        Object cachedValueChange = layoutComposer.rememberedValue();
                        if (valueChangeInvalid || cachedValueChange == emptyHolder.getEmpty()) {
                            cachedValueChange = new EventPickerKt$SearchValueChange(onSearchValueChange, queryState);
                            layoutComposer.updateRememberedValue(cachedValueChange);
                        }
                        Function1 onValueChange = (Function1) cachedValueChange;
                        layoutComposer.endReplaceGroup();
                        layoutComposer.startReplaceGroup(705163490);
                        boolean clearInvalid = layoutComposer.changed(queryState) | layoutComposer.changed(onSearchValueChange);
                        Object cachedClear = layoutComposer.rememberedValue();
                        if (clearInvalid || cachedClear == emptyHolder.getEmpty()) {
                            cachedClear = new EventPickerKt$SearchClear(onSearchValueChange, queryState);
                            layoutComposer.updateRememberedValue(cachedClear);
                        }
                        Lc.Function0 onClear = (Lc.Function0) cachedClear;
                        layoutComposer.endReplaceGroup();
                        layoutComposer.startReplaceGroup(705167396);
                        boolean doneInvalid = layoutComposer.changed(queryState) | layoutComposer.changedInstance(focusManager);
                        Object cachedDone = layoutComposer.rememberedValue();
                        if (doneInvalid || cachedDone == emptyHolder.getEmpty()) {
                            cachedDone = new EventPickerKt$SearchDone(focusManager, queryState);
                            layoutComposer.updateRememberedValue(cachedDone);
                        }
                        Lc.Function0 onDone = (Lc.Function0) cachedDone;
                        layoutComposer.endReplaceGroup();
                        // The search bar receives the current query, the localized placeholder and
                        // cancel label, the fixed colours (background and text colour each passed
                        // twice), and the three cached handlers.
                        D9.SearchBarKt.SearchBar(paddedSearch, query, placeholder, cancelLabel, fieldBackground, fieldTextColor, fieldBackground, fieldTextColor, fieldTextColor, iconColor, onValueChange, onClear, onDone, true, layoutComposer, 0, 3072);
                        z8.Localization titleStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                        String title;
                        if (titleStrings == null || (title = titleStrings.getEventPickerTitle()) == null) {
                            title = "";
                        }
                        z8.Localization descriptionStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                        String description;
                        if (descriptionStrings == null || (description = descriptionStrings.getEventPickerDescription()) == null) {
                            description = "";
                        }
                        // A null or empty container list counts as no containers. For example, a
                        // LiveData that has not emitted yet shows an empty state rather than the
                        // list.
                        List containers = (List) E0.LiveDataAdapterKt.observeAsState(viewModel.getContainers(), layoutComposer, 0).getValue();
                        Collection collection = (Collection) containers;
                        boolean noContainers;
                        if (collection != null && !collection.isEmpty()) {
                            noContainers = false;
                        } else {
                            noContainers = true;
                        }
                        boolean hasContainers = !noContainers;
                        layoutComposer.startReplaceGroup(705183329);
                        // The header is composed only when containers exist. When it is absent,
                        // titleRef gets no constraints in this pass.
                        if (hasContainers) {
                            layoutComposer.startReplaceGroup(705186677);
                            boolean titleInvalid = layoutComposer.changed(searchRef);
                            Object cachedTitleConstraints = layoutComposer.rememberedValue();
                            if (titleInvalid || cachedTitleConstraints == emptyHolder.getEmpty()) {
                                cachedTitleConstraints = new EventPickerKt$TitleConstraints(searchRef);
                                layoutComposer.updateRememberedValue(cachedTitleConstraints);
                            }
                            Function1 titleConstraints = (Function1) cachedTitleConstraints;
                            layoutComposer.endReplaceGroup();
                            EventPickerKt.TitleAndDescription(scope.constrainAs(layoutCompanion, titleRef, titleConstraints), title, description, backgroundColor, textColor, layoutComposer, 0);
                        }
                        layoutComposer.endReplaceGroup();
                        layoutComposer.startReplaceGroup(705194123);
                        // The divider is constrained only against the logout footer, so it follows
                        // the footer wherever it sits.
                        boolean dividerInvalid = layoutComposer.changed(logoutRef);
                        Object cachedDividerConstraints = layoutComposer.rememberedValue();
                        if (dividerInvalid || cachedDividerConstraints == emptyHolder.getEmpty()) {
                            cachedDividerConstraints = new EventPickerKt$DividerConstraints(logoutRef);
                            layoutComposer.updateRememberedValue(cachedDividerConstraints);
                        }
                        Function1 dividerConstraints = (Function1) cachedDividerConstraints;
                        layoutComposer.endReplaceGroup();
                        t0.DividerKt.a(scope.constrainAs(layoutCompanion, dividerRef, dividerConstraints), 0.0F, ColorKt.Color(Color.parseColor("#F4F4F4")), layoutComposer, 0, 2);
                        layoutComposer.startReplaceGroup(705203543);
                        // The logout footer's constraints depend on whether containers exist as
                        // well as on the search reference. The footer therefore moves when the
                        // list appears or disappears.
                        boolean logoutInvalid = layoutComposer.changed(noContainers) | layoutComposer.changed(searchRef);
                        Object cachedLogoutConstraints = layoutComposer.rememberedValue();
                        if (logoutInvalid || cachedLogoutConstraints == emptyHolder.getEmpty()) {
                            cachedLogoutConstraints = new EventPickerKt$LogoutConstraints(noContainers, searchRef);
                            layoutComposer.updateRememberedValue(cachedLogoutConstraints);
                        }
                        Function1 logoutConstraints = (Function1) cachedLogoutConstraints;
                        layoutComposer.endReplaceGroup();
                        Modifier logoutModifier = scope.constrainAs(layoutCompanion, logoutRef, logoutConstraints);
                        z8.Localization logoutStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                        String logoutText;
                        if (logoutStrings == null || (logoutText = logoutStrings.getLogoutText()) == null) {
                            logoutText = "";
                        }
                        D9.LogoutFooterKt.LogoutFooter(logoutModifier, logoutText, onLogoutClicked, layoutComposer, 0);
                        z8.Localization selectLabelStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                        String selectEventLabel;
                        if (selectLabelStrings == null || (selectEventLabel = selectLabelStrings.getSelectEventLabel()) == null) {
                            selectEventLabel = "";
                        }
                        z8.Localization noResultsStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                        String noSearchResultsText;
                        if (noResultsStrings == null || (noSearchResultsText = noResultsStrings.getNoSearchResultsText()) == null) {
                            noSearchResultsText = "";
                        }
                        // These two fixed colours are used only by the empty-state screens. The
                        // list path uses textColor instead.
                        int descriptionColor = Color.parseColor("#4E4B66");
                        int titleColor = Color.parseColor("#262338");
                        if (noContainers) {
                            layoutComposer.startReplaceGroup(705228719);
                            // The empty-state choice tests for zero length, while the list path
                            // tests isBlank. With no containers, a query of two spaces shows the
                            // searched-empty screen. With containers, the same query counts as
                            // blank.
                            if (EventPickerKt.access$readStateValue(queryState).length() == 0) {
                                layoutComposer.startReplaceGroup(705229392);
                                // Each empty state gets its own scroll modifier, created in
                                // composition, before being constrained to emptyStateRef.
                                Modifier scrollable = androidx.compose.foundation.ScrollKt.d(layoutCompanion,
                                        androidx.compose.foundation.ScrollKt.a(0, layoutComposer, 0, 1), false, null, false, 14, null);
                                layoutComposer.startReplaceGroup(705234685);
                                boolean emptyInvalid = layoutComposer.changed(logoutRef);
                                Object cachedEmptyConstraints = layoutComposer.rememberedValue();
                                // The empty-state constraints depend only on the logout reference,
                                // placing the empty screen relative to the footer.
                                if (emptyInvalid || cachedEmptyConstraints == emptyHolder.getEmpty()) {
                                    cachedEmptyConstraints = new EventPickerKt$EmptyStateConstraints(logoutRef);
                                    layoutComposer.updateRememberedValue(cachedEmptyConstraints);
                                }
                                Function1 emptyConstraints = (Function1) cachedEmptyConstraints;
                                layoutComposer.endReplaceGroup();
                                Modifier emptyModifier = scope.constrainAs(scrollable, emptyStateRef, emptyConstraints);
                                z8.Localization emptyTitleStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                                String emptyTitle;
                                if (emptyTitleStrings == null || (emptyTitle = emptyTitleStrings.getNoAvailableContainersTitle()) == null) {
                                    emptyTitle = "";
                                }
                                z8.Localization emptyDescriptionStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                                String emptyDescription;
                                if (emptyDescriptionStrings == null || (emptyDescription = emptyDescriptionStrings.getNoAvailableContainersDescription()) == null) {
                                    emptyDescription = "";
                                }
                                // The title and description fall back to "" when the localization
                                // is missing. The image and the colours still render in that case.
                                EventPickerKt.NoAvailableContainersScreen(emptyModifier, emptyTitle, emptyDescription, titleColor, descriptionColor, accentColor, layoutComposer, 0);
                                layoutComposer.endReplaceGroup();
                            } else {
                                layoutComposer.startReplaceGroup(705253054);
                                Modifier scrollable = androidx.compose.foundation.ScrollKt.d(layoutCompanion,
                                        androidx.compose.foundation.ScrollKt.a(0, layoutComposer, 0, 1), false, null, false, 14, null);
                                layoutComposer.startReplaceGroup(705258717);
                                boolean searchedEmptyInvalid = layoutComposer.changed(logoutRef);
                                Object cachedSearchedEmptyConstraints = layoutComposer.rememberedValue();
                                if (searchedEmptyInvalid || cachedSearchedEmptyConstraints == emptyHolder.getEmpty()) {
                                    // The searched-empty variant uses its own constraint factory,
                                    // also keyed on logoutRef.
                                    cachedSearchedEmptyConstraints = new EventPickerKt$EmptySearchConstraints(logoutRef);
                                    layoutComposer.updateRememberedValue(cachedSearchedEmptyConstraints);
                                }
                                Function1 searchedEmptyConstraints = (Function1) cachedSearchedEmptyConstraints;
                                layoutComposer.endReplaceGroup();
                                Modifier searchedEmptyModifier = scope.constrainAs(scrollable, emptyStateRef, searchedEmptyConstraints);
                                z8.Localization searchedEmptyStrings = (z8.Localization) E0.LiveDataAdapterKt.observeAsState(viewModel.getLocalization(), layoutComposer, 0).getValue();
                                String searchedEmptyDescription;
                                if (searchedEmptyStrings == null || (searchedEmptyDescription = searchedEmptyStrings.getNoSearchedContainersDescription()) == null) {
                                    searchedEmptyDescription = "";
                                }
                                EventPickerKt.NoAvailableSearchedContainersScreen(searchedEmptyModifier, searchedEmptyDescription, descriptionColor, accentColor, layoutComposer, 0);
                                layoutComposer.endReplaceGroup();
                            }
                            layoutComposer.endReplaceGroup();
                        } else {
                            layoutComposer.startReplaceGroup(388624166);
                            layoutComposer.startReplaceGroup(705274669);
                            // The list constraints are keyed on the title and divider references
                            // and rebuilt only if either reference changes.
                            boolean listInvalid = layoutComposer.changed(titleRef) | layoutComposer.changed(dividerRef);
                            Object cachedListConstraints = layoutComposer.rememberedValue();
                            if (listInvalid || cachedListConstraints == emptyHolder.getEmpty()) {
                                cachedListConstraints = new EventPickerKt$ListConstraints(titleRef, dividerRef);
                                layoutComposer.updateRememberedValue(cachedListConstraints);
                            }
                            Function1 listConstraints = (Function1) cachedListConstraints;
                            layoutComposer.endReplaceGroup();
                            Modifier listModifier = scope.constrainAs(layoutCompanion, listRef, listConstraints);
                            // The null fallback cannot be reached on this path, because
                            // noContainers is false only when the list is non-null.
                            List events = containers == null ? new ArrayList<>() : containers;
                            // isBlank treats whitespace-only text as blank. For example, "  "
                            // gives true, which matters to EventsList's no-results message.
                            boolean queryBlank = Vc.StringsKt.isBlank(EventPickerKt.access$readStateValue(queryState));
                            // accentColor is passed as the button colour. Flags of 0 mark every
                            // slot as uncertain, so EventsList compares each argument itself.
                            EventPickerKt.EventsList(listModifier, events, selectEventLabel, noSearchResultsText, backgroundColor, textColor, accentColor, buttonTextColor, imagePlaceholderColor, imageOverlayColor, queryBlank, onSelectEvent, formatEventDate, focusManager, layoutComposer, 0, 0);
                            layoutComposer.endReplaceGroup();
                        }
                        boolean indicatorRefreshing = refreshingNow;
                        r0.PullRefreshState refreshState = pullRefreshState;
                        layoutComposer.startReplaceGroup(705308659);
                        Object cachedIndicatorConstraints = layoutComposer.rememberedValue();
                        // The indicator constraints are a singleton, remembered once.
                        if (cachedIndicatorConstraints == emptyHolder.getEmpty()) {
                            cachedIndicatorConstraints = EventPickerKt$IndicatorConstraints.INSTANCE;
                            layoutComposer.updateRememberedValue(cachedIndicatorConstraints);
                        }
                        Function1 indicatorConstraints = (Function1) cachedIndicatorConstraints;
                        layoutComposer.endReplaceGroup();
                        // The indicator takes the same refreshing flag and state that drive the
                        // pull-refresh modifier, so the gesture and the indicator stay in step.
                        r0.PullRefreshIndicatorKt.d(indicatorRefreshing, refreshState, scope.constrainAs(layoutCompanion, indicatorRef, indicatorConstraints), 0L, 0L, false, layoutComposer, r0.PullRefreshState.j << 3, 56);
                        layoutComposer.endReplaceGroup();
                        // The helper hash is compared after all constraints have been declared. If
                        // it changed, the remembered invalidator runs through SideEffect, which
                        // executes after this composition is applied.
                        if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                            EffectsKt.SideEffect(invalidateConstraints, layoutComposer, 6);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The layout modifier, the content lambda remembered under its key, and the cached
            // measure policy are handed to f1.x_2.a to build the layout.
            f1.x_2.a(layoutModifier, D0.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ConstraintLayoutContent(), scopeComposer, 54), measurePolicy, scopeComposer, 48, 0);
            scopeComposer.endReplaceGroup();
            // The overlay appears only when loading is exactly TRUE. A null or false value leaves
            // it out. It is composed after the layout, as its sibling.
            if (Intrinsics.areEqual((Boolean) E0.LiveDataAdapterKt.observeAsState(viewModel.getLoading(), scopeComposer, 0).getValue(), Boolean.TRUE)) {
                D9.LoadingOverlayKt.LoadingOverlay(accentColor, scopeComposer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = scopeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, force) -> updateEventPickerScreenLambda(viewModel, onSearchValueChange, onSelectEvent, formatEventDate, onLogoutClicked, isInitialNetworkStatusAvailable, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * The initial query is the empty string. Mask 2 leaves the state's equality policy at its
     * default, so writing the same text again does not notify readers.
     */
    private static final MutableState createQueryState() {
        return SnapshotStateKt.mutableStateOf$default("", null, 2, null);
    }

    /**
     * Reads the query with a cast to String. It relies on the state holding only text, as created
     * by createQueryState and written by setQueryValue.
     */
    private static final String readStateValue(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The restart entry for EventPickerScreen. The force bit from changed | 1 makes the skip test
     * fail, so the whole screen body re-runs.
     */
    private static final Unit updateEventPickerScreen(EventPickerViewModel viewModel, Function1 onSearchValueChange, Function1 onSelectEvent, Function1 formatEventDate, Lc.Function0 onLogoutClicked, Lc.Function0 isInitialNetworkStatusAvailable, int changed, Composer composer, int force) {
        EventPickerScreen(viewModel, onSearchValueChange, onSelectEvent, formatEventDate, onLogoutClicked, isInitialNetworkStatusAvailable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
