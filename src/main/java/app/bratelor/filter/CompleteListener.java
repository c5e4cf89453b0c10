package app.bratelor.filter;

public interface CompleteListener<S extends BrateLorFilterable> {
    void onComplete(S filterable);
}
