/*
 * Holds the current Mutation in an atomic reference so only one is current at a time:
 * enqueueMutation installs the new one and cancels the old, or rejects the newcomer when the
 * running one outranks it. runMutation starts a MutationCoroutine at Default priority inside a
 * coroutine scope.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference(null);

    public final MutationLock mutex = new MutationLock();

    public final void enqueueMutation(Mutation mutation) {
        while (true) {
            AtomicReference current = this.current;
            Mutation oldMutation = (Mutation) current.get();
            // A newcomer that compares lower than the running mutation fails with
            // CancellationException; an equal priority replaces it.
            if (oldMutation != null && mutation.priority.compareTo(oldMutation.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }

            // Retry the swap while the running mutation is unchanged; re-check priority otherwise.
            do {
                if (current.compareAndSet(oldMutation, mutation)) {
                    if (oldMutation != null) {
                        // The old job is cancelled only after the swap succeeds, so a lost race
                        // never cancels anything.
                        oldMutation.job.cancel(new CancellationCause("Mutation interrupted", (byte) 0));
                    }
                    return;
                }
            } while (current.get() == oldMutation);
        }
    }

    public static Object runMutation(MutationQueue queue, Function1 suspendAction, CoroutineContinuation continuation) {
        return RuntimeUtils.coroutineScope(new MutationCoroutine(MutationPriority.Default, queue, suspendAction, null, (byte) 1), continuation);
    }
}
