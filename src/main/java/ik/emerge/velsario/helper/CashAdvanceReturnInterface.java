/*
 * Exposes returnHome to page script once this object is added to a WebView as a JavaScript
 * interface, letting the page start HomeActivity from the stored context.
 */
package ik.emerge.velsario.helper;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import ik.emerge.velsario.home.HomeActivity;

public class CashAdvanceReturnInterface {
    Context context;

    public CashAdvanceReturnInterface(Context context){
        this.context = context;
    }

    @JavascriptInterface
    public void returnHome(){
        Intent i = new Intent(context, HomeActivity.class);
        context.startActivity(i);
    }
}
