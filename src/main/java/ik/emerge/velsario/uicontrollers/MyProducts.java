/*
 * Shows the current merchant's products in a scrolling list and lets the user add, edit or delete
 * them. getProducts fetches the list over Retrofit, copies and sorts it by name, and rebuilds the
 * RecyclerView adapter. The add button and the edit choice in the item dialog both toggle an
 * AddProduct fragment in main_fragment_container. Delete asks for confirmation, calls the server,
 * then reloads the list. The fragmentDisplayed flag and the button icon are shared state that
 * every toggle path flips together. Views must be looked up before any load starts, because the
 * network callbacks write to them.
 */
package ik.emerge.velsario.uicontrollers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrirex.sdk.helper.UserHelper;

import ik.emerge.velsario.R;
import ik.emerge.velsario.fragment.AddProduct;
import ik.emerge.velsario.helper.LogHelper;
import ik.emerge.velsario.helper.MiscHelper;
import ik.emerge.velsario.helper.PersistentHelper;
import ik.emerge.velsario.helper.ProductsListAdapter;
import ik.emerge.velsario.helper.retrofit.RetrofitAdapter;
import ik.emerge.velsario.helper.retrofit.products.GetProducts;
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.Product;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.strings2.StringTable;

public class MyProducts extends Hilt_MyProducts implements ProductsListAdapter.ItemClickListener {
    /**
     * True while the add/edit fragment is meant to be showing. The add button, back press,
     * handleAddProductFragment and the edit dialog each flip it, and each flip also swaps the
     * button icon between the close and add drawables.
     */
    private boolean fragmentDisplayed = false;

    ProgressBar progressWheel;

    ImageButton btnAddNewProduct;

    Handler handler;

    TextView tvNoProducts;
    /**
     * Looked up by the same id, R.id.btnAddNewProduct, as btnAddNewProduct. The click listener is
     * attached through this reference, while icon and enabled changes go through the other.
     */
    private ImageButton addNewProductButton;
    private ProductsListAdapter productAdapter;
    private RecyclerView product_list_view;
    /**
     * Reused across loads. Each successful response clears it and then refills it, and the adapter
     * is handed this same list instance.
     */
    private List<Product> product_list = new ArrayList<>();

    Fragment productFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    String CONTEXT_NAME = StringTable.lookup(30976);

    @Override
    public void onCreate(Bundle myProductsSavedInstance) {
        super.onCreate(myProductsSavedInstance);

        setContentView(R.layout.activity_my_products);

        setupActionBar(R.string.my_products);

        // Must be bound before myProductsClickHandler runs, which attaches the listener to it.
        addNewProductButton = findViewById(R.id.btnAddNewProduct);

        // initViews has to come before getProducts, because getProducts shows the progress wheel
        // at once and its callback writes to tvNoProducts and the list view.
        initViews();
        getProducts();
        myProductsClickHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Flips the flag and icon exactly as the add button does, then lets the default back
        // handling run in both branches. That handling pops the fragment's back-stack entry if one
        // exists.
        if (!fragmentDisplayed) {
            fragmentDisplayed = true;
            btnAddNewProduct.setBackgroundResource(R.drawable.bar_close_circle);
            super.onBackPressed();
        } else {
            fragmentDisplayed = false;
            btnAddNewProduct.setBackgroundResource(R.drawable.bar_add_circle);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it toggles the flag and icon too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void myProductsClickHandler() {
        addNewProductButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String screenTitle = getResources().getString(R.string.my_products);

                logEventEmail(R.string.action_add_product, StringTable.lookup(37733), screenTitle);

                // Opening disables the button for 1250 ms. Closing does the same and also reloads
                // the list, so a product saved in the fragment shows up.
                if (!fragmentDisplayed) {
                    fragmentDisplayed = true;
                    btnAddNewProduct.setBackgroundResource(R.drawable.bar_close_circle);

                    handleButtonState();
                } else {
                    fragmentDisplayed = false;
                    btnAddNewProduct.setBackgroundResource(R.drawable.bar_add_circle);

                    handleButtonState();

                    getProducts();
                }

                // With no arguments, this either removes the fragment that is showing or adds an
                // empty AddProduct.
                productFragment(null);
            }
        });
    }

    /**
     * Same toggle as the add button, without the event log or the disabled period. When closing,
     * it also hides the soft keyboard before reloading.
     */
    public void handleAddProductFragment() {
        if (!fragmentDisplayed) {
            fragmentDisplayed = true;
            btnAddNewProduct.setBackgroundResource(R.drawable.bar_close_circle);
        } else {
            fragmentDisplayed = false;
            btnAddNewProduct.setBackgroundResource(R.drawable.bar_add_circle);

            MiscHelper.hideIMEKeyboard(this);

            getProducts();
        }

        productFragment(null);
    }

    /**
     * Chooses between add and remove by whether the container currently holds a fragment, not by
     * fragmentDisplayed. productInformation is used only in the add branch and is dropped on
     * removal.
     */
    private void productFragment(Bundle productInformation) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        Fragment prev = fragmentManager.findFragmentById(R.id.main_fragment_container);

        if (prev != null) {
            // Removes whatever fragment the container currently holds.
            fragmentTransaction.remove(prev);
            // Pops the back-stack entry recorded by addToBackStack when the fragment was added.
            fragmentManager.popBackStack();
            fragmentTransaction.commit();

        } else {
            productFragment = AddProduct.newInstance();

            if (productInformation != null) {
                productFragment.setArguments(productInformation);
            }

            // The four animations apply, in order, to enter, exit, pop-enter and pop-exit.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
            String fragmentTag = StringTable.lookup(30977);
            fragmentTransaction.replace(R.id.main_fragment_container, productFragment, fragmentTag);
            // Recording the transaction lets the system back press undo it, which removes the
            // fragment.
            fragmentTransaction.addToBackStack(fragmentTag);
            fragmentTransaction.commit();
        }
    }

    private void initViews() {
        btnAddNewProduct = findViewById(R.id.btnAddNewProduct);
        tvNoProducts = findViewById(R.id.tvNoProducts);
        progressWheel = findViewById(R.id.pbProgressWheel);
        product_list_view = findViewById(R.id.products_list);
    }

    private void getProducts() {
        startProgressWheel();

        // A new adapter is built for each call, with its base URL taken from resources.
        RetrofitAdapter retrofit = new RetrofitAdapter(getResources().getString(R.string.ent_url));

        try {
            // The merchant id here comes from UserHelper, converted to a string.
            retrofit.getProducts(String.valueOf(UserHelper.getMerchantId(this)), new Callback<GetProducts>() {
                @Override
                public void onResponse(Call<GetProducts> call, Response<GetProducts> response) {
                    stopProgressWheel();
                    // A non-successful status is only logged. The wheel is already stopped, and
                    // the list and views stay as they were.
                    if (response.isSuccessful()) {
                        LogHelper.logInfo(StringTable.lookup(37678) + product_list.size());
                        // Cleared and notified before the body is checked. A successful response
                        // with a null body therefore leaves the list empty but does not change
                        // tvNoProducts.
                        product_list.clear();
                        if (productAdapter != null) {
                            productAdapter.notifyDataSetChanged();
                        }
                        if (response.body() != null) {
                            // An empty product array shows the "no products" text. The adapter
                            // still holds the just-cleared list, so no rows remain.
                            if (response.body().getProducts().size() > 0) {
                                tvNoProducts.setVisibility(View.GONE);
                                for (Product productItem : response.body().getProducts()) {
                                    // Each server item is copied field by field into a fresh
                                    // Product. A null image URL is replaced with a fixed fallback
                                    // string.
                                    Product product = new Product();

                                    product.setName(productItem.getName());
                                    product.setPrice(productItem.getPrice());
                                    product.setDescription(productItem.getDescription());
                                    product.setBackground_colour(productItem.getBackground_colour());
                                    product.setItem_id(productItem.getItem_id());

                                    if (productItem.getImageUrl() == null) {
                                        product.setImageUrl(StringTable.lookup(37679));
                                    } else {
                                        product.setImageUrl(productItem.getImageUrl());
                                    }

                                    product.setSku(productItem.getSku());

                                    product_list.add(product);

                                    LogHelper.logInfo(StringTable.lookup(37680) + product.toString());

                                    String separator = StringTable.lookup(37681);
                                    LogHelper.logInfo(product.getName() + separator + product.getPrice() + separator + product.getDescription() + separator + product.getBackground_colour() + separator + product.getImageUrl() + separator + product.getSku() + separator + product.getItem_id());
                                }

                                // Orders products by name, ignoring case. For example, "cherry",
                                // "Apple", "banana" become "Apple", "banana", "cherry". Every name
                                // must be non-null, because compareToIgnoreCase is called on it.
                                class ProductNameComparator implements Comparator<Product> {
                                    @Override
                                    public int compare(Product product1, Product product2) {
                                        return product1.getName().compareToIgnoreCase(product2.getName());
                                    }
                                }

                                Collections.sort(product_list, new ProductNameComparator());

                                // The adapter, click listener and layout manager are created anew
                                // on every non-empty load rather than reused.
                                productAdapter = new ProductsListAdapter(MyProducts.this, product_list);
                                productAdapter.setClickListener(MyProducts.this);
                                product_list_view.setLayoutManager(new LinearLayoutManager(MyProducts.this));
                                product_list_view.setAdapter(productAdapter);
                            } else {
                                tvNoProducts.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        LogHelper.logInfo(StringTable.lookup(37682));
                    }
                }

                @Override
                public void onFailure(Call<GetProducts> call, Throwable t) {
                    stopProgressWheel();
                    LogHelper.logInfo(t.getMessage());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();

            stopProgressWheel();

            LogHelper.logException(e);
        }
    }

    private void startProgressWheel() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    private void stopProgressWheel() {
        progressWheel.setVisibility(View.INVISIBLE);
    }

    /**
     * The dialog title is the product name. The positive button opens the edit fragment prefilled
     * from productObj, and the negative button moves on to delete confirmation.
     */
    private void showProductSelectionDialog(final String product, final String itemID, final Product productObj) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle(product)
               .setMessage(StringTable.lookup(30983))
               .setCancelable(true)
               .setPositiveButton(StringTable.lookup(30984), new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       Bundle productInformation = new Bundle();

                       // Seven fields go into the bundle as strings. The price is converted with
                       // String.valueOf, so the fragment receives text rather than a number.
                       productInformation.putString(StringTable.lookup(38366), productObj.getItem_id());
                       productInformation.putString(StringTable.lookup(38367), productObj.getName());
                       productInformation.putString(StringTable.lookup(38368), String.valueOf(productObj.getPrice()));
                       productInformation.putString(StringTable.lookup(38369), productObj.getDescription());
                       productInformation.putString(StringTable.lookup(38370), productObj.getImageUrl());
                       productInformation.putString(StringTable.lookup(38371), productObj.getBackground_colour());
                       productInformation.putString(StringTable.lookup(38372), productObj.getSku());

                       // Flips the flag and icon. productFragment adds AddProduct with these
                       // arguments only if the container is empty; otherwise it removes the
                       // fragment that is showing.
                       if (!fragmentDisplayed) {
                           fragmentDisplayed = true;
                           btnAddNewProduct.setBackgroundResource(R.drawable.bar_close_circle);
                       } else {
                           fragmentDisplayed = false;
                           btnAddNewProduct.setBackgroundResource(R.drawable.bar_add_circle);
                       }

                       productFragment(productInformation);
                   }
               })
               .setNegativeButton(StringTable.lookup(30985), new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       showDeleteConfirmationDialog(product, itemID);
                   }
               })
               .create()
               .show();
    }

    private void disableButton() {
        btnAddNewProduct.setEnabled(false);
    }

    private void enableButton() {
        btnAddNewProduct.setEnabled(true);
    }

    private void showDeleteConfirmationDialog(final String product, final String itemID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle(StringTable.lookup(30978))
               .setMessage(StringTable.lookup(30979) + product + StringTable.lookup(30980))
               .setCancelable(true)
               .setPositiveButton(StringTable.lookup(30981), new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(final DialogInterface dialogInterface, int id) {
                       startProgressWheel();

                       // Built per tap, with the same base URL as the list request.
                       RetrofitAdapter retrofit = new RetrofitAdapter(getResources().getString(R.string.ent_url));

                       try {
                           // The merchant id here comes from PersistentHelper.getMerchantID, not
                           // from UserHelper as in getProducts.
                           retrofit.deleteProduct(String.valueOf(PersistentHelper.getMerchantID()), itemID, new Callback() {
                               @Override
                               public void onResponse(Call call, Response response) {
                                   stopProgressWheel();

                                   // Set on every response, before the status is examined.
                                   PersistentHelper.setProductsListUpdated(true);

                                   // A 204 status, or a successful 200, shows the deleted toast
                                   // and reloads the list. Any other status, such as 401 or 500,
                                   // dismisses the dialog and calls performLogout with true.
                                   if (response.code() == 204) {
                                       Toast.makeText(MyProducts.this, product + StringTable.lookup(68696),
                                               Toast.LENGTH_LONG).show();

                                       getProducts();
                                   } else if (response.code() == 200) {
                                       if (response.isSuccessful()) {
                                           Toast.makeText(MyProducts.this, product + StringTable.lookup(68696),
                                                   Toast.LENGTH_LONG).show();

                                           getProducts();
                                       } else {
                                           Toast.makeText(MyProducts.this, StringTable.lookup(68697) + response.message(),
                                                   Toast.LENGTH_LONG).show();

                                           LogHelper.logErr(StringTable.lookup(68698) + response.message());
                                       }
                                   } else {
                                       // Any other status is treated as an expired session
                                       dialogInterface.dismiss();

                                       performLogout(MyProducts.this, true);
                                   }
                               }

                               @Override
                               public void onFailure(Call call, Throwable t) {
                                   // A network failure leaves the list as it was and reports the
                                   // message in a toast.
                                   stopProgressWheel();

                                   LogHelper.logException(t);
                                   Toast.makeText(MyProducts.this, StringTable.lookup(68695) + t.getMessage(),
                                           Toast.LENGTH_LONG).show();
                               }
                           });
                       } catch (Exception e) {
                           stopProgressWheel();

                           LogHelper.logException(e);
                           Toast.makeText(MyProducts.this, StringTable.lookup(38375) + e.getMessage(),
                                   Toast.LENGTH_LONG).show();
                       }
                   }
               })
               .setNegativeButton(StringTable.lookup(30982), new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       // Cancelling closes the dialog without any request.
                       dialog.cancel();
                   }
               })
               .create()
               .show();
    }

    /**
     * Disables the add button, then re-enables it 1250 ms later. Taps in that window are ignored.
     * The no-argument Handler posts to the current thread's looper, which here is the main thread.
     */
    private void handleButtonState() {
        disableButton();

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enableButton();
            }
        }, 1250);
    }

    /**
     * Called by ProductsListAdapter through the listener set in getProducts. It logs the tapped
     * item and opens the edit/delete dialog for it.
     */
    @Override
    public void onItemClick(View view, Product product) {
        String separator = StringTable.lookup(30987);
        LogHelper.logInfo(StringTable.lookup(30986) + product.getImageUrl() + separator + product.getName() + separator + product.getPrice());

        showProductSelectionDialog(product.getName(), product.getItem_id(), product);
    }
}
