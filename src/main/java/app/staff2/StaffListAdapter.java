/*
 * Shows staff users in a RecyclerView. Each row has a round profile picture, or, when there is
 * none, up to two upper-case letters taken from the name, plus the full name. Rows are inflated
 * from the staff_list layout, their views are looked up once in onCreateViewHolder and kept on the
 * holder, and each bind refills them. Tapping a row's container reports that user to the listener
 * set through setListener. The list is held by reference, so changes to it appear only after the
 * adapter is notified.
 */
package app.staff2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrirex.sdk.user.data.userE;

import ik.emerge.velsario.R;

import java.util.List;

import app.strings2.StringTable;

public final class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.StaffViewHolder> {
    public final List<userE> users;
    /**
     * The click lambda reads this field when a row is tapped, not when the row is bound, so a
     * listener set after binding still receives clicks.
     */
    public OnStaffClickListener listener;

    public StaffListAdapter(List<userE> users) {
        this.users = users;
    }

    @Override
    public void onBindViewHolder(StaffViewHolder holder, int position) {
        userE staff = users.get(position);
        // Default abbreviation text, kept whenever no initials can be formed.
        String abb = StringTable.get(32074);
        // Clears any image left from a recycled row before this user's picture or initials are
        // shown.
        holder.staffImage.setImageDrawable(null);
        if (staff.profileImageUrl != null) {
            Uri uri = Uri.parse(staff.profileImageUrl);
            holder.staffImage.setImageURI(uri);
            // Glide crops the image to a circle and shows the placeholder while it loads. The
            // memory cache is skipped, so every bind reloads the image from the disk cache or the
            // network.
            Glide
                    .with(holder.itemView)
                    .load(uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.product_yellow)
                    .into(holder.staffImage);

            holder.staffAbbreviation.setText(abb);
        } else if (staff.name != null && staff.surname != null) {
            // Without a profile image the initials are shown instead
            if (staff.name.isEmpty() || staff.surname.isEmpty()) {
                if (staff.name.length() >= 2) {
                    abb = staff.name.substring(0, 2);
                } else if (!staff.name.isEmpty()) {
                    abb = staff.name.substring(0, 1);
                } else {
                    holder.staffAbbreviation.setText(abb);
                }
            } else {
                // charAt yields a char, but adding a String to it makes this string concatenation
                // rather than numeric addition.
                abb = staff.name.charAt(0) + staff.surname.substring(0, 1);
            }
            // toUpperCase() uses the default locale.
            holder.staffAbbreviation.setText(abb.toUpperCase());
        } else {
            holder.staffAbbreviation.setText(abb);
            holder.staffAbbreviation.setText(abb.toUpperCase());
        }

        // Name and surname are joined with a StringTable entry between them.
        String staffName = staff.name + StringTable.get(32075) + staff.surname;
        holder.staffName.setText(staffName);
        // A new lambda is attached on every bind, so a recycled row reports the user it currently
        // shows.
        holder.container.setOnClickListener(view -> listener.onStaffClick(staff));
    }

    @Override
    public StaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_list, parent, false);
        StaffViewHolder holder = new StaffViewHolder(view);
        holder.staffImage = view.findViewById(R.id.staff_image);
        holder.staffAbbreviation = view.findViewById(R.id.staffAbr);
        holder.staffName = view.findViewById(R.id.tvStaffName);
        holder.container = view.findViewById(R.id.staff_container);
        return holder;
    }

    public void setListener(OnStaffClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface OnStaffClickListener {
        void onStaffClick(userE staff);
    }

    public final class StaffViewHolder extends RecyclerView.ViewHolder {
        public ImageView staffImage;
        public TextView staffAbbreviation;
        public TextView staffName;
        public RelativeLayout container;

        public StaffViewHolder(View itemView) {
            super(itemView);
        }
    }
}
