/*
 * Declares the hook through which a component injects an InboxActivity's members.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation;

public interface InboxActivity_GeneratedInjector {
  void injectInboxActivity(InboxActivity inboxActivity);
}
