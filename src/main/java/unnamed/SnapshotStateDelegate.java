/*
 * Exposes a transition-driven value: every getValue pushes the current segment's target into the
 * holder before reading the holder's value. writeLambda maps a transition state to a value, and
 * readLambda maps a segment to its FiniteAnimationSpec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotStateDelegate implements ValueState {
    public final TransitionAnimationState holder;
    public final Transition owner;
    public Function1 readLambda;
    public Function1 writeLambda;

    public SnapshotStateDelegate(Transition owner, TransitionAnimationState holder, Function1 readLambda, Function1 writeLambda) {
        this.owner = owner;
        this.holder = holder;
        this.readLambda = readLambda;
        this.writeLambda = writeLambda;
    }

    public final void updateValue(Segment segment, Object value, SpecOverride specOverride) {
        Object targetValue = this.writeLambda.invoke(segment.getTargetState());
        // While seeking, the initial value is also recomputed from the segment so both ends follow
        // the seek; otherwise only the target moves.
        if (this.owner.transitionState.isSeeking()) {
            this.holder.updateInitialAndTargetValue(this.writeLambda.invoke(segment.getInitialState()), targetValue, (FiniteAnimationSpec) this.readLambda.invoke(segment));
        } else {
            this.holder.updateTargetValue(targetValue, (FiniteAnimationSpec) this.readLambda.invoke(segment), value, specOverride);
        }
    }

    @Override
    public final Object getValue() {
        updateValue(this.owner.transitionState.getCurrentSegment(), null, null);
        return this.holder.valueState.getValue();
    }
}
