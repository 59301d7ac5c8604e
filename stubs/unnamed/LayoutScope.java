// Stand-in for the UI toolkit's content receivers: the one scope its containers hand on.
package unnamed;

final class LayoutScope implements RowScope, ColumnScope, BoxScope, ItemScope, ButtonRowScope, ProgressScope {
    static final LayoutScope INSTANCE = new LayoutScope();
}
