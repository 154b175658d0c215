/*
 * Builds a row of two filter buttons, each made by BottomButton.create, whose colors and enabled
 * flags depend on enabledDone and showClear. Calls run from bottomButtonsContainer through
 * bottomButtonsContainerWithChanged into BottomButtonsContainerContent. That method packs
 * per-parameter change bits, then either calls composer.B() or lays out the row. It finally hands
 * its arguments to a BottomButtonsContainerUpdate so the whole call can be repeated through
 * bottomButtonsContainer.
 */
package app.filters;

import B1.h_2;

import I0.c_2;
import I0.i_2;

import Lc.a_2;

import Mc.t_2;

import P0.r0_2;

import W.u_2;

import X.M_2;

import c0.J_2;
import c0.b_2;

import connection.BottomButton;

import events.grip.lbr1036.R;

import h1.g_2;

import v0.A1_2;
import v0.F1_2;
import v0.M0_2;
import v0.m_2;
import v0.p_2;
import v0.y_2;

import yc.I_2;

public abstract class BottomButtonsContainerKt {
    /**
     * BottomButtonsContainerUpdate.invoke calls this entry point; it only delegates and returns
     * I_2.a.
     */
    public static I_2 bottomButtonsContainer(i_2 modifier, int clearBackground, int doneBackground, int clearContent, int doneContent, int buttonShape, boolean enabledDone, boolean showClear, String doneLabel, String clearLabel, a_2 onClearClick, a_2 onDoneClick, int changed, int changedRaw, m_2 composer, int flags) {

        return bottomButtonsContainerWithChanged(modifier, clearBackground, doneBackground, clearContent, doneContent, buttonShape, enabledDone, showClear, doneLabel, clearLabel, onClearClick, onDoneClick, changed, changedRaw, composer, flags);
    }

    public static final void BottomButtonsContainerContent(
            i_2 modifier,
            int clearBackground,
            int doneBackground,
            int clearContent,
            int doneContent,
            int buttonShape,
            boolean enabledDone,
            boolean showClear,
            String doneLabel,
            String clearLabel,
            a_2 onClearClick,
            a_2 onDoneClick,
            m_2 composer,
            int changed,
            int changedRaw
    ) {
        t_2.f(modifier, "modifier");
        t_2.f(doneLabel, "doneLabel");
        t_2.f(clearLabel, "clearLabel");
        t_2.f(onClearClick, "onClearClick");
        t_2.f(onDoneClick, "onDoneClick");

        // The key -1380447365 is repeated in the p_2.Q call below, so a change to one must be
        // mirrored in the other.
        composer = composer.s(-1380447365);
        // record which parameters changed since the last composition
        int slotConstant = changed;
        // Each parameter owns a 3-bit slot starting at bit 1: modifier uses mask 6,
        // clearBackground 48, and so on up to clearLabel at 805306368. A slot the caller already
        // filled is kept; an empty slot gets its high value (4, 32, ...) or its low value (2, 16,
        // ...) from the composer's answer for that argument.
        if ((changed & 6) == 0) {
            slotConstant = changed | (composer.S(modifier) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            slotConstant |= composer.i(clearBackground) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            slotConstant |= composer.i(doneBackground) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            slotConstant |= composer.i(clearContent) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            slotConstant |= composer.i(doneContent) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            slotConstant |= composer.i(buttonShape) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            slotConstant |= composer.c(enabledDone) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            slotConstant |= composer.c(showClear) ? 8388608 : 4194304;
        }

        if ((changed & 100663296) == 0) {
            slotConstant |= composer.S(doneLabel) ? 67108864 : 33554432;
        }

        if ((changed & 805306368) == 0) {
            slotConstant |= composer.S(clearLabel) ? 536870912 : 268435456;
        }

        // The two callbacks use a second word, changedRaw, with the same slot layout: onClearClick
        // sits in mask 6 and onDoneClick in mask 48.
        int slotDirty = changedRaw;
        if ((changedRaw & 6) == 0) {
            slotDirty = changedRaw | (composer.l(onClearClick) ? 4 : 2);
        }

        if ((changedRaw & 48) == 0) {
            slotDirty |= composer.l(onDoneClick) ? 32 : 16;
        }

        // Worked case: with changed 0 and every check picking its low value, slotConstant =
        // 2+16+128+...+268435456 = 306783378 and slotDirty = 2+16 = 18. Both tests then match, so
        // if composer.v() is also true the body is skipped. The mask also covers bit 0, so any
        // call with bit 0 set runs the body.
        if ((slotConstant & 306783379) != 306783378 || (slotDirty & 19) != 18 || !composer.v()) {
            if (p_2.H()) {
                p_2.Q(-1380447365, slotConstant, slotDirty, "com.zenredor.ui.uicomponents.screens.BottomButtonsContainer (FiltersBottomButtonsContainer.kt:34)");
            }

            i_2 padding = androidx.compose.foundation.layout.p_2.g(modifier, 0.0F, 1, null);
            float dp = h_2.m(24);
            float horizontalPadding = 16;
            i_2 modifier1 = androidx.compose.foundation.layout.m_2.l(padding, h_2.m(horizontalPadding), 0.0F, h_2.m(horizontalPadding), dp, 2, null);
            f1.F_2 measurePolicy = c0.G_2.b(b_2.a.d(), c_2.a.l(), composer, 6);
            int currentHash = v0.j_2.a(composer, 0);
            y_2 layoutDirection = composer.F();
            i_2 outer = I0.h_2.e(composer, modifier1);
            g_2.a_2 node = g_2.v;
            a_2 factory = node.a();
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }

            composer.u();
            if (composer.n()) {
                composer.M(factory);
            } else {
                composer.H();
            }

            m_2 updater = F1_2.a(composer);
            F1_2.c(updater, measurePolicy, node.c());
            F1_2.c(updater, layoutDirection, node.e());
            Lc.p_2 init = node.b();

            if (updater.n() || !t_2.a(updater.g(), currentHash)) {
                updater.J(currentHash);
                updater.f(currentHash, init);
            }

            F1_2.c(updater, outer, node.d());

            J_2 itemLayout = J_2.a;
            // The animated color targets clearContent when enabledDone is true and doneContent
            // otherwise; its value becomes the first button's second argument.
            A1_2 animColor = u_2.a(enabledDone ? P0.t0_2.b(clearContent) : P0.t0_2.b(doneContent), X.j_2.i(300, 0, M_2.c()), "", null, composer, 384, 8);

            String clearFiltersText = k1.i_2.a(R.string.filtersClearFiltersButton, composer, 6);
            String applyFiltersText = k1.i_2.a(R.string.filtersApplyFiltersButton, composer, 6);

            i_2.a_2 companion = i_2.a_5;
            i_2 clearModifier = c0.I_2.a(itemLayout, companion, 1.0F, false, 2, null);
            float spacing = 8;
            // With enabledDone false, this button gets a zero h_2.m width, the r0_2.b.e() color
            // and buttonShape instead of clearBackground. Its last argument moves parent slots
            // into child slots: enabledDone (bits 19–21) shifts right 9 to mask 7168, clearLabel
            // (bits 28–30) right 15 to mask 57344, and onClearClick (slotDirty bits 1–3) left 18
            // to mask 3670016. These match the fourth, fifth and seventh arguments.
            BottomButton.create(
                    Y.f_2.f(
                            androidx.compose.foundation.layout.m_2.l(clearModifier, 0.0F, 0.0F, h_2.m(spacing), 0.0F, 11, null),
                            h_2.m(enabledDone ? 1 : 0),
                            enabledDone ? P0.t0_2.b(clearBackground) : r0_2.b.e(),
                            g0.g_2.a(8)
                    ),
                    P0.t0_2.j(((r0_2) animColor.getValue()).v()),
                    enabledDone ? clearBackground : buttonShape,
                    enabledDone, clearLabel, clearFiltersText, onClearClick, composer,
                    (slotConstant >> 9 & 7168) | (slotConstant >> 15 & 57344) | ((slotDirty << 18) & 3670016));

            // Uses the same c0.I_2.a call with 1.0F as the first button, but passes the spacing of
            // 8 in the first float position instead of the third.
            i_2 modifier2 = androidx.compose.foundation.layout.m_2.l(c0.I_2.a(itemLayout, companion, 1.0F, false, 2, null), h_2.m(spacing), 0.0F, 0.0F, 0.0F, 14, null);

            // showClear picks this button's colors and enabled flag. Its flags shift showClear
            // (bits 22–24) and doneLabel (bits 25–27) right 12, and onDoneClick (slotDirty bits
            // 4–6) left 15, into the same three child slots.
            BottomButton.create(modifier2, showClear ? clearBackground : doneContent, showClear ? doneBackground : buttonShape, showClear, doneLabel, applyFiltersText, onDoneClick, composer, (slotConstant >> 12 & 7168) | (slotConstant >> 12 & 57344) | ((slotDirty << 15) & 3670016));
            composer.Q();

            if (p_2.H()) {
                p_2.P();
            }

        } else {
            composer.B();
        }

        // If composer.y() returns null, nothing is registered. Otherwise the update stores the
        // caller's original changed and changedRaw, not the computed bits, so a replay recomputes
        // them.
        v0.Y0_2 endRestartGroup = composer.y();

        if (endRestartGroup != null) {
            endRestartGroup.a(new BottomButtonsContainerUpdate(modifier, clearBackground, doneBackground, clearContent, doneContent, buttonShape, enabledDone, showClear, doneLabel, clearLabel, onClearClick, onDoneClick, changed, changedRaw));
        }
    }

    private static final I_2 bottomButtonsContainerWithChanged(
            i_2 modifier, int clearBackground, int doneBackground,
            int clearContent, int doneContent, int buttonShape, boolean enabledDone,
            boolean showClear, String doneLabel, String clearLabel,
            a_2 onClearClick, a_2 onDoneClick, int changed,
            int changedRaw, m_2 composer, int flags) {
        // Bit 0 is ORed into changed before M0_2.a. If that bit reaches the body, the skip test
        // there cannot match and the row is rebuilt.
        BottomButtonsContainerContent(modifier, clearBackground, doneBackground, clearContent, doneContent, buttonShape, enabledDone, showClear, doneLabel, clearLabel, onClearClick, onDoneClick, composer, M0_2.a(changed | 1), M0_2.a(changedRaw));
        return I_2.a;
    }
}
