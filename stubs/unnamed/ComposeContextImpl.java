// Stand-in for the UI toolkit's composer: a recorder, not a renderer. A composition pass runs a
// content function and records what it emits as a tree of UiNodes. Remembered values are kept in
// call order across passes, a layout node opened again in a later pass is the one created before,
// composition locals have plain defaults, and string and drawable resources are resolved through
// the Android Context it holds.
package unnamed;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ComposeContextImpl implements ComposeContext {
    private static ComposeContextImpl current;

    public final Context context;
    public final UiNode root = new UiNode("root", null);
    /** Set by startReusableNode: true when no earlier pass created the node it opens. */
    public boolean inserting;
    /** Key hash of the current position, from the keys of the restartable lambdas running. */
    public long compoundKeyHash;
    private final List<Object> slots = new ArrayList<>();
    private final List<UiNode> layoutNodes = new ArrayList<>();
    private final Deque<UiNode> open = new ArrayDeque<>();
    private int slot;
    private int layoutNode;

    public ComposeContextImpl(Context context) {
        this.context = context;
    }

    /** The composer whose pass is running, for composables called without one. */
    public static ComposeContextImpl current() {
        return current;
    }

    /** Runs one composition pass of content and returns the tree it emitted. */
    public UiNode compose(Function2 content) {
        root.children.clear();
        open.clear();
        open.push(root);
        slot = 0;
        layoutNode = 0;
        ComposeContextImpl outer = current;
        current = this;
        try {
            content.invoke(this, 0);
        } finally {
            current = outer;
        }
        return root;
    }

    /** A body runs when its parameters changed or the force bit is set. */
    public boolean shouldRun(int force, boolean hasChanges) {
        return force != 0 || hasChanges;
    }

    /** A skipped body emits nothing in this pass: the recorder keeps no output of earlier passes. */
    public void skipToGroupEnd() {
    }

    /** No composition local is provided in this recorder, so the map is empty. */
    public Map<CompositionLocalKey, Object> currentLocalMap() {
        return Collections.emptyMap();
    }

    public Object consume(CompositionLocalKey key) {
        return key.defaultValue;
    }

    public void startReusableNode() {
        // A node is reused by its position alone; the toolkit matches groups by key, so content
        // that is reordered here reopens a different node.
        inserting = layoutNode >= layoutNodes.size();
    }

    public void createNode(LayoutNodeFactory factory) {
        layoutNodes.add(factory.create());
        useNode();
    }

    /** Opens the layout node that an earlier pass created at this position. */
    public void useNode() {
        UiNode node = layoutNodes.get(layoutNode++);
        node.children.clear();
        emit(node);
        open.push(node);
    }

    /** Closes the node opened last. */
    public void end(boolean isNode) {
        open.pop();
    }

    /** The value remembered at the next slot, or ComposerSlots.EMPTY when none is yet. */
    public Object rememberedValue() {
        // Slots are matched by call order alone, with no groups. Unlike the toolkit's composer, a
        // pass that remembers in a different order or count reads values that another call stored.
        if (slot == slots.size()) slots.add(ComposerSlots.EMPTY);
        return slots.get(slot++);
    }

    /** Remembers value in the slot read last. */
    public void updateRememberedValue(Object value) {
        slots.set(slot - 1, value);
    }

    UiNode emit(UiNode node) {
        node.parent = open.peek();
        node.parent.children.add(node);
        return node;
    }

    /** Emits a node with its text and modifier. */
    UiNode emit(String kind, String text, Modifier modifier) {
        UiNode node = emit(new UiNode(kind, text));
        if (modifier != null && modifier != EmptyModifier.INSTANCE) {
            node.props.put(UiNodeConstants.SET_MODIFIER, modifier);
        }
        return node;
    }

    /** Emits a container node and opens it, so that what follows is emitted into it. */
    UiNode open(String kind, Modifier modifier) {
        UiNode node = emit(kind, null, modifier);
        open.push(node);
        return node;
    }

    UiNode currentNode() {
        return open.peek();
    }
}
