package app.injection3;

import app.components.FragmentComponent;

/**
 * Takes no inputs; build alone yields the FragmentComponent.
 */
public interface AppComponentBuilder {
    FragmentComponent build();
}
