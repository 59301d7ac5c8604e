/*
 * Stores the arguments of one ContentComposable.render call and replays them each time it is
 * invoked with a ComposeContext and an Integer. The Integer is only null-checked; render receives
 * changed flags derived from a fixed constant, and every call returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentLambda implements BinaryOperation {
    public final Function1 action;

    public final boolean enabled;

    public final ColorSet colors;

    public final ModifierChain modifier;

    public final ModifierChain padding;

    public final OutlineShape shape;

    public final Style style;

    public final Theme theme;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeFlags.updateChangedFlags(805309447);
        // render takes the fields in its own parameter order, modifier and enabled first and
        // padding just before the composer, which differs from their declaration order here.
        ContentComposable.render(this.modifier, this.enabled, this.action, this.style, this.theme, this.shape, this.colors, this.padding, composer, changed);
        return UnitValue.INSTANCE;
    }

    public ContentLambda(ModifierChain modifier, boolean z, Function1 suspendAction, Style style, Theme theme, OutlineShape shape, ColorSet colors, ModifierChain modifier2, int i) {
        this.action = suspendAction;
        this.style = style;
        this.theme = theme;
        this.shape = shape;
        this.colors = colors;
        this.padding = modifier2;
        this.modifier = modifier;
        this.enabled = z;
    }
}
