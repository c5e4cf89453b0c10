/*
 * Binds R.layout.fragment_analytics_2, whose LinearLayout root must contain two text views,
 * fAnalytics2Text1 and fAnalytics2Transactions. The inflate overloads end in bind, which looks the
 * two up in order and throws a NullPointerException naming the first id it cannot find.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class FragmentAnalytics2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fAnalytics2Text1;

  @NonNull
  public final TextView fAnalytics2Transactions;

  private FragmentAnalytics2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView fAnalytics2Text1, @NonNull TextView fAnalytics2Transactions) {
    this.rootView = rootView;
    this.fAnalytics2Text1 = fAnalytics2Text1;
    this.fAnalytics2Transactions = fAnalytics2Transactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalytics2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalytics2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then add the view by hand if asked, so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analytics_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalytics2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // If fAnalytics2Text1 is missing, id stays at this value and fAnalytics2Transactions is
      // never looked up.
      id = R.id.fAnalytics2Text1;
      TextView fAnalytics2Text1 = (TextView) rootView.findViewById(id);
      if (fAnalytics2Text1 == null) {
        break missingId;
      }

      id = R.id.fAnalytics2Transactions;
      TextView fAnalytics2Transactions = (TextView) rootView.findViewById(id);
      if (fAnalytics2Transactions == null) {
        break missingId;
      }

      // Both views were found; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new FragmentAnalytics2Binding((LinearLayout) rootView, fAnalytics2Text1,
          fAnalytics2Transactions);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(64322).concat(missingId));
  }
}
