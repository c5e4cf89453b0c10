/*
 * Holds typed references to the views of the welcome_fragment layout: a RelativeLayout root, one
 * image and two text views. inflate builds the tree unattached and adds it to the parent only when
 * asked. bind looks up each child by id and fails at once with a NullPointerException naming the
 * first id it cannot find. The root is cast to RelativeLayout and exposed both through getRoot and
 * as welcomeFragment.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class WelcomeFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView loginhomeImage;
    public final TextView loginhomeText;
    public final TextView loginhomeTitleText;
    @NonNull
    public final RelativeLayout welcomeFragment;

    private WelcomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginhomeImage,
            @NonNull TextView loginhomeText, @NonNull TextView loginhomeTitleText,
            @NonNull RelativeLayout welcomeFragment) {
        this.rootView = rootView;
        this.loginhomeImage = loginhomeImage;
        this.loginhomeText = loginhomeText;
        this.loginhomeTitleText = loginhomeTitleText;
        this.welcomeFragment = welcomeFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without a parent's layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is always inflated unattached and then added by hand when attachToParent is
        // true. Parent may be null only when attachToParent is false, because addView is called on
        // it otherwise.
        View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed. For example, a missing loginhome_text leaves id at R.id.loginhome_text.
        missingId: {
            id = R.id.loginhome_image;
            ImageView loginhomeImage = rootView.findViewById(id);
            if (loginhomeImage == null) {
                break missingId;
            }

            id = R.id.loginhome_text;
            TextView loginhomeText = rootView.findViewById(id);
            if (loginhomeText == null) {
                break missingId;
            }

            id = R.id.loginhome_title_text;
            TextView loginhomeTitleText = rootView.findViewById(id);
            if (loginhomeTitleText == null) {
                break missingId;
            }

            // The root itself is welcomeFragment, so getRoot and welcomeFragment return the same
            // object. A root of any other type throws ClassCastException here.
            RelativeLayout welcomeFragment = (RelativeLayout) rootView;

            return new WelcomeFragmentBinding((RelativeLayout) rootView, loginhomeImage, loginhomeText,
                    loginhomeTitleText, welcomeFragment);
        }
        // The failing id is turned into its resource name and appended to the StringTable.a(23215)
        // prefix to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.a(23215).concat(missingId));
    }
}
