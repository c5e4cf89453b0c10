package ik.emerge.velsario.notification;

/**
 * Injector for the InboxActivity
 */
public interface InboxActivityComponent {
    /**
     * Called once per activity by InboxActivityContextListener to fill its members.
     */
    void injectInboxActivity(InboxActivity activity);
}
