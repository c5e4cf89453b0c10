package app.bratelor.filter;

public interface ReadyListener<S extends BrateLorFilterable> {
    void onReady(S filterable);
}
