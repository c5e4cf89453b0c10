/*
 * Declares get/set pairs for four boolean flags, three strings and one int count; how values are
 * stored and kept is left to implementations.
 */
package ik.emerge.velsario.helper.persistentHelperProvider;

public interface PersistentHelper2 {
    boolean isEnabled();
    String getToken();
    void setEnabled(boolean enabled);
    void setToken(String token);
    void setName(String name);
    String getName();
    void setVisible(boolean visible);
    boolean isVisible();

    void setLabel(String label);

    int getCount();

    String getLabel();

    boolean isReady();

    boolean isLocked();

    void setLocked(boolean locked);

    void setReady(boolean ready);

    void setCount(int count);
}
