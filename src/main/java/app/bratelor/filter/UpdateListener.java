package app.bratelor.filter;

import ik.emerge.velsario.mvi.IState;

public interface UpdateListener<S extends IState> {
    void onUpdate(S filterable);
}
