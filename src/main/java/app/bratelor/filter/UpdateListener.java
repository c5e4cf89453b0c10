package app.bratelor.filter;

public interface UpdateListener<S extends BrateLorFilterable> {
    void onUpdate(S filterable);
}
