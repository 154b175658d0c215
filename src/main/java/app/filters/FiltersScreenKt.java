/*
 * Renders the filter panel by choosing one of seven FilterScreenRoute screens from the inputs and
 * animating between them. renderFiltersScreen first folds its parameters into three $dirty words
 * and skips all work when the composer reports nothing changed. Otherwise it derives the route
 * from the lists, searchText, isSearching and forceExpandAllFilters, caches it, and hands it to an
 * animated container whose transition comes from buildContentTransform. The content lambda then
 * dispatches on the route to RootFiltersScreenKt, FiltersListContentKt, FilterScreenKt or inline
 * text and box layouts, passing callbacks wrapped by the small private adapters at the end. When a
 * restart group is returned, restartFiltersScreen is registered so the screen can be re-run with
 * the same arguments.
 */
package app.filters;

import B1.h_2;
import B1.w_2;

import B2.b_2;

import I0.c_2;
import I0.i_2;

import Lc.l_2;
import Lc.r_2;

import Mc.t_2;

import X.K_2;

import androidx.compose.animation.d_2;
import androidx.compose.foundation.a_2;

import at.intros.api.models.FilterValue;
import at.intros.api.models.RootFilterValue;

import com.zenredor.App;

import h1.g_2;

import java.util.List;

import o1.O_2;

import t1.e_2;

import v0.F1_2;
import v0.M0_2;
import v0.m_2;
import v0.p1_2;
import v0.p_2;
import v0.r0_2;
import v0.y_2;

import yc.I_2;
import yc.o_2;

/**
 * Has only static members and keeps no state of its own; anything that survives between calls is
 * cached in the composer.
 */
public abstract class FiltersScreenKt {
    /**
     * Unwraps the value of the route holder built in renderFiltersScreen; the cast relies on that
     * holder being created with a FilterScreenRoute, which the only creating call in this file
     * does.
     */
    private static final FilterScreenRoute currentState(r0_2 stateHolder) {
        return (FilterScreenRoute) stateHolder.getValue();
    }

    // Slides towards the screen with the higher index and fades the old one out.
    private static final W.i_2 buildContentTransform(d_2 $this$AnimatedContent) {
        t_2.f($this$AnimatedContent, "$this$AnimatedContent");
        // Both indices come from the two route values of the scope; only their comparison is used,
        // not their size.
        int initialIndex = ((FilterScreenRoute) $this$AnimatedContent.e()).getIndex();
        int targetIndex = ((FilterScreenRoute) $this$AnimatedContent.b()).getIndex();
        W.i_2 contentTransform;
        // Equal indices fall into the else branch, so a transition between routes with the same
        // index animates like a forward move. Both branches use 450 for the enter spec and an
        // identical fade spec; only the direction constant (d() versus c()) and the easing from
        // K_2.m() versus K_2.n() differ.
        if (initialIndex > targetIndex) {
            X.w0_2 enterTransition = X.j_2.j(450, 0, K_2.m(), 2, null);
            contentTransform = androidx.compose.animation.a_2.e(d_2.a($this$AnimatedContent, d_2.a_2.a.d(), enterTransition, null, 4, null), androidx.compose.animation.g_2.o(X.j_2.j(450, 0, null, 6, null), 0.0f, 2, null));
        } else {
            X.w0_2 enterTransition2 = X.j_2.j(450, 0, K_2.n(), 2, null);
            contentTransform = androidx.compose.animation.a_2.e(d_2.a($this$AnimatedContent, d_2.a_2.a.c(), enterTransition2, null, 4, null), androidx.compose.animation.g_2.o(X.j_2.j(450, 0, null, 6, null), 0.0f, 2, null));
        }
        return contentTransform;
    }

    /**
     * Each parameter owns a 3-bit slot in one of the three changed words, in declaration order:
     * ten in the first two words and nine in the third. Slot k starts at bit 3k+1, so path
     * (second) uses mask 48 and infoLabelHeight (tenth) uses 805306368. Bit k of $default marks
     * parameter k as defaulted.
     */
    public static final void renderFiltersScreen(i_2 modifier, String path, List<RootFilterValue> list, b_2 filterList, b_2 searchFilterList, int rootChildren, int selectedChildren, int foregroundWhiteColour, int whiteColour, int infoLabelHeight, int filterSpace, boolean isSearching, String searchText, String emptyFilterScreenTitleText, String emptyFilterScreenDescriptionText, String rootFilterEmptyLabel, boolean isFilterListEmpty, String loadingLabel, boolean isErrorListEmpty, String errorLabel, Boolean forceExpandAllFilters, String searchTextTooSmallLabel, boolean showWarning, l_2 selectedRootChildrenCount, l_2 onRootFilterClicked, l_2 onFilterSelected, l_2 isFilterChecked, l_2 selectedChildrenCount, boolean showLDS, m_2 composer, int $changed, int $changed1, int $changed2, int $default) {
        t_2.f(path, "path");
        t_2.f(filterList, "filterList");
        t_2.f(searchFilterList, "searchFilterList");
        t_2.f(searchText, "searchText");
        t_2.f(emptyFilterScreenTitleText, "emptyFilterScreenTitleText");
        t_2.f(emptyFilterScreenDescriptionText, "emptyFilterScreenDescriptionText");
        t_2.f(rootFilterEmptyLabel, "rootFilterEmptyLabel");
        t_2.f(loadingLabel, "loadingLabel");
        t_2.f(errorLabel, "errorLabel");
        t_2.f(searchTextTooSmallLabel, "searchTextTooSmallLabel");
        t_2.f(selectedRootChildrenCount, "selectedRootChildrenCount");
        t_2.f(onRootFilterClicked, "onRootFilterClicked");
        t_2.f(onFilterSelected, "onFilterSelected");
        t_2.f(isFilterChecked, "isFilterChecked");
        t_2.f(selectedChildrenCount, "selectedChildrenCount");
        // Opens the restart group under key 989938376, the same key reported to p_2.Q below; it is
        // closed by $composer.y() at the end on both the skip path and the render path.
        m_2 $composer = composer.s(989938376);
        int $dirty = $changed;
        // Pattern for every slot: a defaulted parameter gets both bits (6), a slot the caller
        // already filled is left as it is, and otherwise the composer is asked about the current
        // value and the slot becomes 4 when that call returns true and 2 when it returns false.
        // Example: modifier not defaulted, $changed & 6 == 0, S(modifier) false gives $dirty |= 2.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.S(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.S(path) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.l(list) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // Bit 4096 is the third bit of filterList's slot (1024, 2048, 4096); when the caller
            // sets it, the value is checked with l instead of S. searchFilterList does the same
            // with bit 32768.
            $dirty |= (($changed & 4096) == 0 ? $composer.S(filterList) : $composer.l(filterList)) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= (($changed & 32768) == 0 ? $composer.S(searchFilterList) : $composer.l(searchFilterList)) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.i(rootChildren) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.i(selectedChildren) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer.i(foregroundWhiteColour) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.i(whiteColour) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer.i(infoLabelHeight) ? 536870912 : 268435456;
        }
        // $dirty1 restarts the slot numbering at bit 1 for the eleventh parameter, filterSpace,
        // and runs through errorLabel; $default bits 10 to 19 still map to these parameters in
        // order.
        int $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.i(filterSpace) ? 4 : 2;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer.c(isSearching) ? 32 : 16;
        }
        if (($default & 4096) != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty1 |= $composer.S(searchText) ? 256 : 128;
        }
        if (($default & 8192) != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer.S(emptyFilterScreenTitleText) ? 2048 : 1024;
        }
        if (($default & 16384) != 0) {
            $dirty1 |= 24576;
        } else if (($changed1 & 24576) == 0) {
            $dirty1 |= $composer.S(emptyFilterScreenDescriptionText) ? 16384 : 8192;
        }
        if ((32768 & $default) != 0) {
            $dirty1 |= 196608;
        } else if (($changed1 & 196608) == 0) {
            $dirty1 |= $composer.S(rootFilterEmptyLabel) ? 131072 : 65536;
        }
        if ((65536 & $default) != 0) {
            $dirty1 |= 1572864;
        } else if (($changed1 & 1572864) == 0) {
            $dirty1 |= $composer.c(isFilterListEmpty) ? 1048576 : 524288;
        }
        if ((131072 & $default) != 0) {
            $dirty1 |= 12582912;
        } else if (($changed1 & 12582912) == 0) {
            $dirty1 |= $composer.S(loadingLabel) ? 8388608 : 4194304;
        }
        if ((262144 & $default) != 0) {
            $dirty1 |= 100663296;
        } else if (($changed1 & 100663296) == 0) {
            $dirty1 |= $composer.c(isErrorListEmpty) ? 67108864 : 33554432;
        }
        if ((524288 & $default) != 0) {
            $dirty1 |= 805306368;
        } else if (($changed1 & 805306368) == 0) {
            $dirty1 |= $composer.S(errorLabel) ? 536870912 : 268435456;
        }
        // $dirty2 covers the last nine parameters, forceExpandAllFilters through showLDS, driven
        // by $default bits 20 to 28.
        int $dirty2 = $changed2;
        if (($default & 1048576) != 0) {
            $dirty2 |= 6;
        } else if (($changed2 & 6) == 0) {
            $dirty2 |= $composer.S(forceExpandAllFilters) ? 4 : 2;
        }
        if ((2097152 & $default) != 0) {
            $dirty2 |= 48;
        } else if (($changed2 & 48) == 0) {
            $dirty2 |= $composer.S(searchTextTooSmallLabel) ? 32 : 16;
        }
        if ((4194304 & $default) != 0) {
            $dirty2 |= 384;
        } else if (($changed2 & 384) == 0) {
            $dirty2 |= $composer.c(showWarning) ? 256 : 128;
        }
        if ((8388608 & $default) != 0) {
            $dirty2 |= 3072;
        } else if (($changed2 & 3072) == 0) {
            $dirty2 |= $composer.l(selectedRootChildrenCount) ? 2048 : 1024;
        }
        if ((16777216 & $default) != 0) {
            $dirty2 |= 24576;
        } else if (($changed2 & 24576) == 0) {
            $dirty2 |= $composer.l(onRootFilterClicked) ? 16384 : 8192;
        }
        if ((33554432 & $default) != 0) {
            $dirty2 |= 196608;
        } else if (($changed2 & 196608) == 0) {
            $dirty2 |= $composer.l(onFilterSelected) ? 131072 : 65536;
        }
        if ((67108864 & $default) != 0) {
            $dirty2 |= 1572864;
        } else if (($changed2 & 1572864) == 0) {
            $dirty2 |= $composer.l(isFilterChecked) ? 1048576 : 524288;
        }
        if ((134217728 & $default) != 0) {
            $dirty2 |= 12582912;
        } else if (($changed2 & 12582912) == 0) {
            $dirty2 |= $composer.l(selectedChildrenCount) ? 8388608 : 4194304;
        }
        if ((268435456 & $default) != 0) {
            $dirty2 |= 100663296;
        } else if (($changed2 & 100663296) == 0) {
            $dirty2 |= $composer.c(showLDS) ? 67108864 : 33554432;
        }
        i_2 modifier2;
        // Skip test: 306783379 selects bit 0 plus the 2-bit of each of ten slots (bits 1, 4, ...,
        // 28), and 38347923 does the same for nine slots. Equality with the value one lower means
        // bit 0 is clear and every slot has its 2-bit set, as 2 and 6 do and 4 does not. Only
        // then, and if $composer.v() also returns true, is rendering skipped.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 306783379) == 306783378 && ($dirty2 & 38347923) == 38347922 && $composer.v()) {
            $composer.B();
            modifier2 = modifier;
        } else {
            // Only the modifier is actually replaced when defaulted, by i_2.a_5; every other
            // defaulted parameter keeps the value passed in and is only flagged in its $dirty
            // slot.
            if (($default & 1) != 0) {
                modifier2 = i_2.a_5;
            } else {
                modifier2 = modifier;
            }
            if (p_2.H()) {
                p_2.Q(989938376, $dirty, $dirty1, "com.zenredor.ui.uicomponents.screens.FiltersScreenContent (FiltersScreenContent.kt:63)");
            }
            // These six flags mirror, condition by condition, the chain that picks the route
            // below; they are used only to key the cached route, so a change in any of them
            // rebuilds it. An edit to one place must be made to the other as well, or the cached
            // route will not be rebuilt when it should.
            boolean showRootFilters = list != null && !list.isEmpty() && isSearching;
            boolean showFilterList = filterList.g() > 0 && Vc.l_2.W(searchText);
            boolean showFilterSearchList = searchFilterList.g() > 0 && !Vc.l_2.W(searchText);
            // A null forceExpandAllFilters matches neither TRUE here nor FALSE in the next flag,
            // so it can lead to neither of those two routes.
            boolean showSearchTextTooSmall = t_2.a(forceExpandAllFilters, Boolean.TRUE);
            boolean showEmptySearchFilter = !Vc.l_2.W(searchText) && searchFilterList.g() <= 0 && t_2.a(forceExpandAllFilters, Boolean.FALSE);
            boolean hasEmptyList = filterList.g() <= 0 && !isSearching;
            $composer.T(-57246329);
            boolean changed = $composer.c(showRootFilters) | $composer.c(showFilterList) | $composer.c(showFilterSearchList) | $composer.c(showSearchTextTooSmall) | $composer.c(showEmptySearchFilter) | $composer.c(hasEmptyList);
            Object value$iv = $composer.g();
            // The route is rebuilt only when a flag changed or the cached slot still holds the
            // m_2.a.a() sentinel, as on the first run. The chain is tested top to bottom and the
            // first match wins: a non-empty list while isSearching shows root filters even when
            // both filter lists have items. Example: list null, both lists empty,
            // Vc.l_2.W(searchText) false, forceExpandAllFilters null and isSearching true fail
            // every test and yield BaseWhiteScreen.
            if (changed || value$iv == m_2.a.a()) {
                value$iv = p1_2.h(list != null && !list.isEmpty() && isSearching ? FilterScreenRoute.RootFilterScreen.instance
                        : filterList.g() > 0 && Vc.l_2.W(searchText) ? FilterScreenRoute.FilterScreen.instance
                        : searchFilterList.g() > 0 && !Vc.l_2.W(searchText) ? FilterScreenRoute.SearchFilterScreen.instance
                        : t_2.a(forceExpandAllFilters, Boolean.TRUE) ? FilterScreenRoute.SearchTextTooSmall.instance
                        : !Vc.l_2.W(searchText) && searchFilterList.g() <= 0 && t_2.a(forceExpandAllFilters, Boolean.FALSE) ? FilterScreenRoute.EmptySearchFilterScreen.instance
                        : filterList.g() <= 0 && !isSearching ? FilterScreenRoute.EmptyFilterScreen.instance : FilterScreenRoute.BaseWhiteScreen.instance, null, 2, null);
                $composer.J(value$iv);
            }
            // currentState reads the holder's value on each composition, so the container always
            // receives the latest cached route.
            r0_2 contentScreen = (r0_2) value$iv;
            $composer.I();
            FilterScreenRoute currentState = currentState(contentScreen);
            $composer.T(-57203492);
            Object value$iv2 = $composer.g();
            // The transition lambda captures nothing, so it is built on the first run only and
            // then reused; it just forwards the scope to buildContentTransform.
            if (value$iv2 == m_2.a.a()) {
                value$iv2 = (l_2) transitionScope -> buildContentTransform((d_2) transitionScope);
                $composer.J(value$iv2);
            }
            l_2 transition = (l_2) value$iv2;
            $composer.I();
            // modifier2 is copied to a final local so the content lambda can capture it; the
            // lambda reads the other parameters directly each time it runs.
            final i_2 modifier4 = modifier2;
            // Drives the animated container with currentState, the cached transition and an empty
            // label; the content lambda is held under key 396436771. The flags shift $dirty left
            // by 3 and keep only bits 4 to 6 (0x70), moving modifier's slot into the place of the
            // call's second parameter; for example, slot value 2 becomes 16.
            androidx.compose.animation.a_2.b(currentState, modifier2, transition, null, "", null, D0.c_2.e(396436771, true, new r_2() {
                @Override
                public Object h(Object scope, Object state, Object composer2, Object changedFlags) {
                    renderAnimatedState((W.b_2) scope, (FilterScreenRoute) state, (m_2) composer2, ((Number) changedFlags).intValue());
                    return I_2.a;
                }

                // Called for each route the container shows. Each branch opens a group with its
                // own key and closes it before leaving, so the group structure stays consistent
                // when the route changes. The first two branches test with instanceof and the rest
                // compare against the singleton instances.
                public final void renderAnimatedState(W.b_2 AnimatedContent, FilterScreenRoute targetState, m_2 composer2, int $changed) {
                    t_2.f(AnimatedContent, "$this$AnimatedContent");
                    t_2.f(targetState, "targetState");
                    if (p_2.H()) {
                        p_2.Q(396436771, $changed, -1, "com.zenredor.ui.uicomponents.screens.FiltersScreenContent.<anonymous> (FiltersScreenContent.kt:114)");
                    }
                    if (targetState instanceof FilterScreenRoute.RootFilterScreen) {
                        composer2.T(-352349335);
                        // list is read when this branch runs, not when the route was picked, so it
                        // is checked again; when null the branch only opens and closes its group.
                        if (list != null) {
                            i_2 fillModifier = androidx.compose.foundation.layout.p_2.g(modifier4, 0.0f, 1, null);
                            String rootPath = path;
                            int rootChildrenValue = rootChildren;
                            int selectedChildrenValue = selectedChildren;
                            int infoLabelHeightValue = infoLabelHeight;
                            int foregroundWhiteColourValue = foregroundWhiteColour;
                            int filterSpaceValue = filterSpace;
                            int whiteColourValue = whiteColour;
                            String emptyLabel = rootFilterEmptyLabel;
                            composer2.T(681389014);
                            // Each adapter lambda is cached and rebuilt only when the composer
                            // reports a change for the callback it wraps, or on the first run;
                            // every callback below follows the same pattern.
                            boolean labelChanged = composer2.S(selectedRootChildrenCount);
                            l_2 labelProvider = selectedRootChildrenCount;
                            Object value2 = composer2.g();
                            if (labelChanged || value2 == m_2.a.a()) {
                                value2 = (l_2) rootFilter -> selectedRootChildrenLabel(labelProvider, (RootFilterValue) rootFilter);
                                composer2.J(value2);
                            }
                            l_2 rootLabel = (l_2) value2;
                            composer2.I();
                            List<RootFilterValue> rootFilters = list;
                            composer2.T(681393744);
                            boolean clickChanged = composer2.S(onRootFilterClicked);
                            l_2 clickHandler = onRootFilterClicked;
                            Object value3 = composer2.g();
                            if (clickChanged || value3 == m_2.a.a()) {
                                value3 = (l_2) rootFilter -> clickRootFilter(clickHandler, (RootFilterValue) rootFilter);
                                composer2.J(value3);
                            }
                            l_2 rootClick = (l_2) value3;
                            composer2.I();
                            // The root screen receives rootFilterEmptyLabel and the root label
                            // adapter, not the loading and error labels the list screens get; both
                            // trailing flag words are 0.
                            RootFiltersScreenKt.rootFiltersScreen(fillModifier, rootPath, rootChildrenValue, selectedChildrenValue, infoLabelHeightValue, foregroundWhiteColourValue, filterSpaceValue, whiteColourValue, emptyLabel, rootLabel, rootFilters, rootClick, showLDS, composer2, 0, 0);
                        }
                        composer2.I();
                    } else if (targetState instanceof FilterScreenRoute.FilterScreen) {
                        composer2.T(-351449126);
                        i_2 fillModifier2 = androidx.compose.foundation.layout.p_2.g(modifier4, 0.0f, 1, null);
                        String filterPath = path;
                        int selectedChildrenValue = selectedChildren;
                        int rootChildrenValue = rootChildren;
                        int infoLabelHeightValue = infoLabelHeight;
                        int foregroundWhiteColourValue = foregroundWhiteColour;
                        int whiteColourValue = whiteColour;
                        int filterSpaceValue = filterSpace;
                        boolean showWarningValue = showWarning;
                        boolean isErrorListEmptyValue = isErrorListEmpty;
                        boolean isFilterListEmptyValue = isFilterListEmpty;
                        String errorText = errorLabel;
                        String loadingText = loadingLabel;
                        // This branch passes the full filterList; the search branch below passes
                        // searchFilterList through the same call instead.
                        b_2 filterItems = filterList;
                        composer2.T(681421807);
                        boolean selectChanged = composer2.S(onFilterSelected);
                        l_2 selectHandler = onFilterSelected;
                        Object value4 = composer2.g();
                        if (selectChanged || value4 == m_2.a.a()) {
                            value4 = (l_2) filterValue -> selectFilter(selectHandler, (FilterValue) filterValue);
                            composer2.J(value4);
                        }
                        l_2 filterSelect = (l_2) value4;
                        composer2.I();
                        composer2.T(681424494);
                        boolean checkedChanged = composer2.S(isFilterChecked);
                        l_2 checkedProvider = isFilterChecked;
                        Object value5 = composer2.g();
                        if (checkedChanged || value5 == m_2.a.a()) {
                            value5 = (l_2) filterValue -> checkFilter(checkedProvider, (FilterValue) filterValue);
                            composer2.J(value5);
                        }
                        l_2 filterChecked = (l_2) value5;
                        composer2.I();
                        composer2.T(681427348);
                        boolean countChanged = composer2.S(selectedChildrenCount);
                        l_2 countProvider = selectedChildrenCount;
                        Object value6 = composer2.g();
                        if (countChanged || value6 == m_2.a.a()) {
                            value6 = (l_2) filterValue -> selectedChildrenLabel(countProvider, (FilterValue) filterValue);
                            composer2.J(value6);
                        }
                        l_2 filterLabel = (l_2) value6;
                        composer2.I();
                        // The second flag word is b_2.f << 9; the search branch passes the same
                        // value with 0x180000 added.
                        FiltersListContentKt.filtersListContent(fillModifier2, filterPath, selectedChildrenValue, rootChildrenValue, infoLabelHeightValue, foregroundWhiteColourValue, whiteColourValue, filterSpaceValue, showWarningValue, isErrorListEmptyValue, isFilterListEmptyValue, errorText, loadingText, filterItems, filterSelect, filterChecked, filterLabel, showLDS, composer2, 0, b_2.f << 9);
                        composer2.I();
                    } else if (t_2.a(targetState, FilterScreenRoute.SearchFilterScreen.instance)) {
                        composer2.T(-350409944);
                        i_2 fillModifier3 = androidx.compose.foundation.layout.p_2.g(modifier4, 0.0f, 1, null);
                        String filterPath = path;
                        int selectedChildrenValue = selectedChildren;
                        int rootChildrenValue = rootChildren;
                        int infoLabelHeightValue = infoLabelHeight;
                        int foregroundWhiteColourValue = foregroundWhiteColour;
                        int whiteColourValue = whiteColour;
                        int filterSpaceValue = filterSpace;
                        boolean showWarningValue = showWarning;
                        boolean isErrorListEmptyValue = isErrorListEmpty;
                        boolean isFilterListEmptyValue = isFilterListEmpty;
                        String errorText = errorLabel;
                        String loadingText = loadingLabel;
                        b_2 searchItems = searchFilterList;
                        composer2.T(681455555);
                        boolean selectChanged = composer2.S(onFilterSelected);
                        l_2 selectHandler = onFilterSelected;
                        Object value7 = composer2.g();
                        if (selectChanged || value7 == m_2.a.a()) {
                            // Search selection and checking forward to the same onFilterSelected
                            // and isFilterChecked callbacks as the full list, only through
                            // separate adapters.
                            value7 = (l_2) filterValue -> selectSearchFilter(selectHandler, (FilterValue) filterValue);
                            composer2.J(value7);
                        }
                        l_2 searchSelect = (l_2) value7;
                        composer2.I();
                        composer2.T(681457870);
                        boolean checkedChanged = composer2.S(isFilterChecked);
                        l_2 checkedProvider = isFilterChecked;
                        Object value8 = composer2.g();
                        if (checkedChanged || value8 == m_2.a.a()) {
                            value8 = (l_2) filterValue -> checkSearchFilter(checkedProvider, (FilterValue) filterValue);
                            composer2.J(value8);
                        }
                        l_2 searchChecked = (l_2) value8;
                        composer2.I();
                        composer2.T(681460684);
                        Object value9 = composer2.g();
                        // This label lambda captures no callback, so it is cached once, and every
                        // search item gets a null children label, unlike the FilterScreen branch,
                        // which asks selectedChildrenCount.
                        if (value9 == m_2.a.a()) {
                            value9 = (l_2) filterValue -> noChildrenLabel((FilterValue) filterValue);
                            composer2.J(value9);
                        }
                        l_2 searchLabel = (l_2) value9;
                        composer2.I();
                        FiltersListContentKt.filtersListContent(fillModifier3, filterPath, selectedChildrenValue, rootChildrenValue, infoLabelHeightValue, foregroundWhiteColourValue, whiteColourValue, filterSpaceValue, showWarningValue, isErrorListEmptyValue, isFilterListEmptyValue, errorText, loadingText, searchItems, searchSelect, searchChecked, searchLabel, showLDS, composer2, 0, b_2.f << 9 | 0x180000);
                        composer2.I();
                    } else if (t_2.a(targetState, FilterScreenRoute.SearchTextTooSmall.instance)) {
                        composer2.T(-349427926);
                        // Fills the available space, then pads; mask 13 (binary 1101) marks the
                        // first, third and fourth padding values as defaulted, so only the second,
                        // h_2.m(16), is applied.
                        i_2 paddedModifier = androidx.compose.foundation.layout.m_2.l(androidx.compose.foundation.layout.p_2.g(modifier4, 0.0f, 1, null), 0.0f, h_2.m(16), 0.0f, 0.0f, 13, null);
                        long fontSize = w_2.f(15);
                        // The font is taken from the App singleton through
                        // App.Companion.getInstance(), so this branch needs that instance when it
                        // renders.
                        t1.i_2 fontFamily = e_2.a(App.Companion.getInstance().getLatoRegular());
                        t1.r_2 fontWeight = new t1.r_2(400);
                        // The text colour is built from the int passed as infoLabelHeight; the
                        // EmptyFilterScreen branch also uses that value as its title colour.
                        long textColor = P0.t0_2.b(infoLabelHeight);
                        int textAlign = z1.j_2.b.a();
                        long letterSpacing = w_2.d(0.25);
                        O_2 textStyle = new O_2(textColor, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744280, null);
                        t0.i0_2.b(searchTextTooSmallLabel, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65532);
                        composer2.I();
                    } else if (t_2.a(targetState, FilterScreenRoute.EmptySearchFilterScreen.instance)) {
                        composer2.T(681483483);
                        // Passes modifier4 as it is, not filled, with both empty-screen texts and
                        // the ints infoLabelHeight, rootChildren and filterSpace.
                        FilterScreenKt.emptySearchFilterScreen(modifier4, emptyFilterScreenTitleText, emptyFilterScreenDescriptionText, infoLabelHeight, rootChildren, filterSpace, composer2, 0);
                        composer2.I();
                    } else if (t_2.a(targetState, FilterScreenRoute.EmptyFilterScreen.instance)) {
                        composer2.T(681496641);
                        // The background colour comes from the int selectedChildren, the same
                        // value BaseWhiteScreen paints with.
                        i_2 backgroundModifier = a_2.b(modifier4, P0.t0_2.b(selectedChildren), null, 2, null);
                        String titleText = emptyFilterScreenTitleText;
                        int titleColour = infoLabelHeight;
                        c_2.a_2 alignment = c_2.a;
                        // Emits one layout node inline with a measure policy built from
                        // alignment.o(); the node is created from the factory when composer2.n()
                        // is true and reused through H() otherwise.
                        f1.F_2 measurePolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false);
                        int compositeKeyHash = v0.j_2.a(composer2, 0);
                        y_2 localMap = composer2.F();
                        i_2 materializedModifier = I0.h_2.e(composer2, backgroundModifier);
                        g_2.a_2 nodeFactory = g_2.v;
                        Lc.a_2 factory$iv$iv = nodeFactory.a();
                        if (!(composer2.w() instanceof v0.f_2)) {
                            v0.j_2.c();
                        }
                        composer2.u();
                        if (composer2.n()) {
                            composer2.M(factory$iv$iv);
                        } else {
                            composer2.H();
                        }
                        m_2 $this$Layout = F1_2.a(composer2);
                        // Measure policy, locals and modifier are set on the node through F1_2.c.
                        // The composite key hash is written only when inserting or when the stored
                        // one differs, so its setter block does not run again on every
                        // recomposition.
                        F1_2.c($this$Layout, measurePolicy, nodeFactory.c());
                        F1_2.c($this$Layout, localMap, nodeFactory.e());
                        Lc.p_2 block$iv$iv = nodeFactory.b();
                        if ($this$Layout.n() || !t_2.a($this$Layout.g(), compositeKeyHash)) {
                            $this$Layout.J(compositeKeyHash);
                            $this$Layout.f(compositeKeyHash, block$iv$iv);
                        }
                        F1_2.c($this$Layout, materializedModifier, nodeFactory.d());
                        // The message fills the box and is aligned inside it with alignment.e();
                        // Q() then closes the node opened above, before I() closes the branch
                        // group.
                        FilterScreenKt.emptyFilterMessage(androidx.compose.foundation.layout.f_2.a.b(androidx.compose.foundation.layout.p_2.g(i_2.a_5, 0.0f, 1, null), alignment.e()), titleText, titleColour, composer2, 0);
                        composer2.Q();
                        composer2.I();
                    } else if (t_2.a(targetState, FilterScreenRoute.BaseWhiteScreen.instance)) {
                        composer2.T(681509193);
                        // Draws only an empty filled box in the selectedChildren colour; this is
                        // the route taken when none of the other conditions held.
                        androidx.compose.foundation.layout.d_2.a(a_2.b(androidx.compose.foundation.layout.p_2.g(modifier4, 0.0f, 1, null), P0.t0_2.b(selectedChildren), null, 2, null), composer2, 0);
                        composer2.I();
                    } else {
                        // Any other FilterScreenRoute value closes its group and then throws o_2,
                        // so each new route needs its own branch here.
                        composer2.T(681372090);
                        composer2.I();
                        throw new o_2();
                    }
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, $composer, 54), $composer, $dirty << 3 & 0x70 | 0x186180, 40);
            if (p_2.H()) {
                p_2.P();
            }
        }
        // y() closes the restart group opened by s(). When it returns non-null, the registered
        // lambda re-invokes this function with the original arguments, modifier2 in place of
        // modifier, and the composer and force value it receives.
        v0.Y0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            i_2 restartModifier = modifier2;
            endRestartGroup.a((Lc.p_2) (restartComposer, force) -> restartFiltersScreen(restartModifier, path, list, filterList, searchFilterList, rootChildren, selectedChildren, foregroundWhiteColour, whiteColour, infoLabelHeight, filterSpace, isSearching, searchText, emptyFilterScreenTitleText, emptyFilterScreenDescriptionText, rootFilterEmptyLabel, isFilterListEmpty, loadingLabel, isErrorListEmpty, errorLabel, forceExpandAllFilters, searchTextTooSmallLabel, showWarning, selectedRootChildrenCount, onRootFilterClicked, onFilterSelected, isFilterChecked, selectedChildrenCount, showLDS, $changed, $changed1, $changed2, $default, (m_2) restartComposer, ((Number) force).intValue()));
        }
    }

    /**
     * Forwards a root filter to the caller's label callback and casts the result to String.
     */
    private static final String selectedRootChildrenLabel(l_2 labelProvider, RootFilterValue rootFilter) {
        t_2.f(rootFilter, "rootFilter");
        return (String) labelProvider.invoke(rootFilter);
    }

    /**
     * Used only by the search list; calls the handler once with the value and returns I_2.a, as
     * selectFilter does for the full list.
     */
    private static final I_2 selectSearchFilter(l_2 selectHandler, FilterValue value) {
        t_2.f(value, "value");
        selectHandler.invoke(value);
        return I_2.a;
    }

    /**
     * Search-list counterpart of checkFilter; the callback result is cast to Boolean and unboxed.
     */
    private static final boolean checkSearchFilter(l_2 checkedProvider, FilterValue filterValue) {
        t_2.f(filterValue, "filterValue");
        return (Boolean) checkedProvider.invoke(filterValue);
    }

    /**
     * Ignores its argument and always returns null.
     */
    private static final String noChildrenLabel(FilterValue value) {
        t_2.f(value, "<unused var>");
        return null;
    }

    /**
     * Invokes the root click callback once per call and returns I_2.a as the lambda's result.
     */
    private static final I_2 clickRootFilter(l_2 clickHandler, RootFilterValue rootFilter) {
        t_2.f(rootFilter, "rootFilter");
        clickHandler.invoke(rootFilter);
        return I_2.a;
    }

    /**
     * Calls the selection callback once with the full-list item and returns I_2.a.
     */
    private static final I_2 selectFilter(l_2 selectHandler, FilterValue filterValue) {
        t_2.f(filterValue, "filterValue");
        selectHandler.invoke(filterValue);
        return I_2.a;
    }

    /**
     * Cast to Boolean and unboxed, so the check callback has to return a Boolean.
     */
    private static final boolean checkFilter(l_2 checkedProvider, FilterValue filterValue) {
        t_2.f(filterValue, "filterValue");
        return (Boolean) checkedProvider.invoke(filterValue);
    }

    /**
     * Passes the item to the caller's count callback and returns its result cast to String, used
     * as the item's children label.
     */
    private static final String selectedChildrenLabel(l_2 countProvider, FilterValue filterValue) {
        t_2.f(filterValue, "filterValue");
        return (String) countProvider.invoke(filterValue);
    }

    /**
     * Re-enters renderFiltersScreen with the same arguments. It ORs 1 into the first changed word
     * before passing all three words through M0_2.a, and passes $default (i10) as it is. Bit 0 is
     * the bit that the skip test on $dirty requires to be clear.
     */
    private static final I_2 restartFiltersScreen(i_2 modifier, String str, List list, b_2 filterItems, b_2 filterItems2, int i, int i2, int i3, int i4, int i5, int i6, boolean z, String str2, String str3, String str4, String str5, boolean z2, String str6, boolean z3, String str7, Boolean bool, String str8, boolean z4, l_2 nVar, l_2 nVar2, l_2 nVar3, l_2 nVar4, l_2 nVar5, boolean z5, int i7, int i8, int i9, int i10, m_2 composer, int i11) {
        renderFiltersScreen(modifier, str, list, filterItems, filterItems2, i, i2, i3, i4, i5, i6, z, str2, str3, str4, str5, z2, str6, z3, str7, bool, str8, z4, nVar, nVar2, nVar3, nVar4, nVar5, z5, composer, M0_2.a(i7 | 1), M0_2.a(i8), M0_2.a(i9), i10);
        return I_2.a;
    }
}
