package app.bratelor.filter;

public interface CancelListener<S extends BrateLorFilterable> {
    void onCancel(S filterable);
}
