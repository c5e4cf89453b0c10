/*
 * Process-wide holder for one Android Context, set up through a builder. Call configureContext,
 * then withContext, then apply, which stores the new instance in the static field. Until apply
 * runs, getInstance returns null.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.custom;

import android.content.Context;

import app.strings2.StringTable;

/**
 * NOTE:::this class is an atrocity..dont use it
 */
@kotlin.Deprecated(message = "this class is an atrocity..dont use it")
public class GlobalContext {
    private static GlobalContext instance;

    public static GlobalContext.Builder configureContext() throws Exception {
        // The check runs when the builder is requested, not in apply, so it only catches a second
        // configureContext after a prior apply.
        if (instance != null) {
            throw new Exception(StringTable.get(38547));
        }

        return new GlobalContext.Builder();
    }

    public static GlobalContext getInstance() {
        return instance;
    }

    private final Context context;

    public GlobalContext(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }

    public static class Builder {
        Context context;

        Builder() {
        }

        public GlobalContext.Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public void apply() {
            // Replaces the static instance on each call; if withContext was never called, the
            // stored context is null.
            instance = new GlobalContext(context);
        }
    }

}
