/*
 * Binds a form with a ScrollView root (slot 0) holding 28 pairs of TextInputLayout and
 * TextInputEditText plus one confirm button, mapping them into the fields of
 * EnvironmentEditFragmentBinding. mapBindings finds the views once, using the id table below.
 * There are no binding variables and no observed fields, so the dirty flag is the only state and
 * executeBindings only clears it. Adding an input means adding two id entries, raising the slot
 * count and inserting arguments at the matching constructor positions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ik.emerge.velsario.R;

public final class PaymentSettingsBinding extends EnvironmentEditFragmentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each input takes two consecutive slots: the TextInputLayout at an odd slot and its edit
        // text at the next even one. For example, issuer uses 1 and 2, and clientId uses 3 and 4.
        sViewsWithIds.put(R.id.issuerTextInputLayout, 1);
        sViewsWithIds.put(R.id.issuerTextInputEditText, 2);
        sViewsWithIds.put(R.id.clientIdTextInputLayout, 3);
        sViewsWithIds.put(R.id.clientIdTextInputEditText, 4);
        sViewsWithIds.put(R.id.redirectUrlTextInputLayout, 5);
        sViewsWithIds.put(R.id.redirectUrlEditTextInput, 6);
        sViewsWithIds.put(R.id.apiBaseUrlTextInputLayout, 7);
        sViewsWithIds.put(R.id.apiBaseUrlTextInputEditText, 8);
        sViewsWithIds.put(R.id.mutualAuthApiBaseUrlTextInputLayout, 9);
        sViewsWithIds.put(R.id.mutualAuthApiBaseUrlTextInputEditText, 10);
        sViewsWithIds.put(R.id.appInitialKeyBdkAliasTextInputLayout, 11);
        sViewsWithIds.put(R.id.appInitialKeyBdkAliasTextInputEditText, 12);
        sViewsWithIds.put(R.id.authWebDomainTextInputLayout, 13);
        sViewsWithIds.put(R.id.authWebDomainTextInputEditText, 14);
        sViewsWithIds.put(R.id.keystoreCredentialsTextInputLayout, 15);
        sViewsWithIds.put(R.id.keystoreCredentialsTextInputEditText, 16);
        sViewsWithIds.put(R.id.securePayBaseUrlTextInputLayout, 17);
        sViewsWithIds.put(R.id.securePayBaseUrlTextInputEditText, 18);
        sViewsWithIds.put(R.id.successUrlTextInputLayout, 19);
        sViewsWithIds.put(R.id.successUrlTextInputEditText, 20);
        sViewsWithIds.put(R.id.failUrlTextInputLayout, 21);
        sViewsWithIds.put(R.id.failUrlTextInputEditText, 22);
        sViewsWithIds.put(R.id.statementServiceBaseUrlTextInputLayout, 23);
        sViewsWithIds.put(R.id.statementServiceBaseUrlTextInputEditText, 24);
        sViewsWithIds.put(R.id.keyMsServerUrlTextInputLayout, 25);
        sViewsWithIds.put(R.id.keyMsServerUrlTextInputEditText, 26);
        sViewsWithIds.put(R.id.keyAppMsServerUrlTextInputLayout, 27);
        sViewsWithIds.put(R.id.keyAppMsServerUrlTextEditText, 28);
        sViewsWithIds.put(R.id.keyMsHostTextInputLayout, 29);
        sViewsWithIds.put(R.id.keyMsHostTextInputEditText, 30);
        sViewsWithIds.put(R.id.keyNameSpaceTextInputLayout, 31);
        sViewsWithIds.put(R.id.keyNameSpaceTextInputEditText, 32);
        sViewsWithIds.put(R.id.keyAppIDTextInputLayout, 33);
        sViewsWithIds.put(R.id.keyAppIDTextInputEditText, 34);
        sViewsWithIds.put(R.id.keyShaPasswordTextInputLayout, 35);
        sViewsWithIds.put(R.id.keyShaPasswordTextInputEditText, 36);
        sViewsWithIds.put(R.id.keyFirmWareLocationTextInputLayout, 37);
        sViewsWithIds.put(R.id.keyFirmWareLocationTextInputEditText, 38);
        sViewsWithIds.put(R.id.statementUrlTextInputLayout, 39);
        sViewsWithIds.put(R.id.statementUrlTextInputEditText, 40);
        sViewsWithIds.put(R.id.statementDomainTextInputLayout, 41);
        sViewsWithIds.put(R.id.statementDomainTextInputEditText, 42);
        sViewsWithIds.put(R.id.amplifyUserAgentTextInputLayout, 43);
        sViewsWithIds.put(R.id.amplifyUserAgentTextInputEditText, 44);
        sViewsWithIds.put(R.id.amplifyVersionTextInputLayout, 45);
        sViewsWithIds.put(R.id.amplifyVersionTextInputEditText, 46);
        sViewsWithIds.put(R.id.amplifyAuthCognitoPoolIdTextInputLayout, 47);
        sViewsWithIds.put(R.id.amplifyAuthCognitoPoolIdTextInputEditText, 48);
        sViewsWithIds.put(R.id.amplifyAuthCognitoAppClientIdTextInputLayout, 49);
        sViewsWithIds.put(R.id.amplifyAuthCognitoAppClientIdInputEditText, 50);
        sViewsWithIds.put(R.id.amplifyAuthCognitoAppClientSecretTextInputLayout, 51);
        sViewsWithIds.put(R.id.amplifyAuthCognitoAppClientSecretInputEditText, 52);
        sViewsWithIds.put(R.id.amplifyAuthCognitoRegionTextInputLayout, 53);
        sViewsWithIds.put(R.id.amplifyAuthCognitoRegionInputEditText, 54);
        sViewsWithIds.put(R.id.webAppTestUrlTextInputLayout, 55);
        sViewsWithIds.put(R.id.webAppTestUrlInputEditText, 56);
        // The button is the only view outside the pairs and takes the last slot, 57.
        sViewsWithIds.put(R.id.confirmSelectionButton, 57);
    }

    public PaymentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the slot count: the root plus the 57 ids above. A new id given slot 58 or higher
        // would fall outside an array of this size, so this number must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, null, sViewsWithIds));
    }
    private PaymentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each
        // input passes its edit text before its layout, starting with slots 50 and 49. The button
        // from slot 57 sits between the clientId pair (4, 3) and the failUrl pair (22, 21). Each
        // cast checks that slot's view type when the binding is constructed.
        super(bindingComponent, root, (TextInputEditText) bindings[50], (TextInputLayout) bindings[49],
                (TextInputEditText) bindings[52], (TextInputLayout) bindings[51],
                (TextInputEditText) bindings[48], (TextInputLayout) bindings[47],
                (TextInputEditText) bindings[54], (TextInputLayout) bindings[53],
                (TextInputEditText) bindings[44], (TextInputLayout) bindings[43],
                (TextInputEditText) bindings[46], (TextInputLayout) bindings[45],
                (TextInputEditText) bindings[8], (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[12], (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[14], (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
                (MaterialButton) bindings[57], (TextInputEditText) bindings[22],
                (TextInputLayout) bindings[21], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[34], (TextInputLayout) bindings[33],
                (TextInputEditText) bindings[28], (TextInputLayout) bindings[27],
                (TextInputEditText) bindings[38], (TextInputLayout) bindings[37],
                (TextInputEditText) bindings[30], (TextInputLayout) bindings[29],
                (TextInputEditText) bindings[26], (TextInputLayout) bindings[25],
                (TextInputEditText) bindings[32], (TextInputLayout) bindings[31],
                (TextInputEditText) bindings[36], (TextInputLayout) bindings[35],
                (TextInputEditText) bindings[16], (TextInputLayout) bindings[15],
                (TextInputEditText) bindings[10], (TextInputLayout) bindings[9],
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[18], (TextInputLayout) bindings[17],
                (TextInputEditText) bindings[42], (TextInputLayout) bindings[41],
                (TextInputEditText) bindings[24], (TextInputLayout) bindings[23],
                (TextInputEditText) bindings[40], (TextInputLayout) bindings[39],
                (TextInputEditText) bindings[20], (TextInputLayout) bindings[19],
                (TextInputEditText) bindings[56], (TextInputLayout) bindings[55]);
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it for
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 1 is the only dirty bit this binding ever sets.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at -1, so this is true from construction until executeBindings first
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is still answered true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push into the views, so clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

}
