package app.bratelor.filter;

import ik.emerge.velsario.mvi.IState;

public interface CompleteListener<S extends IState> {
    void onComplete(S filterable);
}
