/*
 * Shows a list of staff users in a RecyclerView, one row per user, each with a name line and
 * either a profile image or upper-cased initials. onCreateViewHolder inflates the staff row,
 * MyViewHolder caches its views, and onBindViewHolder fills them from the user at that position.
 * Taps are reported by row position to the listener set through setClickListener.
 */
package ik.emerge.velsario.helper;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrirex.sdk.user.data.userE;

import java.util.List;

import app.strings2.StringTable;

public class StaffListAdapter  extends RecyclerView.Adapter<StaffListAdapter.MyViewHolder>
{
    private List<userE> staffList;
    private ItemClickListener mClickListener;

    public StaffListAdapter(List<userE> staffList) {
        this.staffList = staffList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ik.emerge.velsario.R.layout.staff_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StaffListAdapter.MyViewHolder holder, final int position) {
        final userE emergeStaffListItem = staffList.get(position);
        // Clears any image left by a recycled row before this user's image or initials are shown.
        holder.staffImage.setImageDrawable(null);
        // Default abbreviation, kept when no initials can be derived.
        String abbreviatedName = StringTable.get(16754);
        if ((emergeStaffListItem.profileImageUrl != null)) {
            // if image was supplied from POS/ Backoffice system
            Uri imageUri = Uri.parse(emergeStaffListItem.profileImageUrl);
            holder.staffImage.setImageURI(imageUri);
            // Caching is off in memory and on disk, so the image is fetched from its URI on every
            // bind. A placeholder shows until the circle-cropped image is ready.
            Glide.with(holder.itemView)
                    .load(imageUri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(ik.emerge.velsario.R.drawable.ic_product_k)
                    .into(holder.staffImage);
            holder.staffAbreviation.setText(abbreviatedName);
        } else {
            // if no profile image was supplied, show the initials instead
            if ((emergeStaffListItem.name != null) & (emergeStaffListItem.surname != null)) {
                // Initials come from the first letter of each name, so name "jane" and surname
                // "doe" give "jd", shown as "JD". With an empty surname, "jo" gives "JO". When
                // both are empty or either is null, the default stays.
                if ((emergeStaffListItem.name.length() >= 1) & (emergeStaffListItem.surname.length() >= 1)) {
                    abbreviatedName = emergeStaffListItem.name.substring(0, 1) + emergeStaffListItem.surname.substring(0, 1);
                } else if (emergeStaffListItem.name.length() >= 2) {
                    // take the first two characters of the name
                    abbreviatedName = emergeStaffListItem.name.substring(0, 2);
                } else if (emergeStaffListItem.name.length() >= 1) {
                    // Use at least the first letter if the length of their name is 1 letter
                    abbreviatedName = emergeStaffListItem.name.substring(0, 1);
                } else {
                    holder.staffAbreviation.setText(abbreviatedName);
                }

            } else {
                holder.staffAbreviation.setText(abbreviatedName);
            }
            // Upper-casing applies to every abbreviation on this path, including the default.
            holder.staffAbreviation.setText(abbreviatedName.toUpperCase());
        }

        // The full name joins name and surname with a StringTable separator.
        String userFullName = (emergeStaffListItem.name + StringTable.get(16755) + emergeStaffListItem.surname);
        holder.tvStaffName.setText(userFullName);
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView tvStaffName;
        TextView staffAbreviation;
        ImageView staffImage;

        MyViewHolder(View view) {
            super(view);

            staffImage = view.findViewById(ik.emerge.velsario.R.id.staff_image);
            staffAbreviation = view.findViewById(ik.emerge.velsario.R.id.staffAbr);

            tvStaffName = view.findViewById(ik.emerge.velsario.R.id.tvStaffName);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it reflects the row's current place in the
            // list. During a pending layout change, RecyclerView reports NO_POSITION (-1).
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener, since holders read the field when tapped.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
