/*
 * View binding for the activity_web_view layout, holding a ProgressBar loading indicator and a
 * WebView under a ConstraintLayout root. inflate inflates the layout and passes its root to bind.
 * bind finds loading_animation, then webview, and builds the binding only when both are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class WebViewBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final WebView webView;

    public WebViewBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar loadingIndicator, @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params. Attaching follows only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to that id. Example: if loading_animation is
        // present but webview is not, id is R.id.webview when the exception is built.
        missingId: {
            id = R.id.loading_animation;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new WebViewBinding2((ConstraintLayout) rootView, loadingIndicator, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringTable.a(9559) followed by the resource name of the missing id.
        throw new NullPointerException(StringTable.a(9559).concat(missingId));
    }
}
