/*
 * Builds a search bar. SearchContainerImpl sets up a measurer, scope and states for a constraint
 * layout, and inside its content places a styled text field plus, only while a focus-driven state
 * is true, a tappable cancel label; CustomSearchTextField draws that field through
 * SearchFieldDecorator. The state is created in the content, written by the field's focus listener
 * via ExpandedUpdater and setExpanded, and read via isExpanded both to show the label and to
 * retarget the field's constraint. Both composable methods turn each argument into flag bits that
 * decide whether the body runs. When composer.y() returns non-null, they finish by handing it a
 * rerun lambda that holds the original arguments.
 */
package app.connection;

import B1.h_2;

import E1.B_2;
import E1.o_2;
import E1.y_2;

import Mc.t_2;
import Mc.u_2;

import P0.c1_2;
import P0.t0_2;

import Y.f_2;

import androidx.compose.ui.focus.b_2;
import androidx.compose.ui.platform.i0_2;

import com.zenredor.App;

import events.grip.lbr1036.R;

import f1.F_2;
import f1.H;

import java.util.List;

import n0.J_2;
import n0.K_2;

import o1.O_2;

import t1.e_2;

import v0.J0_2;
import v0.M0_2;
import v0.P_2;
import v0.Y0_2;
import v0.m_2;
import v0.p1_2;
import v0.r0_2;
import v0.x_2;

import yc.I_2;

import z1.j_2;

/**
 * Holds only static methods and keeps no fields, so all state lives in the objects the composer
 * hands back.
 */
public abstract class SearchContainerKt {
   /**
    * Public pass-through used by CustomSearchTextField's restart lambda, so a later call reruns it
    * with the original arguments.
    */
   public static I_2 recomposeCustomSearchTextField(I0.i_2 modifier, String text, String hint, int backgroundColor, int textColor, int hintColor, int borderColor, Lc.l_2 onValueChange, Lc.a_2 onClear, Lc.l_2 onFocusChanged, boolean isFocused, int changed, int changed1, m_2 composer, int force) {
      return CustomSearchTextField$lambda$1(modifier, text, hint, backgroundColor, textColor, hintColor, borderColor, onValueChange, onClear, onFocusChanged, isFocused, changed, changed1, composer, force);
   }

   /**
    * Public pass-through to SearchContainerBridge, which reruns SearchContainerImpl with bit 0 of
    * changed set.
    */
   public static I_2 SearchContainerEntry(I0.i_2 modifier, String text, String hint, String cancelLabel, int searchBarColor, int searchButtonColor, int xCLRColor, int cancelTextColor, int segmentTextColor, int segmentHintColor, Lc.l_2 onSearchValueChange, Lc.a_2 onClearSearchText, Lc.a_2 onCancelSearchText, boolean isExpanded, int changed, int changed1, m_2 composer, int force) {
      return SearchContainerBridge(modifier, text, hint, cancelLabel, searchBarColor, searchButtonColor, xCLRColor, cancelTextColor, segmentTextColor, segmentHintColor, onSearchValueChange, onClearSearchText, onCancelSearchText, isExpanded, changed, changed1, composer, force);
   }

   private static final void CustomSearchTextField(I0.i_2 modifier, String text, String hint, int backgroundColor, int textColor, int hintColor, int borderColor, Lc.l_2 onValueChange, Lc.a_2 onClear, Lc.l_2 onFocusChanged, boolean isFocused, m_2 parentComposer, int changed, int changed1) {
      // Each of the ten parameters owns three bits from bit 1 upward: modifier 1–3, text 4–6, and
      // so on up to onFocusChanged 28–30. Where the caller left a slot's two low bits at zero, the
      // composer check decides: a true result sets the slot's second bit (4, 32, ...) and a false
      // one its first bit (2, 16, ...).
      int dirty = changed;
      m_2 composer = parentComposer.s(1499913225);
      // differentBit is used only for isFocused, whose slot sits at bits 1–3 of changed1.
      int differentBit = 4;
      if ((changed & 6) == 0) {
         dirty = (composer.S(modifier) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.S(text) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.S(hint) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.i(backgroundColor) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.i(textColor) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.i(hintColor) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.i(borderColor) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composer.l(onValueChange) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= composer.l(onClear) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirty |= composer.l(onFocusChanged) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (!composer.c(isFocused) ? 2 : differentBit);
      } else {
         dirty1 = changed1;
      }
      // Skip when no argument changed and the composer allows skipping
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.v()) {
         composer.B();
      } else {
         if (v0.p_2.H()) {
            v0.p_2.Q(1499913225, dirty, dirty1, "com.zenredor.ui.uicomponents.composables.CustomSearchTextField (SearchContainer.kt:124)");
         }
         // Both color arguments of J_2 come from textColor; the result reaches the content below
         // through K_2.b().d and x_2.a, with J0_2.i | 0x30 as flags.
         J_2 selectionColors = new J_2(t0_2.b(textColor), t0_2.b(textColor), null);
         // label is never drawn as text. It travels through SearchFieldDecorator to
         // SearchFieldContent, which attaches it to the hint.
         String label = k1.i_2.a(R.string.navigationBarSearchTextField, composer, 6);
         // The anonymous block reads modifier, the colors, the callbacks and text straight from
         // the enclosing parameters.
         x_2.a(K_2.b().d(selectionColors), D0.c_2.e(-705589431, true, new Lc.p_2() {
            public static I_2 onFocusChangedBlock(Lc.l_2 callback, N0.l_2 focusState) {
               return invoke$lambda$1(callback, focusState);
            }

            // Forwards the focus object's isFocused() to the callback; in SearchContainerImpl that
            // callback is ExpandedUpdater.
            private static final I_2 invoke$lambda$1(Lc.l_2 callback, N0.l_2 it) {
               t_2.f(it, "it");
               callback.invoke(it.isFocused());
               return I_2.a;
            }

            public final void invoke(m_2 innerComposer, int innerChanged) {
               if ((innerChanged & 3) == 2 && innerComposer.v()) {
                  innerComposer.B();
               } else {
                  if (v0.p_2.H()) {
                     v0.p_2.Q(-705589431, innerChanged, -1, "com.zenredor.ui.uicomponents.composables.CustomSearchTextField.<anonymous> (SearchContainer.kt:132)");
                  }
                  I0.i_2 baseModifier = modifier;
                  long background = t0_2.b(backgroundColor);
                  float cornerRadius = 5;
                  // The caller's modifier is extended in this order: the background color with a
                  // rounded shape of radius value 5, then f_2.f with value 1, borderColor and the
                  // same shape, then p_2.g, then p_2.h with 40, and last m_2.l with 16 as its
                  // first value.
                  I0.i_2 fieldModifier = androidx.compose.foundation.layout.m_2.l(androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.layout.p_2.g(f_2.f(androidx.compose.foundation.a_2.a(baseModifier,
                        background, g0.g_2.c(h_2.m(cornerRadius))), h_2.m(1), t0_2.b(borderColor), g0.g_2.c(h_2.m(cornerRadius))), 0.0F, 1, null),
                        h_2.m(40)), h_2.m(16), 0.0F, 0.0F, 0.0F, 14, null);
                  innerComposer.T(487932548);
                  // The focus listener is rebuilt only when innerComposer.S(onFocusChanged) is
                  // true or innerComposer.g() yields the m_2.a.a() marker, so a new callback from
                  // the caller replaces the old one.
                  boolean callbackChanged = innerComposer.S(onFocusChanged);
                  Lc.l_2 callback = onFocusChanged;
                  Object cachedListener = innerComposer.g();
                  if (callbackChanged || cachedListener == m_2.a.a()) {
                     cachedListener = (Lc.l_2) focusState -> onFocusChangedBlock(callback, (N0.l_2) focusState);
                     innerComposer.J(cachedListener);
                  }
                  Lc.l_2 focusListener = (Lc.l_2) cachedListener;
                  innerComposer.I();
                  I0.i_2 focusedModifier = b_2.a(fieldModifier, focusListener);
                  c1_2 cursorBrush = new c1_2(t0_2.b(textColor), null);
                  // Field text uses textColor at size 15 via B1.w_2.f, matching the cursor brush
                  // built from the same textColor.
                  O_2 textStyle = new O_2(t0_2.b(textColor), B1.w_2.f(15), null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, j_2.b.f(), 0, 0L, null, null, null, 0, 0, null, 16744444, null);
                  String fieldText;
                  // One string feeds both the editable value and the decorator, which hands it to
                  // ClearButtonContent to decide whether the clear icon appears.
                  String decoratorText = fieldText = text;
                  SearchFieldDecorator decorator;
                  // isFocused is passed as the fourth argument of h0.b_2.a. The decorator built
                  // here takes textColor, label, hintColor, hint and onClear, and D0.c_2.e wraps
                  // it under key -1783335060, the same key its decorate method reports.
                  h0.b_2.a(fieldText, onValueChange, focusedModifier, isFocused, false, textStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                        D0.c_2.e(-1783335060, true, decorator = new SearchFieldDecorator(decoratorText, textColor, label, hintColor, hint, onClear), innerComposer, 54), innerComposer,
                        100663296, 196608, 16080);
                  if (v0.p_2.H()) {
                     v0.p_2.P();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((m_2) composerArg, ((Number) changedArg).intValue());
               return I_2.a;
            }
         }, composer, 54), composer, J0_2.i | 0x30);
         if (v0.p_2.H()) {
            v0.p_2.P();
         }
      }
      // The rerun lambda captures the original changed and changed1 rather than dirty, so a rerun
      // goes through the same slot checks again.
      Y0_2 restartScope = composer.y();
      if (restartScope != null) {
         restartScope.a((restartComposer, force) -> recomposeCustomSearchTextField(modifier, text, hint, backgroundColor, textColor, hintColor, borderColor, onValueChange, onClear, onFocusChanged, isFocused, changed, changed1, (m_2) restartComposer,
               (Integer) force));
      }
   }

   private static final I_2 CustomSearchTextField$lambda$1(I0.i_2 modifier, String text, String hint, int backgroundColor, int textColor, int hintColor, int borderColor, Lc.l_2 onValueChange, Lc.a_2 onClear, Lc.l_2 onFocusChanged, boolean isFocused, int changed, int changed1, m_2 composer, int force) {
      // dirty keeps every bit of the changed it receives and the skip test needs bit 0 clear, so a
      // value here with bit 0 set makes the rerun execute the body.
      CustomSearchTextField(modifier, text, hint, backgroundColor, textColor, hintColor, borderColor, onValueChange, onClear, onFocusChanged, isFocused, composer, M0_2.a(changed | 1), M0_2.a(changed1));
      return I_2.a;
   }

   /**
    * Uses the same slot layout as CustomSearchTextField. changed holds the first ten parameters,
    * from modifier at bits 1–3 to segmentHintColor at 28–30. changed1 holds the last four:
    * onSearchValueChange at 1–3, onClearSearchText at 4–6, onCancelSearchText at 7–9 and
    * isExpanded at 10–12.
    */
   public static final void SearchContainerImpl(I0.i_2 modifier, String text, String hint, String cancelLabel, int searchBarColor, int searchButtonColor, int xCLRColor, int cancelTextColor, int segmentTextColor, int segmentHintColor, Lc.l_2 onSearchValueChange, Lc.a_2 onClearSearchText, Lc.a_2 onCancelSearchText, boolean isExpanded, m_2 parentComposer, int changed, int changed1) {
      t_2.f(modifier, "modifier");
      t_2.f(text, "text");
      t_2.f(hint, "hint");
      t_2.f(cancelLabel, "cancelLabel");
      t_2.f(onSearchValueChange, "onSearchValueChange");
      t_2.f(onClearSearchText, "onClearSearchText");
      t_2.f(onCancelSearchText, "onCancelSearchText");
      m_2 composer = parentComposer.s(625721406);
      int differentBit = 4;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.S(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // sameBit1, sameBit2 and sameBit3 hold the first-bit values 16, 128 and 1024, and are reused
      // below as the false results for changed1's second to fourth slots.
      int sameBit1 = 16;
      if ((changed & 0x30) == 0) {
         dirty |= composer.S(text) ? 32 : 16;
      }
      int sameBit2 = 128;
      if ((changed & 0x180) == 0) {
         dirty |= composer.S(hint) ? 256 : 128;
      }
      int sameBit3 = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.S(cancelLabel) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.i(searchBarColor) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.i(searchButtonColor) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.i(xCLRColor) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.i(cancelTextColor) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.i(segmentTextColor) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.i(segmentHintColor) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = (!composer.l(onSearchValueChange) ? 2 : differentBit) | changed1;
      } else {
         dirty1 = changed1;
      }
      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.l(onClearSearchText) ? 32 : sameBit1;
      }
      if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.l(onCancelSearchText) ? 256 : sameBit2;
      }
      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.c(isExpanded) ? 2048 : sameBit3;
      }
      // Skip when no argument changed and the composer allows skipping
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.v()) {
         composer.B();
      } else {
         if (v0.p_2.H()) {
            v0.p_2.Q(625721406, dirty, dirty1, "com.zenredor.ui.uicomponents.composables.SearchContainer (SearchContainer.kt:63)");
         }
         // The outer box gets searchBarColor through a_2.b, then p_2.g and p_2.u. Its semantics
         // step is added later, when the layout is emitted.
         I0.i_2 containerModifier = androidx.compose.foundation.layout.p_2.u(androidx.compose.foundation.layout.p_2.g(androidx.compose.foundation.a_2.b(modifier,
               t0_2.b(searchBarColor), null, 2, null), 0.0F, 1, null), null, false, 3, null);
         composer.T(-1003410150);
         composer.T(212064437);
         composer.I();
         B1.d_2 density = (B1.d_2) composer.m(i0_2.e());
         // The measurer, scope, two states and source are built only when composer.g() returns the
         // m_2.a.a() marker; no other check in this method replaces them.
         Object cachedMeasurer = composer.g();
         m_2.a_2 composerCompanion = m_2.a;
         if (cachedMeasurer == composerCompanion.a()) {
            cachedMeasurer = new y_2(density);
            composer.J(cachedMeasurer);
         }
         y_2 measurer = (y_2) cachedMeasurer;
         Object cachedScope = composer.g();
         if (cachedScope == composerCompanion.a()) {
            cachedScope = new E1.l_2();
            composer.J(cachedScope);
         }
         E1.l_2 layoutScope = (E1.l_2) cachedScope;
         Object cachedRemeasure = composer.g();
         if (cachedRemeasure == composerCompanion.a()) {
            // remeasureRequested starts false; only RemeasureRequest changes it, and the measure
            // block reads it.
            cachedRemeasure = p1_2.h(Boolean.FALSE, null, 2, null);
            composer.J(cachedRemeasure);
         }
         r0_2 remeasureRequested = (r0_2) cachedRemeasure;
         Object cachedSource = composer.g();
         if (cachedSource == composerCompanion.a()) {
            cachedSource = new o_2(layoutScope);
            composer.J(cachedSource);
         }
         o_2 compositionSource = (o_2) cachedSource;
         Object cachedTracker = composer.g();
         if (cachedTracker == composerCompanion.a()) {
            // contentTracker holds I_2.a and is created with p1_2.i() as its second argument. The
            // content block writes it and the measure block reads it.
            cachedTracker = p1_2.g(I_2.a, p1_2.i());
            composer.J(cachedTracker);
         }
         r0_2 contentTracker = (r0_2) cachedTracker;
         // Plain | still runs composer.i(257) when composer.l(measurer) is true, so both calls
         // happen on every pass. 257 is the same value that measurer.i receives inside the policy.
         boolean policyInvalid = composer.l(measurer) | composer.i(257);
         Object cachedPolicy = composer.g();
         if (policyInvalid || cachedPolicy == composerCompanion.a()) {
            cachedPolicy = new F_2() {
               @Override
               public final f1.G_2 j(H measureScope, List measurables, long constraints) {
                  // Reading the states subscribes the measure pass to them
                  contentTracker.getValue();
                  // measurer.i gets the incoming constraints, the layout direction,
                  // compositionSource, the children and 257. It returns one long, from which
                  // B1.r_2.g and B1.r_2.f take the two sizes passed to w1.
                  long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), compositionSource, measurables, 257);
                  remeasureRequested.getValue();
                  return f1.H.w1(measureScope, B1.r_2.g(layoutSize), B1.r_2.f(layoutSize), null, new PlaceChildrenBlock(measurer, measurables), 4, null);
               }
            };
            composer.J(cachedPolicy);
         }
         F_2 measurePolicy = (F_2) cachedPolicy;
         Object cachedHelpersChanged = composer.g();
         if (cachedHelpersChanged == composerCompanion.a()) {
            // RemeasureRequest flips remeasureRequested and then calls compositionSource.j(true).
            // The flip matters, not the value: false becomes true, and the next call sets it back
            // to false. It is built once and run from the content block when the helper hash
            // changes.
            final class RemeasureRequest extends u_2 implements Lc.a_2 {
               @Override
               public Object invoke() {
                  invoke_2();
                  return I_2.a;
               }

               public final void invoke_2() {
                  r0_2 state = remeasureRequested;
                  state.setValue(!(Boolean) state.getValue());
                  compositionSource.j(true);
               }

               public RemeasureRequest() {
                  super(0);
               }
            }
            cachedHelpersChanged = new RemeasureRequest();
            composer.J(cachedHelpersChanged);
         }
         Lc.a_2 onHelpersChanged = (Lc.a_2) cachedHelpersChanged;
         boolean measurerChanged = composer.l(measurer);
         Object cachedSemantics = composer.g();
         if (measurerChanged || cachedSemantics == composerCompanion.a()) {
            // MeasurerSemantics hands each semantics receiver to B_2.a together with measurer. It
            // is rebuilt only when composer.l(measurer) is true or the marker comes back.
            final class MeasurerSemantics extends u_2 implements Lc.l_2 {
               public MeasurerSemantics() {
                  super(1);
               }

               public final void applySemantics(m1.v_2 receiver) {
                  B_2.a(receiver, measurer);
               }

               @Override
               public Object invoke(Object receiver) {
                  applySemantics((m1.v_2) receiver);
                  return I_2.a;
               }
            }
            cachedSemantics = new MeasurerSemantics();
            composer.J(cachedSemantics);
         }
         // content() builds the field and, while expandedState is true, the cancel label, each
         // bound to a reference from layoutScope. It then compares the helper hash with the value
         // taken at its start.
         final class ConstraintContent extends u_2 implements Lc.p_2 {
            public ConstraintContent() {
               super(2);
            }

            public final void content(m_2 contentComposer, int contentChanged) {
               if ((contentChanged & 3) == 2 && contentComposer.v()) {
                  contentComposer.B();
               } else {
                  if (v0.p_2.H()) {
                     v0.p_2.Q(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
                  }
                  // The measure block reads contentTracker first, so this write ties each content
                  // pass to the next measurement.
                  contentTracker.setValue(I_2.a);
                  // helpersHash is taken before layoutScope.d() and the children. If c() returns a
                  // different number at the end, e.g. 12 here and 15 afterwards, onHelpersChanged
                  // is run through P_2.f.
                  int helpersHash = layoutScope.c();
                  layoutScope.d();
                  E1.l_2 constraintScope = layoutScope;
                  contentComposer.T(1025854640);
                  E1.l_2.b_2 refs = constraintScope.g();
                  // fieldRef is a() and cancelRef is b() of the same refs object; each is handed
                  // to the other's constraint block.
                  E1.f_2 fieldRef = refs.a();
                  E1.f_2 cancelRef = refs.b();
                  contentComposer.T(2111302987);
                  // expandedState starts at false and is never seeded from the isExpanded
                  // parameter. Within this file only the focus callback writes it, through
                  // ExpandedUpdater.
                  Object cachedExpanded = contentComposer.g();
                  m_2.a_2 contentCompanion = m_2.a;
                  if (cachedExpanded == contentCompanion.a()) {
                     cachedExpanded = p1_2.h(Boolean.FALSE, null, 2, null);
                     contentComposer.J(cachedExpanded);
                  }
                  r0_2 expandedState = (r0_2) cachedExpanded;
                  contentComposer.I();
                  I0.i_2.a_2 modifierCompanion = I0.i_2.a_5;
                  contentComposer.T(2111307093);
                  // The block is keyed only on cancelRef. ClearButtonConstraints reads
                  // expandedState itself when it runs, so a focus change needs no new block.
                  boolean cancelRefChanged = contentComposer.S(cancelRef);
                  Object cachedFieldConstraints = contentComposer.g();
                  if (cancelRefChanged || cachedFieldConstraints == contentCompanion.a()) {
                     cachedFieldConstraints = new ClearButtonConstraints(cancelRef, expandedState);
                     contentComposer.J(cachedFieldConstraints);
                  }
                  Lc.l_2 fieldConstraints = (Lc.l_2) cachedFieldConstraints;
                  contentComposer.I();
                  I0.i_2 fieldModifier = constraintScope.e(modifierCompanion, fieldRef, fieldConstraints);
                  String fieldText = text;
                  String fieldHint = hint;
                  boolean expanded = isExpanded;
                  // Colors follow the isExpanded parameter, not expandedState. True gives
                  // background searchBarColor, text searchButtonColor, hint segmentTextColor and
                  // border segmentHintColor. False gives xCLRColor for background and border, and
                  // cancelTextColor for both text and hint.
                  int fieldBackground = expanded ? searchBarColor : xCLRColor;
                  int fieldTextColor = expanded ? searchButtonColor : cancelTextColor;
                  int fieldHintColor = expanded ? segmentTextColor : cancelTextColor;
                  int fieldBorderColor = expanded ? segmentHintColor : xCLRColor;
                  Lc.l_2 valueCallback = onSearchValueChange;
                  Lc.a_2 clearCallback = onClearSearchText;
                  contentComposer.T(2111330808);
                  // ExpandedUpdater is built once and has no key; it stays valid as long as
                  // expandedState is the object stored above.
                  Object cachedUpdater = contentComposer.g();
                  if (cachedUpdater == contentCompanion.a()) {
                     cachedUpdater = new ExpandedUpdater(expandedState);
                     contentComposer.J(cachedUpdater);
                  }
                  Lc.l_2 focusCallback = (Lc.l_2) cachedUpdater;
                  contentComposer.I();
                  // 805306368 is 0x30000000, both low bits of onFocusChanged's slot, so
                  // CustomSearchTextField runs no check of its own on that callback. changed1 of 0
                  // leaves isFocused to be checked, and isExpanded is what fills isFocused.
                  SearchContainerKt.access$CustomSearchTextField(fieldModifier, fieldText, fieldHint, fieldBackground, fieldTextColor, fieldHintColor, fieldBorderColor, valueCallback, clearCallback, focusCallback, isExpanded, contentComposer, 805306368, 0);
                  contentComposer.T(2111334555);
                  // The cancel label is shown only while the field reports focus
                  if (SearchContainerKt.isExpanded(expandedState)) {
                     contentComposer.T(2111338137);
                     // The cancel label's block is keyed on fieldRef, whose anchors it links to.
                     boolean fieldRefChanged = contentComposer.S(fieldRef);
                     Object cachedCancelConstraints = contentComposer.g();
                     if (fieldRefChanged || cachedCancelConstraints == contentCompanion.a()) {
                        cachedCancelConstraints = new SearchFieldConstraints(fieldRef);
                        contentComposer.J(cachedCancelConstraints);
                     }
                     Lc.l_2 cancelConstraints = (Lc.l_2) cachedCancelConstraints;
                     contentComposer.I();
                     I0.i_2 cancelModifier = androidx.compose.foundation.layout.m_2.l(constraintScope.e(modifierCompanion, cancelRef, cancelConstraints), h_2.m(16), 0.0F,
                           0.0F, 0.0F, 14, null);
                     contentComposer.T(2111346049);
                     // The click forwarder is rebuilt when contentComposer.S(onCancelSearchText)
                     // is true, so a new cancel callback takes effect.
                     boolean cancelCallbackChanged = contentComposer.S(onCancelSearchText);
                     Object cachedClick = contentComposer.g();
                     if (cancelCallbackChanged || cachedClick == contentCompanion.a()) {
                        cachedClick = new ClickForwarder(onCancelSearchText);
                        contentComposer.J(cachedClick);
                     }
                     Lc.a_2 onCancelClick = (Lc.a_2) cachedClick;
                     contentComposer.I();
                     I0.i_2 clickableCancel = androidx.compose.foundation.c_2.d(cancelModifier, false, null, null, onCancelClick, 7, null);
                     // The label is colored with searchButtonColor whatever isExpanded is, at size
                     // 14 via B1.w_2.f, in the typeface held by App's instance.
                     long cancelColor = t0_2.b(searchButtonColor);
                     long cancelFontSize = B1.w_2.f(14);
                     t1.i_2 cancelFont = e_2.a(App.Companion.getInstance().getTypeface());
                     // 3072 sets bits 10 and 11, the two low bits of the fourth argument's slot,
                     // which holds cancelFontSize.
                     t0.i0_2.b(cancelLabel, clickableCancel, cancelColor, cancelFontSize, null, null, cancelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                           contentComposer, 3072, 0, 130992);
                  }
                  // Each composer.T(key) in this block is later followed by one composer.I().
                  // These two answer T(2111334555) and then T(1025854640), so they stay outside
                  // the if.
                  contentComposer.I();
                  contentComposer.I();
                  if (layoutScope.c() != helpersHash) {
                     P_2.f(onHelpersChanged, contentComposer, 6);
                  }
                  if (v0.p_2.H()) {
                     v0.p_2.P();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               content((m_2) composerArg, ((Number) changedArg).intValue());
               return I_2.a;
            }
         }
         // The layout gets the container modifier with MeasurerSemantics added through m1.m_2.d,
         // the content under key 1200550679 (which content() also reports), and the measure policy
         // built above.
         f1.x_2.a(m1.m_2.d(containerModifier, false, (Lc.l_2) cachedSemantics, 1, null), D0.c_2.e(1200550679, true, new ConstraintContent(), composer, 54), measurePolicy, composer,
               48, 0);
         // This composer.I() answers the T(-1003410150) opened before the measurer was created.
         composer.I();
         if (v0.p_2.H()) {
            v0.p_2.P();
         }
      }
      // The restart object gets the original changed and changed1, just as CustomSearchTextField's
      // lambda does.
      Y0_2 restartScope = composer.y();
      if (restartScope != null) {
         restartScope.a(new SearchContainerRecomposer(modifier, text, hint, cancelLabel, searchBarColor, searchButtonColor, xCLRColor, cancelTextColor, segmentTextColor, segmentHintColor, onSearchValueChange, onClearSearchText, onCancelSearchText, isExpanded, changed, changed1));
      }
   }

   /**
    * These private accessors back isExpanded and setExpanded.
    */
   private static final boolean SearchContainerEntry$lambda$4$lambda$3(r0_2 expandedState) {
      return (Boolean) expandedState.getValue();
   }

   private static final void SearchContainerEntry$lambda$4$lambda$2(r0_2 expandedState, boolean value) {
      expandedState.setValue(value);
   }

   /**
    * Follows the same rerun pattern as CustomSearchTextField$lambda$1: changed gains bit 0 before
    * going through M0_2.a.
    */
   private static final I_2 SearchContainerBridge(I0.i_2 modifier, String text, String hint, String cancelLabel, int searchBarColor, int searchButtonColor, int xCLRColor, int cancelTextColor, int segmentTextColor, int segmentHintColor, Lc.l_2 onSearchValueChange, Lc.a_2 onClearSearchText, Lc.a_2 onCancelSearchText, boolean isExpanded, int changed, int changed1, m_2 composer, int force) {
      SearchContainerImpl(modifier, text, hint, cancelLabel, searchBarColor, searchButtonColor, xCLRColor, cancelTextColor, segmentTextColor, segmentHintColor, onSearchValueChange, onClearSearchText, onCancelSearchText, isExpanded, composer, M0_2.a(changed | 1), M0_2.a(changed1));
      return I_2.a;
   }

   /**
    * Public pass-through to the private CustomSearchTextField; ConstraintContent calls it with its
    * own flag values.
    */
   public static final void access$CustomSearchTextField(I0.i_2 modifier, String text, String hint, int backgroundColor, int textColor, int hintColor, int borderColor, Lc.l_2 onValueChange, Lc.a_2 onClear, Lc.l_2 onFocusChanged, boolean isFocused, m_2 composer, int changed, int changed1) {
      CustomSearchTextField(modifier, text, hint, backgroundColor, textColor, hintColor, borderColor, onValueChange, onClear, onFocusChanged, isFocused, composer, changed, changed1);
   }

   /**
    * The cast unboxes the stored value. The one state this file passes here starts at
    * Boolean.FALSE, and setExpanded stores only boxed booleans, so within this file it is never
    * null.
    */
   public static final boolean isExpanded(r0_2 expandedState) {
      return SearchContainerEntry$lambda$4$lambda$3(expandedState);
   }

   public static final void setExpanded(r0_2 expandedState, boolean value) {
      SearchContainerEntry$lambda$4$lambda$2(expandedState, value);
   }
}
