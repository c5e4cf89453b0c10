package app.bratelor.filter;

public interface ErrorListener<S extends BrateLorFilterable> {
    void onError(S filterable);
}
