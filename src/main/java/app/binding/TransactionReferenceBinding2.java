/*
 * Wraps the transaction_reference_tripe_view layout, a ConstraintLayout root with one reference
 * text view. inflate builds the view tree and passes it to bind, which looks the text up by id and
 * throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.strings2.StringTable;
import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionReferenceBinding2 implements ViewBinding {

	public final ConstraintLayout rootView;
	public final TextView referenceText;

	public TransactionReferenceBinding2(
			ConstraintLayout root, TextView referenceText) {
		this.rootView = root;
		this.referenceText = referenceText;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static TransactionReferenceBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static TransactionReferenceBinding2 inflate(LayoutInflater inflater,
														  ViewGroup parent, boolean attachToParent) {
		// The parent, when given, supplies layout params; it must be non-null if attachToParent is
		// true, or addView throws.
		View root = inflater.inflate(R.layout.transaction_reference_tripe_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static TransactionReferenceBinding2 bind(View rootView) {
		int id;
		missingId: {
			id = R.id.reference_text_view;
			TextView referenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (referenceText == null) {
				break missingId;
			}

			// The cast requires the inflated root to be a ConstraintLayout.
			return new TransactionReferenceBinding2((ConstraintLayout) rootView,
					referenceText);
		}
		// On failure the message is StringTable entry 12940 followed by the resource name of
		// reference_text_view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringTable.get(12940).concat(missingId));
	}
}
