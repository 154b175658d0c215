/*
 * Draws an empty-state screen through composable functions driven by a Composer.
 * BelvaVoScreenWrapper reads the container theme, translated strings and network status from
 * BelvaVoViewModel's LiveData and turns them into plain colour ints, strings and one connected
 * flag. It passes these to BelvaVoScreenContent, which builds a full-size column: an animated
 * no-connection banner, then a padded column with a tinted icon, title, subtitle, divider and a
 * text button that calls openWebView. Each composable packs per-argument change state into bit
 * flags so that it can skip recomposition when nothing changed. Each one also registers a restart
 * lambda that calls it again with the same arguments.
 */
package belvaVo;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.lifecycle.LiveData;

import animation.ColorAnimation;

import app.connection.NoConnectionBlockKt;

import app.container.ChatTheme;

import app.container.ContainerEntity;

import app.ui.StringUtilsKt;

import com.zenredor.App;

import core.Unit;

import events.grip.lbr1036.R;

import font.FontFamilies;

import font.FontFamily;

import font.FontWeight;

import foundation.ImageKt;

import functions.BinaryFunction;

import functions.Function0;

import functions.Function3;

import graphics.Color;

import graphics.ColorFilter;

import graphics.ColorUtils;

import jvm.Intrinsics;

import lambdas.ComposableLambdas;

import layout.Arrangements;

import layout.ColumnLayout;

import layout.ColumnScopeInstance;

import layout.PaddingValues;

import layout.RowLayout;

import layout.RowScope;

import layout.RowScopeInstance;

import livedata.StateCollectors;

import material.ButtonColors;

import material.ButtonDefaults;

import material.DividerKt;

import material.Text;

import material.TextButton;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;

import res.PainterResources;

import runtime.ComposeApplier;

import runtime.ComposeRuntime;

import runtime.ComposeUtils;

import runtime.Composer;

import runtime.ComposerLogger;

import runtime.CompositionLocalMap;

import runtime.RecomposeScopeImplKt;

import runtime.ScopeUpdate;

import runtime.State;

import shape.RoundedCornerShape;

import shape.RoundedCornerShapeKt;

import model.AdInfoSource;

import style.TextAlign;

import text.TextStyle;

import unit.Dimens;

import unit.TextUnits;

import ui.Alignment;

import ui.BoxUtils;

import ui.Modifier;

/**
 * Holds only static members: the two composables, plus the helper bodies that their lambdas call
 * for unpacking colours, invoking the click callback and restarting.
 */
public abstract class BelvaVoFragmentKt {
   /**
    * Colour parameters are packed ARGB ints that ColorUtils.toColor converts at each use. $changed
    * holds 3-bit change slots for the first ten arguments, connected through
    * mustMeetEmptyStateTitle. $changed1 holds slots for the last three. Thirteen slots of 3 bits
    * plus the low bit would not fit in one int.
    */
   public static final void BelvaVoScreenContent(final boolean connected, final String noConnectionText, final String connectionBackText, final int backgroundColor, final int titleColor, final int subtitleColor, final int accentColor, final int disconnectedColor, final int buttonTextColor, final String mustMeetEmptyStateTitle, final String mustMeetEmptyStateSubText, final String mustMeetEmptyStateButton, final Function0 openWebView, Composer $composer, final int $changed, final int $changed1) {
      Intrinsics.checkNotNullParameter(noConnectionText, "noConnectionText");
      Intrinsics.checkNotNullParameter(connectionBackText, "connectionBackText");
      Intrinsics.checkNotNullParameter(mustMeetEmptyStateTitle, "mustMeetEmptyStateTitle");
      Intrinsics.checkNotNullParameter(mustMeetEmptyStateSubText, "mustMeetEmptyStateSubText");
      Intrinsics.checkNotNullParameter(mustMeetEmptyStateButton, "mustMeetEmptyStateButton");
      Intrinsics.checkNotNullParameter(openWebView, "openWebView");
      // Every path through this method reaches the matching endRestartGroup before it returns,
      // whether it skips or composes.
      Composer composer = $composer.startRestartGroup(-987946174);
      // Records which arguments changed so that recomposition can be skipped.
      int dirty;
      // A slot that the caller left at zero means "unknown", so the argument is compared here: 4
      // marks it changed and 2 marks it the same. A non-zero slot from the caller is kept as
      // given.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(connected) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // Each later argument uses the next slot, three bits higher. For example, noConnectionText
      // yields 32 or 16 under mask 0x30, and the pattern continues up to mustMeetEmptyStateTitle
      // under 0x30000000.
      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(noConnectionText) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.changed(connectionBackText) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= composer.changed(backgroundColor) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= composer.changed(titleColor) ? 16384 : 8192;
      }

      if (($changed & 0x30000) == 0) {
         dirty |= composer.changed(subtitleColor) ? 131072 : 65536;
      }

      if (($changed & 0x180000) == 0) {
         dirty |= composer.changed(accentColor) ? 1048576 : 524288;
      }

      if (($changed & 0xc00000) == 0) {
         dirty |= composer.changed(disconnectedColor) ? 8388608 : 4194304;
      }

      if (($changed & 0x6000000) == 0) {
         dirty |= composer.changed(buttonTextColor) ? 67108864 : 33554432;
      }

      if (($changed & 0x30000000) == 0) {
         dirty |= composer.changed(mustMeetEmptyStateTitle) ? 536870912 : 268435456;
      }

      int dirty1;
      // The second flags word restarts at the low slot for mustMeetEmptyStateSubText, then
      // continues with the button text and openWebView.
      if (($changed1 & 6) == 0) {
         dirty1 = $changed1 | (composer.changed(mustMeetEmptyStateSubText) ? 4 : 2);
      } else {
         dirty1 = $changed1;
      }

      if (($changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(mustMeetEmptyStateButton) ? 32 : 16;
      }

      if (($changed1 & 0x180) == 0) {
         // The callback is compared as an instance, not by value, so a new lambda object counts as
         // a change even if it behaves the same.
         dirty1 |= composer.changedInstance(openWebView) ? 256 : 128;
      }

      // The mask keeps bit 0 and the lower bit of every slot, and 306783378 is 0x12492492. The
      // test therefore passes only when every slot reads 2 ("same") and bit 0 is clear. The second
      // word must likewise give 0x92 under 0x93. A single changed argument sets a 4 in its slot
      // and forces full composition.
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Tracing starts only when a trace is already running, and it is closed by the matching
         // check near the end of the else branch.
         if (ComposerLogger.isTraceInProgress()) {
            ComposerLogger.traceEventStart(-987946174, dirty, dirty1, "com.zenredor.ui.main.menu.belvaVo.BelvaVoScreen (BelvaVoFragment.kt:146)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         // The outer column fills all available space, stacks its children from the top and
         // centres them horizontally.
         Modifier columnModifier = SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null);
         Arrangements arrangements = Arrangements.INSTANCE;
         Arrangements.Vertical top = arrangements.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnPolicy = ColumnLayout.columnLayout(top, alignment.getCenterHorizontally(), composer, 0);
         // The key hash, composition locals and materialized modifier are read before the node is
         // opened, so that they can be written into the node right after it exists.
         int columnKeyHash = ComposeRuntime.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
         Modifier columnMaterialized = BoxUtils.materialize(composer, columnModifier);
         ComposeNodeFactory.Companion nodeFactory = ComposeNodeFactory.Companion;
         Function0 columnConstructor = nodeFactory.getConstructor();
         // Node creation below assumes this applier type, so any other applier is reported before
         // the tree is touched.
         if (!(composer.getApplier() instanceof ComposeApplier)) {
            ComposeRuntime.invalidApplier();
         }

         // On first composition a new layout node is built from the constructor; on later passes
         // the existing node is reused. This start is paired with the second endNode near the end
         // of the method.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnConstructor);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = ComposeUtils.createUpdater(composer);
         ComposeUtils.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
         ComposeUtils.set(columnUpdater, columnLocalMap, nodeFactory.getSetCompositionLocalMap());
         BinaryFunction columnSetBlock = nodeFactory.getSetBlock();
         // The set block runs only when the node is new or the key hash differs from the one
         // remembered on the node. This skips the work when the node keeps its position.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetBlock);
         }

         // The modifier is applied after the measure policy, the locals and the key hash, matching
         // the order used for every node in this file.
         ComposeUtils.set(columnUpdater, columnMaterialized, nodeFactory.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Shifting by 3 moves each slot one position up, to match the argument positions of
         // animatedConnectionBlock. For example, connected's 4/2 becomes 32/16 inside mask 0x70.
         // noConnectionText moves into 0x380 and connectionBackText into 0x1c00, while 6 fills the
         // modifier's slot.
         int shiftedDirty = dirty << 3;
         NoConnectionBlockKt.animatedConnectionBlock(modifier, connected, noConnectionText, connectionBackText, 0L, composer, shiftedDirty & 0x70 | 6 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 16);
         // The inner column fills the rest of the space, is painted with backgroundColor and gets
         // 56dp of padding.
         Modifier cardModifier = PaddingKt.padding$default(BackgroundKt.background$default(SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null), ColorUtils.toColor(backgroundColor), null, 2, null), Dimens.dp(56), 0.0F, 2, null);
         float spacing = 8;
         // Children sit 8dp apart, the group is centred vertically, and each child aligns to the
         // start edge.
         MeasurePolicy cardPolicy = ColumnLayout.columnLayout(arrangements.spacedByVertical(Dimens.dp(spacing), alignment.getCenterVertically()), alignment.getStart(), composer, 54);
         int cardKeyHash = ComposeRuntime.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap cardLocalMap = composer.currentCompositionLocalMap();
         Modifier cardMaterialized = BoxUtils.materialize(composer, cardModifier);
         Function0 cardConstructor = nodeFactory.getConstructor();
         if (!(composer.getApplier() instanceof ComposeApplier)) {
            ComposeRuntime.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(cardConstructor);
         } else {
            composer.useNode();
         }

         Composer cardUpdater = ComposeUtils.createUpdater(composer);
         ComposeUtils.set(cardUpdater, cardPolicy, nodeFactory.getSetMeasurePolicy());
         ComposeUtils.set(cardUpdater, cardLocalMap, nodeFactory.getSetCompositionLocalMap());
         BinaryFunction cardSetBlock = nodeFactory.getSetBlock();
         if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetBlock);
         }

         ComposeUtils.set(cardUpdater, cardMaterialized, nodeFactory.getSetModifier());
         // The drawable is tinted with accentColor, so the icon follows the theme's chat colour
         // that the wrapper passes in.
         ImageKt.image(PainterResources.painterResource(R.drawable.ic_hosted_buyer, composer, 6), null, modifier, null, null, 0.0F, ColorFilter.Companion.tint$default(ColorFilter.Companion, ColorUtils.toColor(accentColor), 0, 2, null), composer, 432, 56);
         // Default mask 13 is binary 1101, which keeps the defaults for the first, third and
         // fourth padding values. Only the second value, 8dp, is applied.
         Modifier titleModifier = PaddingKt.padding$default(modifier, 0.0F, Dimens.dp(spacing), 0.0F, 0.0F, 13, null);
         long titleSize = TextUnits.getSp(20);
         App.Companion app = App.Companion;
         FontFamily titleFont = FontFamilies.fontFamily(app.getInstance().getLatoBold());
         FontWeight titleWeight = new FontWeight(700);
         long titleColorValue = ColorUtils.toColor(titleColor);
         TextAlign.Companion textAlign = TextAlign.Companion;
         int titleAlign = textAlign.getCenter();
         long titleLetterSpacing = TextUnits.getEm(0.25);
         // Shifting right by 27 moves mustMeetEmptyStateTitle's 536870912/268435456 down to 4/2,
         // the slot of Text's first argument. 0x30 fills the slot of the modifier that follows.
         Text.text(mustMeetEmptyStateTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(titleColorValue, titleSize, titleWeight, null, null, titleFont, null, titleLetterSpacing, null, null, null, 0L, null, null, null, titleAlign, 0, 0L, null, null, null, 0, 0, null, 16744280, null), composer, dirty >> 27 & 0xe | 0x30, 0, 65532);
         long subtitleSize = TextUnits.getSp(15);
         FontFamily subtitleFont = FontFamilies.fontFamily(app.getInstance().getLatoRegular());
         FontWeight subtitleWeight = new FontWeight(400);
         long subtitleColorValue = ColorUtils.toColor(subtitleColor);
         int subtitleAlign = textAlign.getCenter();
         long subtitleLetterSpacing = TextUnits.getEm(0.25);
         // The subtitle's state already sits in the low slot of dirty1, so masking with 0xe is
         // enough to pass it on.
         Text.text(mustMeetEmptyStateSubText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(subtitleColorValue, subtitleSize, subtitleWeight, null, null, subtitleFont, null, subtitleLetterSpacing, null, null, null, 0L, null, null, null, subtitleAlign, 0, 0L, null, null, null, 0, 0, null, 16744280, null), composer, dirty1 & 0xe | 0x30, 0, 65532);
         // A full-width divider as tall as the 8dp spacing separates the texts from the button.
         DividerKt.divider(SizeKt.height(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dimens.dp(spacing)), 0.0F, 0L, composer, 6, 6);
         // The target colour is accentColor while connected and disconnectedColor otherwise. The
         // returned State moves toward the new target when connected flips.
         State buttonColorState = ColorAnimation.animateColor(ColorUtils.toColor(connected ? accentColor : disconnectedColor), null, "NoConnectionBlockBackgroundColorAnimation", null, composer, 384, 10);
         PaddingValues paddingValues = PaddingKt.PaddingValues(Dimens.dp(16), Dimens.dp(12));
         RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dimens.dp(6));
         // The same animated colour fills two of the button's colour slots.
         ButtonColors buttonColors = ButtonDefaults.INSTANCE.textButtonColors(colorOf(buttonColorState), 0L, colorOf(buttonColorState), 0L, composer, ButtonDefaults.$stable << 12, 10);
         // The replaceable group keeps the remembered click lambda at a stable slot position, and
         // it is closed right after the lambda is read.
         composer.startReplaceableGroup(-83175026);
         // 256 in the openWebView slot means changedInstance reported a new callback during this
         // call.
         boolean openWebViewChanged = (dirty1 & 0x380) == 256;
         Object rememberedValue = composer.rememberedValue();
         // A new wrapper lambda is stored on first composition, when the slot is empty, or when
         // openWebView changed. Otherwise the stored wrapper is reused, so onClick keeps the same
         // instance across recompositions.
         if (openWebViewChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function0) () -> invokeOpenWebView(openWebView);
            composer.updateRememberedValue(rememberedValue);
         }

         Function0 onClick = (Function0) rememberedValue;
         composer.endReplaceableGroup();
         // The button is enabled only while connected. In the flags, dirty << 6 moves connected's
         // 4/2 to 256/128 inside mask 0x380, the slot of the enabled argument. The row content is
         // a remembered composable lambda.
         TextButton.textButton(onClick, null, connected, shape, buttonColors, null, null, paddingValues, null, ComposableLambdas.rememberComposableLambda(-1900573077, true, new Function3() {
            public final void invoke(RowScope $this$TextButton, Composer rowComposer, int rowChanged) {
               Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
               // Mask 0x11 keeps bit 0 and the lower bit of the first real slot. A value of 16
               // with a skipping composer means nothing the row depends on changed.
               if ((rowChanged & 0x11) == 16 && rowComposer.getSkipping()) {
                  rowComposer.skipToGroupEnd();
               } else {
                  if (ComposerLogger.isTraceInProgress()) {
                     ComposerLogger.traceEventStart(-1900573077, rowChanged, -1, "com.zenredor.ui.main.menu.belvaVo.BelvaVoScreen.<anonymous>.<anonymous>.<anonymous> (BelvaVoFragment.kt:219)");
                  }

                  Arrangements rowArrangements = Arrangements.INSTANCE;
                  float rowSpacing = Dimens.dp(8);
                  Alignment.Companion rowAlignment = Alignment.Companion;
                  Arrangements.Horizontal horizontalArrangement = rowArrangements.spacedByHorizontal(rowSpacing, rowAlignment.getStart());
                  Alignment.Vertical verticalAlignment = rowAlignment.getCenterVertically();
                  // The outer parameters are read into locals here, and only these locals are used
                  // further down the row.
                  int iconColor = buttonTextColor;
                  String buttonLabel = mustMeetEmptyStateButton;
                  Modifier.Companion rowModifier = Modifier.Companion;
                  // Icon and label sit 8dp apart from the start edge and are centred vertically
                  // within the button.
                  MeasurePolicy rowPolicy = RowLayout.rowLayout(horizontalArrangement, verticalAlignment, rowComposer, 54);
                  int rowKeyHash = ComposeRuntime.getCurrentCompositeKeyHash(rowComposer, 0);
                  CompositionLocalMap rowLocalMap = rowComposer.currentCompositionLocalMap();
                  Modifier rowMaterialized = BoxUtils.materialize(rowComposer, rowModifier);
                  ComposeNodeFactory.Companion rowNodeFactory = ComposeNodeFactory.Companion;
                  Function0 rowConstructor = rowNodeFactory.getConstructor();
                  if (!(rowComposer.getApplier() instanceof ComposeApplier)) {
                     ComposeRuntime.invalidApplier();
                  }

                  // The row node follows the same create-or-reuse steps as the outer columns,
                  // inside the button's own composer.
                  rowComposer.startReusableNode();
                  if (rowComposer.getInserting()) {
                     rowComposer.createNode(rowConstructor);
                  } else {
                     rowComposer.useNode();
                  }

                  Composer rowUpdater = ComposeUtils.createUpdater(rowComposer);
                  ComposeUtils.set(rowUpdater, rowPolicy, rowNodeFactory.getSetMeasurePolicy());
                  ComposeUtils.set(rowUpdater, rowLocalMap, rowNodeFactory.getSetCompositionLocalMap());
                  BinaryFunction rowSetBlock = rowNodeFactory.getSetBlock();
                  if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                     rowUpdater.updateRememberedValue(rowKeyHash);
                     rowUpdater.apply(rowKeyHash, rowSetBlock);
                  }

                  ComposeUtils.set(rowUpdater, rowMaterialized, rowNodeFactory.getSetModifier());
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  float iconSize = 16;
                  // The icon is a fixed 16dp square, giving width and height separately.
                  Modifier iconModifier = SizeKt.height(SizeKt.width(rowModifier, Dimens.dp(iconSize)), Dimens.dp(iconSize));
                  // The external-link icon is tinted with buttonTextColor, not with the animated
                  // button colour.
                  ImageKt.image(PainterResources.painterResource(R.drawable.ic_external_link, rowComposer, 6), null, iconModifier, null, null, 0.0F, ColorFilter.Companion.tint$default(ColorFilter.Companion, ColorUtils.toColor(iconColor), 0, 2, null), rowComposer, 432, 56);
                  long labelSize = TextUnits.getSp(13);
                  FontFamily labelFont = FontFamilies.fontFamily(App.Companion.getInstance().getLatoBold());
                  FontWeight labelWeight = new FontWeight(700);
                  long labelColor = ColorUtils.toColor(iconColor);
                  long labelLetterSpacing = TextUnits.getEm(0.25);
                  // The label uses 13sp bold text in buttonTextColor, the same colour as the icon.
                  Text.text(buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(labelColor, labelSize, labelWeight, null, null, labelFont, null, labelLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null), rowComposer, 0, 0, 65534);
                  // This closes the row node opened above, before the trace for this lambda ends.
                  rowComposer.endNode();
                  if (ComposerLogger.isTraceInProgress()) {
                     ComposerLogger.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
               // This bridges the generic Function3 call to the typed method: it casts the scope
               // and composer, unboxes the int flags and returns Unit.
               invoke((RowScope) scope, (Composer) rowComposer, ((Number) rowChanged).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54), composer, dirty << 6 & 0x380 | 0x30c00000, 354);
         // The first endNode closes the inner padded column and the second closes the outer
         // full-size column. This is the reverse of the order in which they were opened.
         composer.endNode();
         composer.endNode();
         if (ComposerLogger.isTraceInProgress()) {
            ComposerLogger.traceEventEnd();
         }
      }

      // Re-runs this composable with the same arguments when its scope is invalidated.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      // The restart lambda is registered only when endRestartGroup returns a scope update. It
      // captures the original arguments so that a restart redraws the same content.
      if (scopeUpdate != null) {
         scopeUpdate.updateScope((scopeComposer, force) -> restartContent(connected, noConnectionText, connectionBackText, backgroundColor, titleColor, subtitleColor, accentColor, disconnectedColor, buttonTextColor, mustMeetEmptyStateTitle, mustMeetEmptyStateSubText, mustMeetEmptyStateButton, openWebView, $changed, $changed1, (Composer) scopeComposer, (Integer) force));
      }

   }

   /**
    * Reads the current animated Color from the state and unpacks it into the long form that the
    * button colour API takes.
    */
   private static final long colorOf(State state) {
      return ((Color) state.getValue()).unboxImpl();
   }

   /**
    * Runs the screen's callback and returns Unit, as the remembered Function0 wrapper requires.
    */
   private static final Unit invokeOpenWebView(Function0 openWebView) {
      openWebView.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit restartContent(boolean connected, String noConnectionText, String connectionBackText, int backgroundColor, int titleColor, int subtitleColor, int accentColor, int disconnectedColor, int buttonTextColor, String mustMeetEmptyStateTitle, String mustMeetEmptyStateSubText, String mustMeetEmptyStateButton, Function0 openWebView, int changed, int changed1, Composer composer, int force) {
      // ORs in bit 0, which the entry skip test requires to be clear, before passing the flags
      // through updateChangedFlags. The second word gets no extra bit.
      BelvaVoScreenContent(connected, noConnectionText, connectionBackText, backgroundColor, titleColor, subtitleColor, accentColor, disconnectedColor, buttonTextColor, mustMeetEmptyStateTitle, mustMeetEmptyStateSubText, mustMeetEmptyStateButton, openWebView, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
      return Unit.INSTANCE;
   }

   /**
    * Collects every value that BelvaVoScreenContent needs from the view model and passes them on.
    * Theme colours are mapped to roles: primary to background, secondary to title, tertiary to
    * subtitle, chat to accent, text to disconnected and button text to button text.
    */
   public static final void BelvaVoScreenWrapper(final BelvaVoViewModel viewModel, final Function0 openWebView, final Function0 initialNetworkStatus, Composer $composer, final int $changed) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(openWebView, "openWebView");
      Intrinsics.checkNotNullParameter(initialNetworkStatus, "initialNetworkStatus");
      Composer composer = $composer.startRestartGroup(231594144);
      // Only three argument slots are used here, so the skip test below checks mask 0x93 against
      // 0x92.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.changedInstance(openWebView) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.changedInstance(initialNetworkStatus) ? 256 : 128;
      }

      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerLogger.isTraceInProgress()) {
            ComposerLogger.traceEventStart(231594144, dirty, -1, "com.zenredor.ui.main.menu.belvaVo.BelvaVoScreenWrapper (BelvaVoFragment.kt:78)");
         }

         // Each collectAsState call reads the same container LiveData again. The number and order
         // of these calls must stay the same on every composition, because the composer tracks
         // them by position.
         ContainerEntity primaryContainer = (ContainerEntity) StateCollectors.collectAsState(viewModel.getContainer(), composer, 0).getValue();
         String buttonTextColorValue = null;
         ChatTheme primaryTheme;
         String primaryColorValue;
         // When the container or its config is missing, a null colour string goes to
         // parseColorOrDefault.
         if (primaryContainer != null && (primaryTheme = primaryContainer.getContainerConfig()) != null) {
            primaryColorValue = primaryTheme.getPrimaryColor();
         } else {
            primaryColorValue = null;
         }

         // Every colour passes through parseColorOrDefault, so null or unparsable theme strings
         // still give an int.
         int primaryColor = StringUtilsKt.parseColorOrDefault(primaryColorValue);
         ContainerEntity secondaryContainer = (ContainerEntity) StateCollectors.collectAsState(viewModel.getContainer(), composer, 0).getValue();
         ChatTheme secondaryTheme;
         String secondaryColorValue;
         if (secondaryContainer != null && (secondaryTheme = secondaryContainer.getContainerConfig()) != null) {
            secondaryColorValue = secondaryTheme.getSecondaryColor();
         } else {
            secondaryColorValue = null;
         }

         int secondaryColor = StringUtilsKt.parseColorOrDefault(secondaryColorValue);
         ContainerEntity tertiaryContainer = (ContainerEntity) StateCollectors.collectAsState(viewModel.getContainer(), composer, 0).getValue();
         ChatTheme tertiaryTheme;
         String tertiaryColorValue;
         if (tertiaryContainer != null && (tertiaryTheme = tertiaryContainer.getContainerConfig()) != null) {
            tertiaryColorValue = tertiaryTheme.getTertiaryColor();
         } else {
            tertiaryColorValue = null;
         }

         int tertiaryColor = StringUtilsKt.parseColorOrDefault(tertiaryColorValue);
         ContainerEntity chatContainer = (ContainerEntity) StateCollectors.collectAsState(viewModel.getContainer(), composer, 0).getValue();
         ChatTheme chatTheme;
         String chatColorValue;
         if (chatContainer != null && (chatTheme = chatContainer.getContainerConfig()) != null) {
            chatColorValue = chatTheme.getChatColor();
         } else {
            chatColorValue = null;
         }

         int chatColor = StringUtilsKt.parseColorOrDefault(chatColorValue);
         ContainerEntity textContainer = (ContainerEntity) StateCollectors.collectAsState(viewModel.getContainer(), composer, 0).getValue();
         ChatTheme textTheme;
         String textColorValue;
         if (textContainer != null && (textTheme = textContainer.getContainerConfig()) != null) {
            textColorValue = textTheme.getTextColor();
         } else {
            textColorValue = null;
         }

         int textColor = StringUtilsKt.parseColorOrDefault(textColorValue);
         // buttonTextColorValue keeps its initial null unless both the container and its config
         // are present.
         ContainerEntity buttonTextContainer = (ContainerEntity) StateCollectors.collectAsState(viewModel.getContainer(), composer, 0).getValue();
         if (buttonTextContainer != null) {
            ChatTheme buttonTextTheme = buttonTextContainer.getContainerConfig();
            if (buttonTextTheme != null) {
               buttonTextColorValue = buttonTextTheme.getButtonTextColor();
            }
         }

         int buttonTextColor = StringUtilsKt.parseColorOrDefault(buttonTextColorValue);
         AdInfoSource titleTranslations = (AdInfoSource) StateCollectors.collectAsState(viewModel.getTranslations(), composer, 0).getValue();
         String mustMeetEmptyStateTitle;
         // A missing translation object or a missing field becomes an empty string, so
         // BelvaVoScreenContent's non-null checks pass.
         if (titleTranslations == null || (mustMeetEmptyStateTitle = titleTranslations.getMustMeetEmptyStateTitle()) == null) {
            mustMeetEmptyStateTitle = "";
         }

         AdInfoSource subTextTranslations = (AdInfoSource) StateCollectors.collectAsState(viewModel.getTranslations(), composer, 0).getValue();
         String mustMeetEmptyStateSubText;
         if (subTextTranslations == null || (mustMeetEmptyStateSubText = subTextTranslations.getMustMeetEmptyStateSubText()) == null) {
            mustMeetEmptyStateSubText = "";
         }

         AdInfoSource buttonTranslations = (AdInfoSource) StateCollectors.collectAsState(viewModel.getTranslations(), composer, 0).getValue();
         String mustMeetEmptyStateButton;
         if (buttonTranslations == null || (mustMeetEmptyStateButton = buttonTranslations.getMustMeetEmptyStateButton()) == null) {
            mustMeetEmptyStateButton = "";
         }

         // Null network status counts as available; only an explicit FALSE marks the screen as
         // disconnected. The && operator short-circuits, so initialNetworkStatus runs only when
         // the status is not FALSE, and its result must also be true. For example, status null and
         // initial true give connected.
         boolean networkStatusAvailable = !Intrinsics.areEqual(StateCollectors.collectAsState(viewModel.getNetworkStatus(), composer, 0).getValue(), Boolean.FALSE) && (Boolean) initialNetworkStatus.invoke();
         LiveData translations = viewModel.getTranslations();
         // This defaults to an empty string and is replaced only when a non-null translated value
         // exists.
         String connectionBackText = "";
         AdInfoSource noConnectionTranslations = (AdInfoSource) StateCollectors.collectAsState(translations, composer, 0).getValue();
         String noConnectionText;
         if (noConnectionTranslations == null || (noConnectionText = noConnectionTranslations.getNoConnectionText()) == null) {
            noConnectionText = "";
         }

         AdInfoSource connectionBackTranslations = (AdInfoSource) StateCollectors.collectAsState(viewModel.getTranslations(), composer, 0).getValue();
         if (connectionBackTranslations != null) {
            String translatedConnectionBackText = connectionBackTranslations.getConnectionBackText();
            if (translatedConnectionBackText != null) {
               connectionBackText = translatedConnectionBackText;
            }
         }

         // Passing 0 for the first flags word makes BelvaVoScreenContent compare its first ten
         // arguments itself. dirty << 3 & 0x380 moves openWebView's 32/16 to 256/128, which is
         // openWebView's slot in the second word.
         BelvaVoScreenContent(networkStatusAvailable, noConnectionText, connectionBackText, primaryColor, secondaryColor, tertiaryColor, chatColor, textColor, buttonTextColor, mustMeetEmptyStateTitle, mustMeetEmptyStateSubText, mustMeetEmptyStateButton, openWebView, composer, 0, dirty << 3 & 0x380);
         if (ComposerLogger.isTraceInProgress()) {
            ComposerLogger.traceEventEnd();
         }
      }

      // As in BelvaVoScreenContent, the restart lambda is registered only when a scope update is
      // returned, and it re-enters with the original arguments.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope((scopeComposer, force) -> restartWrapper(viewModel, openWebView, initialNetworkStatus, $changed, (Composer) scopeComposer, (Integer) force));
      }

   }

   private static final Unit restartWrapper(BelvaVoViewModel viewModel, Function0 openWebView, Function0 initialNetworkStatus, int changed, Composer composer, int force) {
      // Sets bit 0 of the flags before re-entry, so the 0x93 skip test sees that bit set and
      // cannot skip.
      BelvaVoScreenWrapper(viewModel, openWebView, initialNetworkStatus, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
