/*
 * View binding for a layout of four VendCustomCard views under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind looks up the cards in a fixed order and returns a
 * binding holding all four, or throws a NullPointerException naming the first card it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendCustomCard;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrepaidMoneyTransfersBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final VendCustomCard helloPaisaCard;

    public final VendCustomCard mamaMoneyCard;

    public final VendCustomCard mukuruCard;

    public final VendCustomCard riaSikhonaCard;

    public PrepaidMoneyTransfersBinding2(ConstraintLayout rootView,
                                         VendCustomCard helloPaisaCard,
                                         VendCustomCard mamaMoneyCard,
                                         VendCustomCard mukuruCard,
                                         VendCustomCard riaSikhonaCard) {
        this.rootView = rootView;
        this.helloPaisaCard = helloPaisaCard;
        this.mamaMoneyCard = mamaMoneyCard;
        this.mukuruCard = mukuruCard;
        this.riaSikhonaCard = riaSikhonaCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PrepaidMoneyTransfersBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrepaidMoneyTransfersBinding2 inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so params come from parent, then added with addView;
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.prepaid_money_transfers_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrepaidMoneyTransfersBinding2 bind(View rootView) {




        // The id of the first card that is not found is reported in the exception.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that failed. For
        // example, if hello_paisa is found but mama_money is not, id is R.id.mama_money and mukuru
        // is never searched.
        missingId: {
            id = R.id.hello_paisa;
            VendCustomCard helloPaisaCard = (VendCustomCard) ViewBindings.findChildViewById(rootView, R.id.hello_paisa);
            if (helloPaisaCard == null) {
                break missingId;
            }
            id = R.id.mama_money;
            VendCustomCard mamaMoneyCard = (VendCustomCard) ViewBindings.findChildViewById(rootView, R.id.mama_money);
            if (mamaMoneyCard == null) {
                break missingId;
            }
            id = R.id.mukuru;
            VendCustomCard mukuruCard = (VendCustomCard) ViewBindings.findChildViewById(rootView, R.id.mukuru);
            if (mukuruCard == null) {
                break missingId;
            }
            id = R.id.ria_sikhona;
            VendCustomCard riaSikhonaCard = (VendCustomCard) ViewBindings.findChildViewById(rootView, R.id.ria_sikhona);
            if (riaSikhonaCard == null) {
                break missingId;
            }
            // Reached only when all four lookups are non-null; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new PrepaidMoneyTransfersBinding2((ConstraintLayout) rootView, helloPaisaCard,
                    mamaMoneyCard, mukuruCard, riaSikhonaCard);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(22121).concat(missingId));
    }
}
