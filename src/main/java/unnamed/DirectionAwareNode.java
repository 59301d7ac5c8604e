/*
 * A layout modifier node that hands its work to two delegates: a LayoutDelegate built from its
 * size, scroll, alignment, orientation and direction settings, and the effect node of whichever
 * PlacedContent is active, primary or secondary as useSecondary selects. onAttach computes the
 * direction flag, delegates the active content's node and creates the LayoutDelegate once.
 * updateParams takes new settings, swaps the content delegate when the active content changes and
 * pushes everything to the LayoutDelegate. onObservedReadsChanged drops the secondary content when
 * the LayoutLocals.layoutKey value changes, and onLayoutDirectionChange reruns updateParams when
 * the direction flag flips.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DirectionAwareNode extends BaseLayoutNode implements LocalConsumerNode, ModifierNode {
    public boolean isLtr;
    public boolean isMirrored;
    public ContentAlignment alignment;
    public SizeConstraints constraints;
    public ScrollPosition scrollState;
    public boolean useSecondary;
    public LayoutKey key;
    public LayoutDelegate node;
    public DelegateNode pendingDelegate;
    public PlacedContent primary;
    public PlacedContent secondary;
    public SizingMode sizing;
    public LayoutOrientation orientation;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false means the framework does not invalidate the node on its own; changes
        // reach the LayoutDelegate through the update calls below.
        return false;
    }

    // True unless the node is attached in a right-to-left layout with a non-vertical orientation.
    public final boolean computeLtr() {
        ReadingDirection direction;
        // A detached node cannot reach its layout node, so it assumes left-to-right.
        if (this.isAttached) {
            direction = NodeLookup.requireLayoutNode(this).layoutDirection;
        } else {
            direction = ReadingDirection.Ltr;
        }
        LayoutOrientation orientation = this.orientation;
        // Example: Rtl with Horizontal gives false; Rtl with Vertical, or any Ltr direction, gives
        // true.
        return (direction != ReadingDirection.Rtl) | (orientation == LayoutOrientation.Vertical);
    }

    @Override
    public final void onAttach() {
        // isLtr must be set before the LayoutDelegate is built, because its constructor takes the
        // flag.
        this.isLtr = computeLtr();
        updateDelegate();
        // The LayoutDelegate is built and delegated only once; onDetach does not remove it, so a
        // later attach reuses it.
        if (this.node == null) {
            SizingMode sizingMode = this.sizing;
            PlacedContent placeable = this.useSecondary ? this.secondary : this.primary;
            ContentAlignment alignment = this.alignment;
            LayoutOrientation orientation = this.orientation;
            boolean z = this.isMirrored;
            boolean z2 = this.isLtr;
            SizeConstraints constraints = this.constraints;
            ScrollPosition scrollState = this.scrollState;
            LayoutDelegate layoutDelegate = new LayoutDelegate(placeable, scrollState, alignment, constraints, orientation, sizingMode, z, z2);
            delegate(layoutDelegate);
            this.node = layoutDelegate;
        }
    }

    @Override
    public final void onDetach() {
        // Only the content's effect node is undelegated; pendingDelegate keeps its value, so
        // updateDelegate on the next attach re-delegates it if it is not attached.
        DelegateNode delegateNode = this.pendingDelegate;
        if (delegateNode != null) {
            undelegate(delegateNode);
        }
    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean computeLtr = computeLtr();
        // Nothing is updated when the flag is unchanged; updateParams recomputes isLtr itself and
        // passes it to the LayoutDelegate.
        if (this.isLtr != computeLtr) {
            this.isLtr = computeLtr;
            SizingMode sizingMode = this.sizing;
            LayoutOrientation orientation = this.orientation;
            boolean z = this.useSecondary;
            // The primary content is passed on as it is; updateParams picks the active one.
            PlacedContent placeable = this.primary;
            boolean z2 = this.isMirrored;
            ContentAlignment alignment = this.alignment;
            SizeConstraints constraints = this.constraints;
            updateParams(placeable, this.scrollState, alignment, constraints, orientation, sizingMode, z, z2);
        }
    }

    // Delegates to the node of the active content unless that node is already attached.
    public final void updateDelegate() {
        PlacedContent placeable;
        DelegateNode delegateNode = this.pendingDelegate;
        if (delegateNode == null) {
            // With secondary content active, reads made through a NodeCallback are observed so
            // that changes to them reach onObservedReadsChanged.
            if (this.useSecondary) {
                ObserverUtils.observeReads(this, new NodeCallback(this, (byte) 23));
            }
            placeable = this.useSecondary ? this.secondary : this.primary;
            if (placeable != null) {
                EffectNode effectNode = placeable.node;
                // An effect node that is already attached is left alone and pendingDelegate stays
                // null; a null active content also delegates nothing.
                if (effectNode.node.isAttached) {
                    return;
                }
                delegate(effectNode);
                this.pendingDelegate = effectNode;
                return;
            }
            return;
        }
        // pendingDelegate is set in this class only from a PlacedContent's EffectNode, hence the
        // cast; it is re-delegated only when its node is detached.
        EffectNode effectNode2 = (EffectNode) delegateNode;
        if (!effectNode2.node.isAttached) {
            delegate(effectNode2);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        LayoutKey layoutKey = (LayoutKey) RuntimeUtils.currentValueOf(this, LayoutLocals.layoutKey);
        // An unchanged layoutKey, compared with equals, leaves everything as it is.
        if (Intrinsics.areEqual(layoutKey, this.key)) {
            return;
        }
        this.key = layoutKey;
        // The secondary content belongs to the old key and is discarded; while useSecondary is
        // set, the active content is then null, so no content node is delegated and the
        // LayoutDelegate receives null.
        this.secondary = null;
        DelegateNode delegateNode = this.pendingDelegate;
        if (delegateNode != null) {
            undelegate(delegateNode);
        }
        this.pendingDelegate = null;
        updateDelegate();
        LayoutDelegate layoutDelegate = this.node;
        if (layoutDelegate != null) {
            SizingMode sizingMode = this.sizing;
            LayoutOrientation orientation = this.orientation;
            PlacedContent placeable = this.useSecondary ? this.secondary : this.primary;
            boolean z = this.isMirrored;
            boolean z2 = this.isLtr;
            ContentAlignment alignment = this.alignment;
            SizeConstraints constraints = this.constraints;
            layoutDelegate.update(placeable, this.scrollState, alignment, constraints, orientation, sizingMode, z, z2);
        }
    }

    public final void updateParams(PlacedContent placeable, ScrollPosition scrollState, ContentAlignment alignment, SizeConstraints constraints, LayoutOrientation orientation, SizingMode sizingMode, boolean z, boolean z2) {
        boolean z3;
        this.sizing = sizingMode;
        this.orientation = orientation;
        // A switch between primary and secondary always forces re-delegation.
        if (this.useSecondary != z) {
            this.useSecondary = z;
            z3 = true;
        } else {
            z3 = false;
        }
        boolean m2 = true ^ Intrinsics.areEqual(this.primary, placeable);
        this.primary = placeable;
        // Re-delegates when the mode switched, or when the primary changed by equals while the
        // primary is active. Example: useSecondary stays true and a new primary arrives, so the
        // secondary's delegate is kept.
        if (z3 || (m2 && !z)) {
            DelegateNode delegateNode = this.pendingDelegate;
            if (delegateNode != null) {
                undelegate(delegateNode);
            }
            this.pendingDelegate = null;
            updateDelegate();
        }
        this.isMirrored = z2;
        this.alignment = alignment;
        this.constraints = constraints;
        this.scrollState = scrollState;
        // Recomputed on every update, so a direction change is picked up here even without
        // onLayoutDirectionChange.
        boolean computeLtr = computeLtr();
        this.isLtr = computeLtr;
        LayoutDelegate layoutDelegate = this.node;
        if (layoutDelegate != null) {
            // The LayoutDelegate gets the secondary content when z is true, otherwise the new
            // primary.
            layoutDelegate.update(z ? this.secondary : placeable, scrollState, alignment, constraints, orientation, sizingMode, z2, computeLtr);
        }
    }
}
