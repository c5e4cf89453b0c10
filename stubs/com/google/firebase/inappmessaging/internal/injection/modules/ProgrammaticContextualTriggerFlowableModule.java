/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): turns the app's triggers into a Flowable: a (a shrunk
 * name) connects an emitter to the triggers, b passes one trigger to the emitter.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;

import io.reactivex.FlowableEmitter;

public class ProgrammaticContextualTriggerFlowableModule {
    private final ProgramaticContextualTriggers triggers;

    public ProgrammaticContextualTriggerFlowableModule(ProgramaticContextualTriggers triggers) {
        this.triggers = triggers;
    }

    public static void a(ProgrammaticContextualTriggerFlowableModule module, FlowableEmitter<String> emitter) {
        module.triggers.setListener(trigger -> b(emitter, trigger));
    }

    public static void b(FlowableEmitter<String> emitter, String trigger) {
        emitter.onNext(trigger);
    }
}
