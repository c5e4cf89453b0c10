package ui.expandable;

/**
 * An {@link Expandable} that also carries the ID hint of the component expanding from it.
 */
public interface ExpandableWidget extends Expandable {

  /**
   * Both overrides restate Expandable's methods unchanged and add no new requirements for
   * implementers.
   */
  @Override
  boolean setExpanded(boolean expanded);

  @Override
  boolean isExpanded();

  /** Returns the ID hint of a component that is expanding from an expandable. */
  int getExpandedComponentIdHint();

  /** Sets the ID hint of a component that is expanding from an expandable. */
  void setExpandedComponentIdHint(int expandedComponentIdHint);
}
