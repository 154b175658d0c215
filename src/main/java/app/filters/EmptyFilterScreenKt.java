/*
 * Draws an empty-state block: a 180-size image tinted with iconColor, then a title text, then a
 * description text, all in one container with horizontal alignment from c_2.a.g(). Resource
 * strings label the container, the image, the title and the description. EmptySearchFilterScreen
 * builds the container and the image, hands the title to EmptyScreenTitle and draws the
 * description itself. Both public methods fold their changed argument into a dirty bitmask, may
 * skip their body when the masked bits show no change, and register a lambda that calls them again
 * with the same arguments. The three apply...Semantics helpers each pass one resource string to
 * m1.t_2.N for a modifier block.
 */
package app.filters;

import B1.h_2;
import B1.w_2;

import I0.c_2;
import I0.i_2;

import Lc.a_2;
import Lc.l_2;

import Mc.t_2;

import Y.E_2;

import c0.b_2;
import c0.g_2;

import com.zenredor.App;

import events.grip.lbr1036.R;

import m1.v_2;

import o1.O_2;

import t1.e_2;
import t1.r_2;

import v0.F1_2;
import v0.M0_2;
import v0.m_2;
import v0.p_2;
import v0.y_2;

import yc.I_2;

public abstract class EmptyFilterScreenKt {

    /**
     * Each parameter owns a three-bit slot in changed and dirty: modifier 6, title 48, description
     * 384, titleColor 3072, iconColor 24576, descriptionColor 196608. The code fills only a slot
     * the caller left at zero, using the higher value when S or i returns true and the lower when
     * false. For example, title gets 32 or 16.
     */
    public static final void EmptySearchFilterScreen(
            final i_2 modifier,
            final String title,
            final String description,
            final int titleColor,
            final int iconColor,
            final int descriptionColor,
            m_2 composer, final int changed
    ) {
        int dirty = changed;
        m_2 restartComposer = composer.s(-246498648);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.S(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.S(description) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.i(titleColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.i(iconColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.i(descriptionColor) ? 131072 : 65536;
        }
        int dirtyFlags = dirty;
        // 74898 is 2+16+128+1024+8192+65536, the lower bit of every slot, and the mask 74899 adds
        // bit 0. The body is skipped only when every slot has its lower bit set, bit 0 is clear
        // and v() returns true. A slot holding 4 or 32, or bit 0 set, makes the masked value
        // differ, so the body runs.
        if ((dirtyFlags & 74899) != 74898 || !restartComposer.v()) {
            // p_2.Q here and p_2.P near the end run under the same p_2.H() check, so the two calls
            // stay paired.
            if (p_2.H()) {
                p_2.Q(-246498648, dirtyFlags, -1, "com.zenredor.ui.uicomponents.screens.EmptySearchFilterScreen (EmptyFilterScreen.kt:36)");
            }
            String searchTitle = k1.i_2.a(R.string.filterEmptyFilterSearchScreen, restartComposer, 6);
            String iconTitle = k1.i_2.a(R.string.filterEmptyFilterSearchScreenIcon, restartComposer, 6);

            // Column holding the icon, the title and the description
            i_2 modifier2 = androidx.compose.foundation.layout.p_2.g(modifier, 0.0F, 1, null);
            restartComposer.T(-969946437);
            boolean searchTitleChanged = restartComposer.S(searchTitle);
            Object titleSemantics = restartComposer.g();
            if (searchTitleChanged || titleSemantics == m_2.a.a()) {
                titleSemantics = (l_2) receiver -> applySearchTitleSemantics(searchTitle, (v_2) receiver);
                restartComposer.J(titleSemantics);
            }
            l_2 titleSemanticsBlock = (l_2) titleSemantics;
            restartComposer.I();
            // The semantics block from searchTitle is applied on top of modifier2, which wraps the
            // caller's modifier.
            i_2 columnModifier = m1.m_2.d(modifier2, false, titleSemanticsBlock, 1, null);
            c_2.b_2 horizontalAlignment = c_2.a.g();
            f1.F_2 measurePolicy = g_2.a(b_2.a.b(), horizontalAlignment, restartComposer, 54);
            int compositeKeyHash = v0.j_2.a(restartComposer, 0);
            y_2 localMap = restartComposer.F();
            i_2 materializedModifier = I0.h_2.e(restartComposer, columnModifier);
            h1.g_2.a_2 nodeCompanion = h1.g_2.v;
            a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.M(nodeFactory);
            } else {
                restartComposer.H();
            }
            m_2 updater = F1_2.a(restartComposer);
            F1_2.c(updater, measurePolicy, nodeCompanion.c());
            F1_2.c(updater, localMap, nodeCompanion.e());
            Lc.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !t_2.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            F1_2.c(updater, materializedModifier, nodeCompanion.d());
            c0.j_2 columnScope = c0.j_2.a;
            i_2.a_2 modifierCompanion = i_2.a_5;
            // The same 180 goes through both p_2.h and p_2.q, so the image gets equal sizes from
            // both calls.
            float iconSize = 180;
            i_2 modifier3 = androidx.compose.foundation.layout.p_2.q(androidx.compose.foundation.layout.p_2.h(modifierCompanion, h_2.m(iconSize)), h_2.m(iconSize));
            // The image is labeled with the iconTitle resource and tinted with iconColor converted
            // by P0.t0_2.b.
            E_2.a(k1.e_2.c(R.drawable.empty_filter_list_screen, restartComposer, 6), iconTitle, modifier3, null, null, 0.0F, P0.s0_2.a_2.b(P0.s0_2.b, P0.t0_2.b(iconColor), 0, 2, null), restartComposer, 384, 56);

            // Title below the icon
            i_2 titleModifier = androidx.compose.foundation.layout.m_2.l(
                  modifierCompanion, 0.0F, h_2.m(16), 0.0F, 0.0F, 13, null);
            // The flags are remapped for EmptyScreenTitle. The title slot (112) stays in place,
            // and 6 fills the modifier slot so S is not called on it again. The titleColor slot
            // shifts right by 3, so 2048 becomes 256 and 1024 becomes 128, which is
            // EmptyScreenTitle's titleColor slot.
            EmptyScreenTitle(titleModifier, title, titleColor, restartComposer, (dirtyFlags & 112) | 6 | ((dirtyFlags >> 3) & 896));

            // Description text
            String descriptionTitle = k1.i_2.a(R.string.filterEmptyDescriptionText, restartComposer, 6);
            float topPadding = h_2.m(8);
            // 56 is used as both the first and third padding values and 8 as the second, giving
            // symmetric side insets.
            float horizontalPadding = 56;
            i_2 modifier4 = androidx.compose.foundation.layout.m_2.l(
                    modifierCompanion, h_2.m(horizontalPadding), topPadding, h_2.m(horizontalPadding), 0.0F, 8, null);
            restartComposer.T(-1957254503);
            boolean descriptionTitleChanged = restartComposer.S(descriptionTitle);
            Object descriptionSemantics = restartComposer.g();
            if (descriptionTitleChanged || descriptionSemantics == m_2.a.a()) {
                descriptionSemantics = (l_2) receiver -> applyDescriptionSemantics(descriptionTitle, (v_2) receiver);
                restartComposer.J(descriptionSemantics);
            }
            l_2 descriptionSemanticsBlock = (l_2) descriptionSemantics;
            restartComposer.I();
            i_2 descriptionModifier = m1.m_2.d(modifier4, false, descriptionSemanticsBlock, 1, null);
            long color = P0.t0_2.b(descriptionColor);
            long fontSize = w_2.f(15);
            t1.i_2 fontFamily = e_2.a(App.Companion.getInstance().getRegularFont());
            r_2 fontWeight = new r_2(400);
            int textAlign = z1.j_2.b.a();
            long letterSpacing = w_2.d(0.25);
            O_2 textStyle = new O_2(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744280, null);

            // (dirtyFlags >> 6) & 14 moves description's slot (bits 7 to 9) down to bits 1 to 3,
            // the slot of the text call's first argument. For example, 256 becomes 4.
            t0.i0_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, (dirtyFlags >> 6) & 14, 0, 65532);
            restartComposer.Q();
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            restartComposer.B();
        }
        // The lambda is registered only when y() returns non-null. It captures the caller's
        // original changed, not dirty, so flags are worked out again on each call.
        v0.Y0_2 scopeUpdate = restartComposer.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((scopeComposer, force) -> EmptySearchFilterScreenUpdate(modifier, title, description, titleColor, iconColor, descriptionColor, changed, (m_2) scopeComposer, (Integer) force));
        }
    }

    /**
     * Passes str and the receiver to m1.t_2.N and returns I_2.a, the value every lambda result in
     * this file uses.
     */
    private static final I_2 applySearchTitleSemantics(String str, v_2 semantics) {
        m1.t_2.N(semantics, str);
        return I_2.a;
    }

    /**
     * Same body as applySearchTitleSemantics. Here it receives the
     * R.string.filterEmptyDescriptionText string, never the description argument.
     */
    private static final I_2 applyDescriptionSemantics(String str, v_2 semantics) {
        m1.t_2.N(semantics, str);
        return I_2.a;
    }

    // Recomposes EmptySearchFilterScreen with the captured arguments.
    private static final I_2 EmptySearchFilterScreenUpdate(i_2 modifier, String title, String description, int titleColor, int iconColor, int descriptionColor, int changed, m_2 composer, int force) {
        // changed | 1 sets bit 0 before M0_2.a, and it is the captured changed, not a dirty value,
        // that is passed on.
        EmptySearchFilterScreen(modifier, title, description, titleColor, iconColor, descriptionColor, composer, M0_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Slots are modifier 6, title 48 and titleColor 384. When called from EmptySearchFilterScreen,
     * the modifier slot arrives already filled with 6.
     */
    public static final void EmptyScreenTitle(
            final i_2 modifier,
            final String title,
            final int titleColor, m_2 composer,
            final int changed) {
        int dirty = changed;
        m_2 restartComposer = composer.s(1335696345);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.S(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.i(titleColor) ? 256 : 128;
        }
        // 146 is 2+16+128, the lower bit of each slot, and 147 adds bit 0. The skip rule is the
        // same as in EmptySearchFilterScreen.
        if ((dirty & 147) != 146 || !restartComposer.v()) {
            if (p_2.H()) {
                p_2.Q(1335696345, dirty, -1, "com.zenredor.ui.uicomponents.screens.EmptyScreenTitle (EmptyFilterScreen.kt:79)");
            }
            String titleDescription = k1.i_2.a(R.string.filterEmptyScreenTitle, restartComposer, 6);
            restartComposer.T(1415943510);
            boolean titleDescriptionChanged = restartComposer.S(titleDescription);
            Object titleSemantics = restartComposer.g();
            if (titleDescriptionChanged || titleSemantics == m_2.a.a()) {
                titleSemantics = (l_2) receiver -> applyTitleSemantics(titleDescription, (v_2) receiver);
                restartComposer.J(titleSemantics);
            }
            l_2 titleSemanticsBlock = (l_2) titleSemantics;
            restartComposer.I();
            // The semantics block goes on first, then m_2.j adds 56 as its first value.
            i_2 paddedModifier = androidx.compose.foundation.layout.m_2.j(m1.m_2.d(modifier, false, titleSemanticsBlock, 1, null), h_2.m(56), 0.0F, 2, null);
            long color = P0.t0_2.b(titleColor);
            long fontSize = w_2.f(20);
            t1.i_2 fontFamily = e_2.a(App.Companion.getInstance().getLatoBold());
            // The title uses weight 700 and size 20, against 400 and 15 for the description. The
            // font comes from the App instance each time the body runs.
            r_2 fontWeight = new r_2(700);
            int textAlign = z1.j_2.b.a();
            long letterSpacing = w_2.d(0.25);
            O_2 textStyle = new O_2(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744280, null);

            // (dirty >> 3) & 14 moves the title slot (bits 4 to 6) to the first-argument slot. For
            // example, 32 becomes 4.
            t0.i0_2.b(title, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, (dirty >> 3) & 14, 0, 65532);
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            restartComposer.B();
        }
        v0.Y0_2 scopeUpdate = restartComposer.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((scopeComposer, force) -> EmptyScreenTitleUpdate(modifier, title, titleColor, changed, (m_2) scopeComposer, (Integer) force));
        }
    }

    private static final I_2 applyTitleSemantics(String str, v_2 semantics) {
        m1.t_2.N(semantics, str);
        return I_2.a;
    }

    // Recomposes EmptyScreenTitle with the captured arguments.
    private static final I_2 EmptyScreenTitleUpdate(i_2 modifier, String title, int titleColor, int changed, m_2 composer, int force) {
        // Bit 0 is set on the captured changed, as in EmptySearchFilterScreenUpdate.
        EmptyScreenTitle(modifier, title, titleColor, composer, M0_2.a(changed | 1));
        return I_2.a;
    }
}
