package app.bratelor.filter;

import ik.emerge.velsario.mvi.IState;

public interface ReadyListener<S extends IState> {
    void onReady(S filterable);
}
