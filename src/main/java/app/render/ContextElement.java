/*
 * A coroutine context entry that identifies itself by one shared static key and passes every
 * combine, remove and lookup call to the ContextOps helpers, with itself as the receiver.
 */
package app.render;

public final class ContextElement implements coroutines.ContextEntry {
    public static final ContextKey KEY = new ContextKey(6);

    @Override
    public final coroutines.ExecContext minusKeyOf(coroutines.EntryKey key) {
        return contexts.ContextOps.removeKey(this, key);
    }

    @Override
    public final coroutines.EntryKey getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Object initial, functions.SuspendFunction2 operation) {
        // Folding a single entry applies the operation once, to the initial value and this entry.
        return operation.invoke(initial, this);
    }

    @Override
    public final coroutines.ExecContext plus(coroutines.ExecContext context) {
        return contexts.ContextOps.merge(this, context);
    }

    @Override
    public final coroutines.ContextEntry minusKey(coroutines.EntryKey key) {
        return contexts.ContextOps.findByKey(this, key);
    }
}
