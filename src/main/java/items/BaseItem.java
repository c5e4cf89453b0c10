package items;

/**
 * A record the app stores in its local database: each kind saves and deletes itself.
 */
public abstract class BaseItem {

    public abstract void save(boolean local) throws Exception;

    public abstract void delete(boolean local) throws Exception;
}
