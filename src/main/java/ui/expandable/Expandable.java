package ui.expandable;

/** An object that signifies the view is expandable. */
public interface Expandable {
  /** Sets whether this component is expanded. */
  boolean setExpanded(boolean expanded);

  /** Returns whether this component is expanded. */
  boolean isExpanded();
}
