/*
 * Two composables for a context menu. ContextMenuArea emits one layout node that measures like a
 * Box aligned to top start. It composes the caller's content inside that node, then composes
 * ContextMenu in the same node with the same state, dismiss callback and menu content. When
 * enabled, the node's modifier is first passed through contextMenuModifier together with the
 * state. ContextMenu composes nothing unless the state's status is Open, and then it shows
 * ContextMenuPopup at the open offset. Both functions take a composer, per-parameter changed flags
 * and a mask of omitted parameters, and both register themselves to be rerun on recomposition.
 */
package contextmenu;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.IntOffsetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextMenuAreaKt {
    /**
     * Bits 1, 2, 4 and 8 of defaultFlags mark state, onDismiss, modifier and content as omitted,
     * and only modifier gets a replacement. changedFlags gives each parameter three bits, masked
     * below by 6, 48, 384 and 3072.
     */
    public static final void ContextMenu(
        final ContextMenuState state,
        final Function0 onDismiss,
        Modifier modifier,
        final Function1 content,
        Composer composer,
        final int changedFlags,
        final int defaultFlags
    ) {
        Composer groupComposer = composer.startRestartGroup(645832757);
        int dirty;
        // An omitted parameter's slot is filled with 6 and never compared. Otherwise, unless the
        // caller already decided, the composer compares the value and records 4 for changed or 2
        // for unchanged.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (groupComposer.changed(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= groupComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= groupComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= groupComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the unchanged bit of each slot (1, 2, 16, 128, 1024). The body is
        // skipped only when all four slots read unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((dirty & 1171) == 1170 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body actually runs.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(645832757, dirty, -1, "androidx.compose.foundation.contextmenu.ContextMenu (ContextMenuArea.android.kt:63)");
            }
            // For any status other than Open, the group is closed and the function returns without
            // composing a popup, but it still registers its restart lambda so it can be rerun
            // later.
            ContextMenuState.Status status = state.getStatus();
            if (!(status instanceof ContextMenuState.Status.Open)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    final Modifier modifier2 = modifier;
                    endRestartGroup.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            ContextMenu(state, onDismiss, modifier2, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return;
            }
            // The position provider is remembered across recompositions and rebuilt only when the
            // status object changes or nothing is stored yet; an Open offset of (12.6, 40.4)
            // becomes the integer offset (13, 40).
            boolean changed = groupComposer.changed(status);
            Object positionProvider = groupComposer.rememberedValue();
            if (changed || positionProvider == Composer.Companion.getEmpty()) {
                positionProvider = new ContextMenuPositionProvider(IntOffsetKt.roundToIntOffset(((ContextMenuState.Status.Open) status).getOffset()), null);
                groupComposer.updateRememberedValue(positionProvider);
            }
            // Keeps the onDismiss, modifier and content slots where they are and leaves the first
            // slot zero, because the first argument is now the position provider, not the state.
            ContextMenuPopupKt.ContextMenuPopup((ContextMenuPositionProvider) positionProvider, onDismiss, modifier, content, groupComposer, (dirty & 112) | (dirty & 896) | (dirty & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier modifier3 = modifier;
        // Registers a lambda that reruns this call with the same arguments and with bit 0 set in
        // the changed flags.
        ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ContextMenu(state, onDismiss, modifier3, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Bits 8 and 16 of defaultFlags default modifier to Modifier.Companion and enabled to true.
     * The lower bits mark state, onDismiss and menuContent, and bit 32 marks content. Each
     * parameter owns three bits of changedFlags, from 6 for state up to 196608 for content.
     */
    public static final void ContextMenuArea(
        final ContextMenuState state,
        final Function0 onDismiss,
        final Function1 menuContent,
        Modifier modifier,
        boolean enabled,
        final Function2 content,
        Composer composer,
        final int changedFlags,
        final int defaultFlags
    ) {
        int dirty = changedFlags;
        Composer groupComposer = composer.startRestartGroup(-84584070);
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (groupComposer.changed(state) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= groupComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= groupComposer.changedInstance(menuContent) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= groupComposer.changed(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaultFlags & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= groupComposer.changed(enabled) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= groupComposer.changedInstance(content) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the six unchanged bits 2, 16, 128, 1024, 8192 and 65536, and all six
        // must read unchanged before the body can be skipped.
        if ((74899 & dirty) == 74898 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-84584070, dirty, -1, "androidx.compose.foundation.contextmenu.ContextMenuArea (ContextMenuArea.android.kt:44)");
            }
            // When disabled, the caller's modifier is used as it is and contextMenuModifier is not
            // applied.
            Modifier resolvedModifier = enabled ? ContextMenuModifierKt.contextMenuModifier(modifier, state) : modifier;
            // Box measuring with top-start alignment; the true argument passes the incoming
            // minimum constraints on to the children.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int current = ComposablesKt.getCurrentCompositeKeyHash(groupComposer, 0);
            CompositionLocalMap composeLayoutLocals = groupComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(groupComposer, resolvedModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (!(groupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            groupComposer.startReusableNode();
            // The node is created on first composition; after that the existing node is reused and
            // only its properties are updated.
            if (groupComposer.getInserting()) {
                groupComposer.createNode(constructor);
            } else {
                groupComposer.useNode();
            }
            Composer composerConstructor = Updater.constructorImpl(groupComposer);
            Updater.setImpl(composerConstructor, maybeCachedBoxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(composerConstructor, composeLayoutLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, which spares a node update on each recomposition.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(current))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(current));
                composerConstructor.apply(Integer.valueOf(current), setCompositeKeyHash);
            }
            Updater.setImpl(composerConstructor, materializedModifier, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // content's changed bits are bits 16 and 17, and shifting right by 15 then masking
            // with 14 moves them into the lambda's first slot, so 131072 (changed) becomes 4.
            content.invoke(groupComposer, (dirty >> 15) & 14);
            // Composed after content in the same node. Passing null with defaultFlags 4 makes
            // ContextMenu use its default modifier. menuContent's slot moves up three bits because
            // it is ContextMenu's fourth parameter, so an unchanged 128 becomes 1024.
            ContextMenu(state, onDismiss, null, menuContent, groupComposer, (dirty & 14) | (dirty & 112) | ((dirty << 3) & 7168), 4);
            groupComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the current modifier and enabled values so the rerun receives them.
            final Modifier modifier2 = modifier;
            final boolean enabled2 = enabled;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ContextMenuArea(state, onDismiss, menuContent, modifier2, enabled2, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
