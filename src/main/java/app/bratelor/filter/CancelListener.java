package app.bratelor.filter;

import ik.emerge.velsario.mvi.IState;

public interface CancelListener<S extends IState> {
    void onCancel(S filterable);
}
