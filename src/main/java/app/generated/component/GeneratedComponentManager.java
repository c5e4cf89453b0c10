package app.generated.component;

import app.strings2.ShieldBootstrap;

// The same holder as Hilt's GeneratedComponentManagerHolder, which ComponentResolver and EntryPoints unwrap.
public interface GeneratedComponentManager extends GeneratedComponent<Object>, dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Evaluated when the interface is initialized so the bootstrap runs first.
    boolean begin$ = GeneratedComponentManager.begin$();
    dagger.hilt.internal.GeneratedComponentManager<?> componentManager();

    @Override
    Object generatedComponent();

    /**
     * Same bootstrap hook, so this interface's initialization also triggers
     * ShieldBootstrap.initialize().
     */
    static boolean begin$() {
        ShieldBootstrap.initialize();
        return true;
    }
}
