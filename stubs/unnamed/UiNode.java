// Stand-in for the UI toolkit's emitted tree: one node of what a composition shows (text, icon,
// list item, layout node, container), with its properties and children.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class UiNode {
    public final String kind;
    public final String text;
    /** Properties set on the node, such as its modifier, colour, painter or measure policy. */
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();
    UiNode parent;

    public UiNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** This node and all below it, in order. */
    public List<UiNode> all() {
        List<UiNode> nodes = new ArrayList<>();
        nodes.add(this);
        for (UiNode child : children) nodes.addAll(child.all());
        return nodes;
    }

    /** The texts shown at and below this node: text nodes and icon descriptions. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (UiNode node : all()) if (node.text != null) texts.add(node.text);
        return texts;
    }

    /** The first node at or below this one that shows text. */
    public UiNode find(String text) {
        for (UiNode node : all()) if (text.equals(node.text)) return node;
        throw new IllegalArgumentException("no node shows " + text);
    }

    /** The click callback of this node or of the nearest clickable node it is in. */
    public Function0 onClick() {
        for (UiNode node = this; node != null; node = node.parent) {
            Object modifier = node.props.get(UiNodeConstants.SET_MODIFIER);
            Function0 onClick = modifier instanceof Modifier ? ((Modifier) modifier).onClick() : null;
            if (onClick != null) return onClick;
        }
        throw new IllegalStateException(kind + " " + text + " is not clickable");
    }

    /** Clicks this node: runs its click callback. */
    public Object click() {
        return onClick().invoke();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        if (text != null) out.append(" \"").append(text).append('"');
        for (Map.Entry<String, Object> prop : props.entrySet()) {
            out.append(' ').append(prop.getKey()).append('=').append(prop.getValue());
        }
        out.append('\n');
        for (UiNode child : children) child.print(out, indent + "  ");
    }
}
