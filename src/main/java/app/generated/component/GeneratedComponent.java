package app.generated.component;

import app.strings2.ShieldBootstrap;

public interface GeneratedComponent<T> {
    // Evaluated when the interface is initialized so the bootstrap runs first.
    boolean begin$ = GeneratedComponent.begin$();
    T generatedComponent();

    /**
     * Returns true only so the call can initialize the begin$ constant.
     */
    static boolean begin$() {
        ShieldBootstrap.initialize();
        return true;
    }
}
