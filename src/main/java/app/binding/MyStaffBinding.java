/*
 * Finds the views of the my_staff layout by id and keeps five of them, root included, in final
 * fields for direct access. inflate builds the view tree and hands it to bind. bind looks up each
 * child in a fixed order and throws on the first one that is absent, so a returned binding has
 * every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings2.StringTable;
import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyStaffBinding implements ViewBinding {

	public final RelativeLayout rootView;
	public final ImageButton addStaffButton;
	public final ProgressBar progressWheel;
	public final RecyclerView staffList;
	public final TextView emptyStaffText;

	public MyStaffBinding(RelativeLayout root, ImageButton addStaffButton,
							  ProgressBar progressWheel, RecyclerView staffList, TextView emptyStaffText) {
		this.rootView = root;
		this.addStaffButton = addStaffButton;
		this.progressWheel = progressWheel;
		this.staffList = staffList;
		this.emptyStaffText = emptyStaffText;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static MyStaffBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static MyStaffBinding inflate(LayoutInflater inflater, ViewGroup parent,
											boolean attachToParent) {
		// Inflating with attach false and adding the view afterwards lets the parent supply layout
		// params; parent must be non-null when attachToParent is true, or addView throws.
		View root = inflater.inflate(R.layout.my_staff, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static MyStaffBinding bind(View rootView) {
		// id is set before each lookup, so after a break it names the view that was not found.
		int id;
		missingId: {
			id = R.id.btnAddNewStaff;
			ImageButton addStaffButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
			if (addStaffButton == null) {
				break missingId;
			}

			id = R.id.findStaffProgressWheel;
			ProgressBar progressWheel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressWheel == null) {
				break missingId;
			}

			// This view and the notice bar below are looked up only to require their presence;
			// neither is stored.
			id = R.id.fragment_content;
			RelativeLayout fragmentContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (fragmentContent == null) {
				break missingId;
			}

			id = R.id.lvMystaff;
			RecyclerView staffList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (staffList == null) {
				break missingId;
			}

			id = R.id.my_staff_layout_notice_bar;
			LinearLayout noticeBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (noticeBar == null) {
				break missingId;
			}

			id = R.id.tvNostaff;
			TextView emptyStaffText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (emptyStaffText == null) {
				break missingId;
			}

			// The cast requires the root itself to be a RelativeLayout.
			return new MyStaffBinding((RelativeLayout) rootView, addStaffButton, progressWheel,
					staffList, emptyStaffText);
		}
		// The thrown message is StringTable entry 12968 followed by the resource name of the
		// missing id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringTable.get(12968).concat(missingId));
	}
}
