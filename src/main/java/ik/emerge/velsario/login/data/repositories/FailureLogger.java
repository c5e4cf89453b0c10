/*
 * A jdeferred fail callback that logs a rejected promise's reason through GeneralUtils.logError,
 * with one of two StringTable prefixes chosen by kind.
 */
package ik.emerge.velsario.login.data.repositories;

import ik.emerge.velsario.helper.utils.GeneralUtils;

import org.jdeferred.FailCallback;

import app.strings2.StringTable;

public final class FailureLogger implements FailCallback {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFail(Object reason) {
        // Each kind logs the failure with its own message prefix
        switch (kind) {
            case 0:
                GeneralUtils.logError(new StringBuilder(StringTable.get(43592)).append(reason).toString());
                return;
            // Every kind other than 0, negative values included, takes this prefix;
            // StringBuilder.append turns a null reason into the text "null".
            default:
                GeneralUtils.logError(new StringBuilder(StringTable.get(43591)).append(reason).toString());
                return;
        }
    }
}
