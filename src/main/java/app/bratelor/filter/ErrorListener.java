package app.bratelor.filter;

import ik.emerge.velsario.mvi.IState;

public interface ErrorListener<S extends IState> {
    void onError(S filterable);
}
