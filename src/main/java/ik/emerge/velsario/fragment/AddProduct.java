/*
 * Runs a form screen for creating a product or editing an existing one: name, description, SKU,
 * price, one background colour chosen from ten buttons, and an optional picture from the camera or
 * the gallery. onCreateView finds the views, wires the listeners and, when arguments are present,
 * fills the form and switches the save button into update mode. Camera and gallery results arrive
 * in onActivityResult, which passes the image URI on to IKImageCropperActivity. The save button
 * validates the input, then sends either saveProduct or updateProduct through RetrofitAdapter. On
 * a 200 or 201 reply the code either renames and uploads the local image (renameImage, then
 * uploadImage) or clears the form and restarts the host activity. Shared state includes the
 * selected colour key, the camera output file and URI, item_id and image_url from the arguments,
 * and the image path kept in PersistentHelper.
 */
package ik.emerge.velsario.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blackcat.currencyedittext.CurrencyEditText;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.LogHelper;
import ik.emerge.velsario.helper.PersistentHelper;
import ik.emerge.velsario.helper.retrofit.RetrofitAdapter;
import ik.emerge.velsario.helper.retrofit.products.AddProductResponse;
import ik.emerge.velsario.helper.retrofit.products.UpdateProduct;
import ik.emerge.velsario.helper.retrofit.products.UpdateProductResponse;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.imagecropper.IKImageCropperActivity;
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.strings2.StringTable;
import support.ReportingService;

/**
 * AddProduct is the view which comes up when adding new products.
 * It facilitates the process of adding a new product
 */
public class AddProduct extends Hilt_AddProduct {
    /**
     * Target file for the FileProvider camera flow; dispatchTakePictureIntent builds the content
     * URI from it, and the 1337 branch of onActivityResult rebuilds the same URI after the camera
     * returns.
     */
    private File output = null;                                 // File representation of camera image.
    private EditText pName, pDescription, PSku;
    private CurrencyEditText pPrice;
    private Button btnOpenCamera, btnOpenGallery;
    /**
     * selected is the colour key sent as the background colour; photoFile names the picture
     * written by launchCamera so that uploadImage can delete it later; item_id and image_url are
     * only replaced from the arguments in update mode.
     */
    private String selected, photoFile, item_id, image_url;
    private Context context;
    /**
     * Written by launchCamera as a plain file URI and by the 1337 result branch as a content URI;
     * the request 1 branch reads it back.
     */
    private Uri photoUri;

    private ImageButton btnRed;
    private ImageButton btnBlue;
    private ImageButton btnBrown;
    private ImageButton btnGreen;
    private ImageButton btnGrey;
    private ImageButton btnLightBlue;
    private ImageButton btnOrange;
    private ImageButton btnPink;
    private ImageButton btnPurple;
    private ImageButton btnYellow;
    private MaterialButton btnSaveProduct;

    private ProgressBar productProgressWheel;
    /**
     * Assigned in onActivityCreated and used only as the Intent context for the cropper, so it is
     * null until that callback has run.
     */
    private FragmentActivity activity;

    static {
        // Runs once when the class loads, so this registration happens before any instance method
        // here calls StringTable.get.
        StringTable.register(AddProduct.class, 1060);
    }

    /**
     * Returns an instance without a Bundle, so setArguments finds no arguments and the screen
     * opens in create mode.
     */
    public static AddProduct newInstance() {
        return new AddProduct();
    }

    public AddProduct() {
        // Required public no-argument constructor
        String defaultValue = StringTable.get(24677);
        // All four fields start with the same table value, so the later equals calls on selected
        // and photoFile get a receiver before any click or argument sets them.
        selected = defaultValue;
        photoFile = defaultValue;
        item_id = defaultValue;
        image_url = defaultValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The output file is chosen only on a first creation with a context. On a restore the
        // file that onSaveInstanceState wrote into the bundle is read back instead.
        if (savedInstanceState == null && getContext() != null) {
            // The directory sits under the app's internal files dir, and output is the single file
            // the camera writes into for this fragment.
            File directory = new File(getContext().getFilesDir(), StringTable.get(24763));
            // Directory for camera image.
            output = new File(directory, StringTable.get(24764));                  // Generate camera image file.
            // Removing a leftover file keeps an old picture from being passed on, while mkdirs
            // runs only when the file is absent so the parent directory exists before the camera
            // writes.
            if (output.exists()) {                                                  // File already exists.
                //noinspection ResultOfMethodCallIgnored
                output.delete();                                                    // Delete existing file.
            } else
                //noinspection ResultOfMethodCallIgnored
                output.getParentFile().mkdirs();                                    // Otherwise create configured path.
        } else if (savedInstanceState != null) {
            // On a restore, output is read back under the same key that onSaveInstanceState
            // writes. On a first creation with no context, output stays null.
            output = (File) savedInstanceState.getSerializable(StringTable.get(24766));
        }

        // Every creation resets the stored image path. saveProduct, updateProduct and
        // validProductInput later compare this path with table values to decide whether an image
        // was chosen.
        PersistentHelper.setImagePath(StringTable.get(24765));
    }

    /**
     * On save instance state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Uses the same key that onCreate reads, so output survives a recreation of the fragment
        // while the camera app is in front.
        savedInstanceState.putSerializable(StringTable.get(24766), output);
    }

    /**
     * Starts on create view, fragment is called
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_product, container, false);

        // The view's context serves the toasts, permission checks, the FileProvider and the dialog
        // builder, and the permission requests cast it to Activity.
        context = view.getContext();

        // Must run first, because setOnClickListeners and setArguments both dereference the button
        // and field references it assigns.
        initAddProductViews(view);

        setOnClickListeners();

        // Runs after the listeners are wired, so the text it puts into the fields fires the
        // watchers, which only clear errors. It also changes the save button text that the save
        // listener later compares.
        setArguments();

        checkStoragePermissions();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Caches the host activity for onActivityResult, which builds the cropper Intent with it.
        activity = getActivity();

    }

    /**
     * Starts on activity result, passes the taken or picked image on to the image cropper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The outer try turns any exception in the three branches into a toast with the exception
        // message, for example a null data Intent on the gallery path.
        try {
            Intent intent = new Intent(activity, IKImageCropperActivity.class);
            // Extra key under which every branch passes the image URI string to the cropper.
            String IMAGE_URL_CROPPER_KEY = StringTable.get(24759);

            // Request code 1 comes from launchCamera, which set photoUri to the file URI before
            // starting the camera.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {             // Image captured by launchCamera.
                intent.putExtra(IMAGE_URL_CROPPER_KEY, photoUri.toString());
                startActivity(intent);

            } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {      // Image picked from the gallery.
                // Request code 2 comes from loadImageGallery. When the result carries no URI, the
                // cropper is still started, just without the image extra.
                Uri currentSelectedImage = data.getData();

                if (currentSelectedImage != null)
                    intent.putExtra(IMAGE_URL_CROPPER_KEY, currentSelectedImage.toString());

                startActivity(intent);
            } else if (requestCode == 1337 && resultCode == Activity.RESULT_OK) {   // Image captured into the content file.

                // Request code 1337 comes from dispatchTakePictureIntent. The camera wrote into
                // output, so the URI is rebuilt from that file rather than taken from data.
                photoUri = FileProvider.getUriForFile(context, StringTable.get(24760), output); // Get content uri from file.
                intent.setDataAndType(photoUri, StringTable.get(24761));           // Open intent for the image with content uri.
                // The read grant lets the cropper open the content URI that this app's
                // FileProvider serves.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);             // Set flag for content read permission.
                intent.putExtra(IMAGE_URL_CROPPER_KEY, photoUri.toString());
                try {
                    // This inner catch handles only a missing cropper activity; any other
                    // exception still reaches the outer catch.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), 2131952359, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            Toast.makeText(context, StringTable.get(24762) + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Initiates add product views
     */
    private void initAddProductViews(View view) {

        btnRed = view.findViewById(R.id.btnRed);
        btnBlue = view.findViewById(R.id.btnBlue);
        btnBrown = view.findViewById(R.id.btnBrown);
        btnGreen = view.findViewById(R.id.btnGreen);
        btnGrey = view.findViewById(R.id.btnGrey);
        btnLightBlue = view.findViewById(R.id.btnLightBlue);
        btnOrange = view.findViewById(R.id.btnOrange);
        btnPink = view.findViewById(R.id.btnPink);
        btnPurple = view.findViewById(R.id.btnPurple);
        btnYellow = view.findViewById(R.id.btnYellow);
        btnOpenCamera = view.findViewById(R.id.btnOpenCamera);
        btnOpenGallery = view.findViewById(R.id.btnOpenGallery);
        btnSaveProduct = view.findViewById(R.id.btnSaveProduct);

        productProgressWheel = view.findViewById(R.id.productProgressWheel);
        pName = view.findViewById(R.id.pName);
        pDescription = view.findViewById(R.id.pDescription);
        PSku = view.findViewById(R.id.PSku);
        pPrice = view.findViewById(R.id.pPrice);

        // The price field rejects negative amounts, and its formatting follows a Locale built from
        // two table values.
        pPrice.setAllowNegativeValues(false);

        Locale locale = new Locale(StringTable.get(24706), StringTable.get(24707));
        pPrice.setLocale(locale);

        // These watchers clear the error that validProductInput sets as soon as the user edits the
        // field. The other two callbacks do nothing.
        pName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable et) {
                pName.setError(null);
            }
        });
        // Same pattern for the price field, so an error there also disappears on the next edit.
        pPrice.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable et) {
                pPrice.setError(null);
            }
        });

    }

    /**
     * Sets on click listeners to button, Red, Blue,Brown, Green,Grey, LightBlue, Orange, Pink, Purple, Yellow, Take new picture,
     * choose from gallery and Save product.
     */
    private void setOnClickListeners() {
        // Each colour listener follows the same order: store the key in selected, switch its own
        // button to the selected drawable, then call resetProductColor, which reads that key to
        // restore the other nine buttons.
        btnRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(52185);
                btnRed.setBackgroundResource(R.drawable.ic_panel_red_selected);
                resetProductColor(selected);
            }
        });

        btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(52181);

                btnBlue.setBackgroundResource(R.drawable.ic_panel_blue_selected);
                resetProductColor(selected);

            }
        });

        btnBrown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(52240);

                btnBrown.setBackgroundResource(R.drawable.ic_panel_brown_selected);
                resetProductColor(selected);
            }
        });

        btnGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(52192);

                btnGreen.setBackgroundResource(R.drawable.ic_panel_green_selected);
                resetProductColor(selected);
            }
        });

        btnGrey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(52056);

                btnGrey.setBackgroundResource(R.drawable.ic_panel_grey_selected);
                resetProductColor(selected);
            }
        });

        btnLightBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(52048);

                btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue_selected);
                resetProductColor(selected);
            }
        });

        btnOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(52160);

                btnOrange.setBackgroundResource(R.drawable.ic_panel_orange_selected);
                resetProductColor(selected);
            }
        });

        btnPink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(6295);

                btnPink.setBackgroundResource(R.drawable.ic_panel_pink_selected);
                resetProductColor(selected);

            }
        });

        btnPurple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(6381);

                btnPurple.setBackgroundResource(R.drawable.ic_panel_purple_selected);
                resetProductColor(selected);

            }
        });

        btnYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected = StringTable.get(6276);

                btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow_selected);
                resetProductColor(selected);

            }
        });

        // From Android M the camera needs a runtime permission: when granted, the FileProvider
        // flow runs with request 1337; when a rationale is due, the permission is requested;
        // otherwise a dialog points the user to the app's settings. Below M, launchCamera uses the
        // file URI flow with request 1.
        btnOpenCamera.setOnClickListener(v -> {

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.d(StringTable.get(6285), StringTable.get(6286));
                    if (GeneralUtils.isCameraPermissionEnabled(context)) {
                        dispatchTakePictureIntent();
                    } else if (shouldShowRequestPermissionRationale(StringTable.get(6287))) {
                        GeneralUtils.requestCameraPermission((Activity) context);
                    } else {
                        showDialogForPermanentlyPermission(StringTable.get(6288), StringTable.get(6289)).show();
                    }

                } else {
                    launchCamera();
                }
            } catch (Exception e) {
                // Any exception here only goes to the stack trace, so the user sees no message.
                e.printStackTrace();
            }
        });

        // From Android 13 (TIRAMISU) the media images permission is checked; older versions go
        // through the storage permission path.
        btnOpenGallery.setOnClickListener(v -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    handleMediaImagesPermission();
                } else {
                    handleExternalStoragePermissions();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        btnSaveProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless validProductInput returns true, and validation also sets
                // field errors as a side effect.
                if (validProductInput()) {
                    // The button text selects the mode: it matches this table string unless
                    // setArguments has replaced it with the update label, in which case
                    // updateProduct runs.
                    boolean isSave = btnSaveProduct.getText().equals(StringTable.get(6438));
                    String value = StringTable.get(6439);
                    if (isSave) {
                        // The start event is logged before the request goes out; saveProduct and
                        // updateProduct log again when their response or failure arrives.
                        logEventEmail(R.string.product_saving, value, value);
                        saveProduct();
                    } else {
                        logEventEmail(R.string.product_update_started, value, value);
                        updateProduct();
                    }
                }

            }
        });
    }

    private void handleExternalStoragePermissions() {
        // Storage needs a runtime permission only from Android M; below that the gallery opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (GeneralUtils.isReadWriteExternalStorageEnabled(context)) {
                loadImageGallery();
            } else if (shouldShowRequestPermissionRationale(StringTable.get(24704))) {
                GeneralUtils.requestReadWriteExternalStoragePermission((Activity) context);
            } else {
                showDialogForPermanentlyPermission(getString(R.string.normal_external_storage_permission_title), getString(R.string.normal_external_storage_permission_message)).show();
            }
        } else {
            loadImageGallery();
        }
    }

    private void handleMediaImagesPermission() {
        // Same three-way branch as the storage path (open, request, or settings dialog), but
        // checks the media images permission used on Android 13 and later.
        if (GeneralUtils.isReadMediaImagesEnabled(context)) {
            loadImageGallery();
        } else if (shouldShowRequestPermissionRationale(StringTable.get(24705))) {
            GeneralUtils.requestMediaImagesPermission((Activity) context);
        } else {
            showDialogForPermanentlyPermission(getString(R.string.media_images_permission_title), getString(R.string.media_images_permission_message)).show();
        }
    }

    /**
     * Only builds the dialog, and each caller calls show(). It is not cancelable, so the user must
     * pick a button: the negative one only dismisses, and the positive one starts an activity
     * whose action and URI scheme come from table strings, with this app's package name as the
     * URI.
     */
    private AlertDialog showDialogForPermanentlyPermission(String permissionMsg, String permissionDescription) {
        return new AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert)
                .setIcon(2131689473)
                .setTitle(permissionMsg)
                .setMessage(permissionDescription)
                .setCancelable(false)
                .setNegativeButton(StringTable.get(24743), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(StringTable.get(24744), (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(StringTable.get(6385));
                    String packageName = context.getPackageName();
                    intent.setData(Uri.fromParts(StringTable.get(6386), packageName, null));
                    startActivity(intent);
                }).create();
    }

    /**
     * Resets the background of every colour button except the selected one.
     *
     * @param selected the selected colour
     */
    private void resetProductColor(String selected) {

        // Each branch restores the default drawable on the nine buttons other than the chosen one.
        // In this first branch, for example, every button except btnBlue is reset. If selected
        // matches no branch key, no button changes.
        if (selected.equals(StringTable.get(24724))) {
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24721))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24720))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24723))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24719))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24728))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24722))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24727))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24725))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        } else if (selected.equals(StringTable.get(24726))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
        }

    }

    /**
     * Launches camera on click of Take pic button.
     */
    private void launchCamera() {
        // create Intent to take a picture and return control to the calling application
        PackageManager pm = context.getPackageManager();
        // The camera flow starts only when the device reports the feature named by this table
        // string and some app resolves the capture Intent; otherwise a toast is shown.
        if (pm.hasSystemFeature(StringTable.get(24708))) {

            Intent intent = new Intent(StringTable.get(24709));

            // Create a File reference to access to future access
            if (intent.resolveActivity(context.getPackageManager()) != null) {

                // A random UUID plus a table suffix gives each capture its own file name, and
                // photoFile keeps it so uploadImage can delete that file after a successful
                // upload.
                photoFile = UUID.randomUUID() + StringTable.get(24710);

                // The picture goes into the external storage root as a plain file URI. The camera
                // button calls this method only below Android M.
                photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), photoFile));

                intent.putExtra(StringTable.get(24711), photoUri);

                // Request code 1 is matched in onActivityResult, which forwards photoUri to the
                // cropper.
                startActivityForResult(intent, 1);

            } else {
                Toast.makeText(context, StringTable.get(24712),
                        Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(context, StringTable.get(24713),
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Method to dispatch take picture intent.
     */
    private void dispatchTakePictureIntent() {

        String action = StringTable.get(24690);

        Intent intent = new Intent(action);

        // This local variable holds the same object as the field.
        Context context = this.context;

        File file = output;                         // Get reference to content file.

        //noinspection ConstantConditions
        Uri uri = FileProvider.getUriForFile(context, StringTable.get(24691), file); // Get content uri from file.

        intent.putExtra(StringTable.get(24692), uri);                         // Put content uri in the intent.

        // The grant differs by API level. From Lollipop, flags on the Intent reach the receiving
        // app. On Jelly Bean, the URI is also placed in ClipData so that the flag covers it.
        // Before that, write access is granted explicitly to every package that can handle the
        // Intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  // Version has lollipop features.
            int FLAG_GRANT_READ_URI_PERMISSION_AND_WRITE = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
            intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION_AND_WRITE);        // Set flags for content read and write permission.
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // Otherwise version has jelly bean.
            // The literal 2 equals the value of Intent.FLAG_GRANT_WRITE_URI_PERMISSION.
            int FLAG_GRANT_WRITE_URI_PERMISSION = 2;
            intent.setClipData(ClipData.newUri(context.getContentResolver(), StringTable.get(24693), uri));      // Set clip data.
            intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);            // Grant write permission for the content uri.
        } else {                                                          // Otherwise version is prior to jelly bean.
            List<ResolveInfo> resolvable = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : resolvable) {                                        // For each resolvable activity.
                String packageName = info.activityInfo.packageName;                      // Get the package name.
                int FLAG_GRANT_WRITE_URI_PERMISSION = 2;
                context.grantUriPermission(packageName, uri, FLAG_GRANT_WRITE_URI_PERMISSION);  // Grant write permission to the package.
            }
        }

        try {
            // Request code 1337 is matched in onActivityResult, which rebuilds the content URI
            // from output.
            startActivityForResult(intent, 1337);           // Start the activity.
        } catch (ActivityNotFoundException error) {                     // Failed to find activity.
            Toast.makeText(getContext(), 2131952358, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads image gallery.
     */
    private void loadImageGallery() {

        // Opens a picker over the external images collection; the chosen URI comes back with
        // request code 2.
        Intent intent = new Intent(StringTable.get(24714), android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);

    }

    /**
     * Method to validate inputs in product fields
     *
     * @return boolean
     */
    private boolean validProductInput() {

        // All checks run, so more than one field can be flagged in one press. For a price whose
        // raw value is zero, the check at 691 sets its message last and overrides an earlier one.
        String pNam = pName.getText().toString().trim();
        String compareValue = StringTable.get(24754);

        if (pNam.equals(compareValue)) {
            pName.setError(StringTable.get(24755));
        }
        if (pPrice.getText().toString().trim().equals(compareValue)) {
            pPrice.setError(StringTable.get(24756));
        }
        if (pPrice.getRawValue() == 0) {
            pPrice.setError(StringTable.get(24757));
        }
        // This step never fails validation: when no image path is stored and no colour is
        // selected, selected gets a default key so that the request still carries a colour.
        if (PersistentHelper.getImagePath().equals(compareValue) && selected.equals(compareValue)) {
            selected = StringTable.get(24758);
        }

        // Nothing here clears errors, so an error left from an earlier press stays until the
        // watcher clears it on the next edit.
        return pName.getError() == null && pPrice.getError() == null;

    }

    /**
     * Started saving the product
     */
    private void saveProduct() {

        // The wheel is shown before the request, and every callback and the catch below hide it
        // again.
        startProgressWheel();

        ik.emerge.velsario.helper.retrofit.products.AddProduct productsRequest = new ik.emerge.velsario.helper.retrofit.products.AddProduct();

        productsRequest.setName(pName.getText().toString().trim());

        String compareValue = StringTable.get(24729);
        // A blank SKU is replaced by a table value, and a blank description falls back to the
        // product name.
        if (PSku.getText().toString().trim().equals(compareValue)) {
            productsRequest.setSku(StringTable.get(24730));
        } else {
            productsRequest.setSku(PSku.getText().toString().trim());
        }

        if (pDescription.getText().toString().trim().equals(compareValue)) {
            productsRequest.setDescription(pName.getText().toString().trim());
        } else {
            productsRequest.setDescription(pDescription.getText().toString().trim());
        }

        // The price goes out as CurrencyEditText's raw value, not as the formatted text.
        productsRequest.setPrice(pPrice.getRawValue());
        productsRequest.setMerchant_id(PersistentHelper.getMerchantID());

        // A colour key is defaulted again here in case selected still matches the comparison
        // value.
        if (selected.equals(compareValue)) {

            selected = StringTable.get(24731);
        }
        productsRequest.setBackground_colour(selected);
        // Long.parseLong throws NumberFormatException for a non-numeric stored user id, and this
        // line sits outside the try block below.
        productsRequest.setUser_id(Long.parseLong(PersistentHelper.getLoggedInUserId()));
        productsRequest.setSessionKey(PersistentHelper.getSessionKey());

        // image_set is true whenever the stored image path differs from the comparison value,
        // meaning a local picture is waiting to be uploaded.
        if (PersistentHelper.getImagePath().equals(compareValue)) {

            productsRequest.setImage_set(false);
        } else {
            productsRequest.setImage_set(true);

        }

        // A new adapter is built for each request from the base URL string resource.
        final RetrofitAdapter retrofitAdapter = new RetrofitAdapter(getResources().getString(R.string.base_api_url));
        try {

            LogHelper.logInfo(StringTable.get(24732) + productsRequest.toString());

            // Only IOException is caught here, so that is what the adapter call is declared to
            // throw; failures during the call arrive in onFailure.
            retrofitAdapter.saveProduct(productsRequest, new Callback<AddProductResponse>() {
                @Override
                public void onResponse(Call<AddProductResponse> call, Response<AddProductResponse> response) {

                    stopProgressWheel();
                    String value = StringTable.get(6526);
                    logEventEmail(2131952218, value, value);
                    ReportingService.getInstance().getLogger().log(StringTable.get(6527) + response.code());

                    // Only 200 and 201 count as handled replies; any other code logs the user out
                    // through performLogout when a context is still attached. For example, a 401
                    // or a 500 both lead to the logout.
                    if (response.code() == 201 || response.code() == 200) {

                        // A null body on a 200 or 201 ends the callback with no message, and the
                        // wheel has already been hidden.
                        if (response.body() != null) {

                            if (response.isSuccessful()) {

                                String imageUploadURL = response.body().getImage_url();
                                String name = response.body().getImage_name();
                                PersistentHelper.setProductsListUpdated(true);

                                LogHelper.logInfo(StringTable.get(6528) + response.message() + StringTable.get(6529) + name);

                                // When the stored image path differs from value, the local image
                                // is renamed to the server's image name and uploaded to the
                                // returned URL. Otherwise the form is cleared and the activity
                                // restarts here.
                                if (!PersistentHelper.getImagePath().equals(value)) {

                                    //first upload image then
                                    renameImage(name, imageUploadURL);
                                } else {
                                    Toast.makeText(context, StringTable.get(6530), Toast.LENGTH_LONG).show();

                                    clearUserInputs();
                                    restartActivity();
                                }

                            } else {
                                String separator = StringTable.get(6532);
                                LogHelper.logInfo(StringTable.get(6531) + response.message() + separator + response.raw().toString() + separator + response.body());

                                Toast.makeText(context, StringTable.get(6533) + response.message(), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {

                        // getContext returns null once the fragment is detached, and then no
                        // logout happens.
                        if (getContext() != null) {
                            performLogout(getContext(), true);
                        }

                    }
                }

                @Override
                public void onFailure(Call<AddProductResponse> call, Throwable t) {

                    stopProgressWheel();

                    LogHelper.logException(t);

                    String prefix = StringTable.get(6524);
                    // The failure event carries the exception message behind a table prefix, and
                    // the same text is shown in the toast.
                    logEventEmail(2131952217, prefix + t.getMessage(), StringTable.get(6525));

                    Toast.makeText(context, prefix + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });

        } catch (IOException e) {
            stopProgressWheel();

            LogHelper.logException(e);

            Toast.makeText(context, StringTable.get(24733) + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Stated update product functionality
     */
    private void updateProduct() {

        startProgressWheel();

        // Follows the same flow as saveProduct, but sends item_id from the arguments and the
        // colour key unchanged. Its catch takes every Exception, not just IOException.
        UpdateProduct productsRequest = new UpdateProduct();

        productsRequest.setItem_id(item_id);

        productsRequest.setName(pName.getText().toString().trim());

        String compareValue = StringTable.get(24745);
        String placeholder = StringTable.get(24746);

        // Blank SKU and description are handled as in saveProduct, but the SKU here uses the same
        // placeholder that the image_url check below compares against.
        if (PSku.getText().toString().trim().equals(compareValue)) {
            productsRequest.setSku(placeholder);
        } else {
            productsRequest.setSku(PSku.getText().toString().trim());
        }

        if (pDescription.getText().toString().trim().equals(compareValue)) {
            productsRequest.setDescription(pName.getText().toString().trim());
        } else {
            productsRequest.setDescription(pDescription.getText().toString().trim());
        }

        productsRequest.setPrice(pPrice.getRawValue());
        productsRequest.setMerchant_id(PersistentHelper.getMerchantID());
        productsRequest.setBackground_colour(selected);
        productsRequest.setUser_id(Long.parseLong(PersistentHelper.getLoggedInUserId()));
        productsRequest.setSessionkey(PersistentHelper.getSessionKey());

        // The image flag is chosen in three ways. An image_url from the arguments that is not the
        // placeholder is resent with image_set true. Otherwise a newly stored local image gives
        // true without a URL. Otherwise it is false. For example, editing a product that has an
        // image, without taking a new picture, resends the existing URL.
        if (image_url != null && !image_url.equalsIgnoreCase(placeholder)) {

            productsRequest.setImage_set(true);
            productsRequest.setImage_url(image_url);
        } else if (!PersistentHelper.getImagePath().equals(compareValue)) {
            productsRequest.setImage_set(true);

        } else {
            productsRequest.setImage_set(false);

        }

        LogHelper.logInfo(image_url);
        final RetrofitAdapter retrofitAdapter = new RetrofitAdapter(getResources().getString(R.string.base_api_url));
        try {

            LogHelper.logInfo(StringTable.get(24747) + productsRequest.toString());
            retrofitAdapter.updateProduct(productsRequest, new Callback<UpdateProductResponse>() {
                @Override
                public void onResponse(Call<UpdateProductResponse> call, Response<UpdateProductResponse> response) {
                    // The response event is logged before the wheel is hidden, the reverse of
                    // saveProduct's order; both steps run on every reply.
                    String value = StringTable.get(6570);
                    logEventEmail(2131952214, value, value);
                    stopProgressWheel();

                    // As in saveProduct, any code other than 200 or 201 leads to a logout when a
                    // context is attached.
                    if (response.code() == 201 || response.code() == 200) {


                        if (response.body() != null) {

                            if (response.isSuccessful()) {

                                String name = response.body().getImage_url();
                                String imageName = response.body().getImage_name();
                                PersistentHelper.setProductsListUpdated(true);

                                LogHelper.logInfo(StringTable.get(6571) + response.message() + StringTable.get(6572) + imageName);

                                // Here the reply's image URL and image name feed renameImage the
                                // same way the save path does.
                                if (!PersistentHelper.getImagePath().equals(value)) {

                                    //first upload image then
                                    renameImage(imageName, name);

                                } else {
                                    Toast.makeText(context, StringTable.get(6573), Toast.LENGTH_LONG).show();
                                    clearUserInputs();
                                    restartActivity();
                                }

                            } else {
                                String separator = StringTable.get(6575);
                                LogHelper.logInfo(StringTable.get(6574) + response.message() + separator + response.raw().toString() + separator + response.body());

                                Toast.makeText(context, StringTable.get(6576) + response.message(), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {

                        if (getContext() != null) {
                            performLogout(getContext(), true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateProductResponse> call, Throwable t) {

                    stopProgressWheel();

                    LogHelper.logException(t);

                    String prefix = StringTable.get(6568);
                    logEventEmail(2131952215, prefix + t.getMessage(), StringTable.get(6569));


                    Toast.makeText(context, prefix + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {
            stopProgressWheel();

            LogHelper.logException(e);

            Toast.makeText(context, StringTable.get(24748) + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Used to rename image.
     *
     * @param name           Name of the image
     * @param imageUploadURL Url to upload the renamed image to.
     */
    private void renameImage(String name, String imageUploadURL) {

        try {

            // Moves the stored image into the public Pictures directory under the name the server
            // returned. Only a successful rename continues to the upload; otherwise a toast is
            // shown and nothing is sent.
            File from = new File(PersistentHelper.getImagePath());
            File to = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), name);
            if (from.renameTo(to)) {

                LogHelper.logInfo(StringTable.get(24715));

                from.delete();

                // The upload reads from the new path, because the stored path no longer holds the
                // file after the rename.
                uploadImage(to.getPath(), imageUploadURL);

            } else {

                LogHelper.logInfo(StringTable.get(24716));

                Toast.makeText(context, StringTable.get(24717), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {

            LogHelper.logException(e);

            Toast.makeText(context, StringTable.get(24718) + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Used to upload an image file to the server.
     *
     * @param pathToImage    Path to the image on the device to upload.
     * @param imageUploadURL Url to upload the image to.
     */
    private void uploadImage(final String pathToImage, String imageUploadURL) {

        // Shows the wheel again, since saveProduct or updateProduct hid it when their response
        // arrived.
        LogHelper.logInfo(StringTable.get(24749) + imageUploadURL);

        startProgressWheel();

        final RetrofitAdapter retrofitAdapter = new RetrofitAdapter(getResources().getString(R.string.base_api_url));
        try {

            InputStream stream = new FileInputStream(pathToImage);
            byte[] byteArray;
            // The array is sized by stream.available(), and read repeats into that same array
            // until it returns -1 at the end of the stream.
            byteArray = new byte[stream.available()];
            while (stream.read(byteArray) != -1) {
            }

            // The body's media type comes from a table string, and the description wraps the file
            // name between two table strings.
            RequestBody requestFile = RequestBody.create(MediaType.parse(StringTable.get(24750)), byteArray);
            String description = StringTable.get(24751) + new File(pathToImage).getName() + StringTable.get(24752);
            LogHelper.logInfo(description);

            retrofitAdapter.uploadImage(description, requestFile, imageUploadURL, new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    stopProgressWheel();

                    // On success the form is cleared, the uploaded local file is deleted, and the
                    // stored image path is reset, so a later save sends image_set false unless a
                    // new picture is chosen.
                    if (response.isSuccessful()) {

                        LogHelper.logInfo(StringTable.get(7192) + response.code());

                        Toast.makeText(context, StringTable.get(7193), Toast.LENGTH_LONG).show();

                        clearUserInputs();

                        File uploadedImage = new File(pathToImage);
                        uploadedImage.delete();
                        String resetValue = StringTable.get(7194);
                        PersistentHelper.setImagePath(resetValue);

                        // photoFile changes only in launchCamera, so this removes that flow's
                        // external file when one was created.
                        if (!photoFile.equals(resetValue)) {
                            File folder = Environment.getExternalStorageDirectory();
                            File camOutput = new File(folder.toString(), photoFile);
                            camOutput.delete();

                        }
                    } else {

                        String separator = StringTable.get(7196);
                        LogHelper.logInfo(StringTable.get(7195) + response.code() + separator + response.message());

                        // A non-success reply keeps the local file and the stored path, and shows
                        // the code and message.
                        Toast.makeText(context, StringTable.get(7197) + response.code() + separator + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    stopProgressWheel();

                    LogHelper.logException(t);

                    Toast.makeText(context, StringTable.get(7191), Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception e) {
            stopProgressWheel();

            LogHelper.logException(e);

            Toast.makeText(context, StringTable.get(24753) + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            // The finally block restarts the activity as soon as the try block either hands the
            // upload to the adapter or throws, independent of the later callback.
            restartActivity();
        }

    }

    /**
     * Method to restart activity.
     */
    private void restartActivity() {

        // Restarts by finishing the host activity and starting its own Intent again without
        // animation; requireActivity throws IllegalStateException when the fragment is not
        // attached.
        Intent intent = requireActivity().getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        requireActivity().finish();
        startActivity(intent);
    }

    /**
     * Method to start progress wheel.
     */
    private void startProgressWheel() {
        productProgressWheel.setVisibility(View.VISIBLE);

    }

    /**
     * Method to stop progress wheel.
     */
    private void stopProgressWheel() {
        // INVISIBLE hides the wheel but keeps its space in the layout.
        productProgressWheel.setVisibility(View.INVISIBLE);

    }

    /**
     * Method to clear user inputs.
     */
    private void clearUserInputs() {

        // Text fields are cleared to one table value, and the price gets a separate table value.
        String clearValue = StringTable.get(24678);
        pName.setText(clearValue);
        pDescription.setText(clearValue);
        PSku.setText(clearValue);
        pPrice.setText(StringTable.get(24679));

        // Only the button matching the current key gets its default drawable back, because
        // resetProductColor has already kept the other buttons unselected; selected is then reset
        // to the clear value.
        if (selected.equals(StringTable.get(24685))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue);
        } else if (selected.equals(StringTable.get(24682))) {
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown);
        } else if (selected.equals(StringTable.get(24681))) {
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green);
        } else if (selected.equals(StringTable.get(24684))) {
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey);
        } else if (selected.equals(StringTable.get(24680))) {
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue);
        } else if (selected.equals(StringTable.get(24689))) {
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange);
        } else if (selected.equals(StringTable.get(24683))) {
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink);
        } else if (selected.equals(StringTable.get(24688))) {
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple);
        } else if (selected.equals(StringTable.get(24686))) {
            btnRed.setBackgroundResource(R.drawable.ic_panel_red);
        } else if (selected.equals(StringTable.get(24687))) {
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow);
        }

        selected = clearValue;
    }

    /**
     * Updates product values.
     */
    private void displayProductValues(String title, String description, String price, String sku, String productColour) {

        // Fills the form from the argument values and highlights the button whose key matches
        // productColour. No other buttons are reset, since a freshly inflated view shows all of
        // them in their default state.
        pName.setText(title);
        PSku.setText(sku);
        pDescription.setText(description);
        pPrice.setText(price);
        selected = productColour;

        if (productColour.equals(StringTable.get(24699))) {
            btnBlue.setBackgroundResource(R.drawable.ic_panel_blue_selected);
        } else if (productColour.equals(StringTable.get(24696))) {
            btnBrown.setBackgroundResource(R.drawable.ic_panel_brown_selected);
        } else if (productColour.equals(StringTable.get(24695))) {
            btnGreen.setBackgroundResource(R.drawable.ic_panel_green_selected);
        } else if (productColour.equals(StringTable.get(24698))) {
            btnGrey.setBackgroundResource(R.drawable.ic_panel_grey_selected);
        } else if (productColour.equals(StringTable.get(24694))) {
            btnLightBlue.setBackgroundResource(R.drawable.ic_panel_lightblue_selected);
        } else if (productColour.equals(StringTable.get(24703))) {
            btnOrange.setBackgroundResource(R.drawable.ic_panel_orange_selected);
        } else if (productColour.equals(StringTable.get(24697))) {
            btnPink.setBackgroundResource(R.drawable.ic_panel_pink_selected);
        } else if (productColour.equals(StringTable.get(24702))) {
            btnPurple.setBackgroundResource(R.drawable.ic_panel_purple_selected);
        } else if (productColour.equals(StringTable.get(24700))) {
            btnRed.setBackgroundResource(R.drawable.ic_panel_red_selected);
        } else if (productColour.equals(StringTable.get(24701))) {
            btnYellow.setBackgroundResource(R.drawable.ic_panel_yellow_selected);
        }

    }

    /**
     * This no-argument method only reads the fragment's arguments, and it differs from
     * Fragment.setArguments(Bundle), which stores them.
     */
    private void setArguments() {

        if (getArguments() != null) {
            String itemIdKey = StringTable.get(24735);
            String nameKey = StringTable.get(24737);
            LogHelper.logInfo(StringTable.get(24734) + getArguments().getString(itemIdKey) + StringTable.get(24736) + getArguments().getString(nameKey));

            displayProductValues(getArguments().getString(nameKey),
                    getArguments().getString(StringTable.get(24738)),
                    getArguments().getString(StringTable.get(24739)),
                    getArguments().getString(StringTable.get(24740)),
                    getArguments().getString(StringTable.get(24741)));

            // Keeps the existing image URL so that updateProduct can resend it when no new picture
            // is taken.
            image_url = getArguments().getString(StringTable.get(24742));

            Uri uri = Uri.parse(image_url);

            // Removes this image from Fresco's memory cache and from both disk caches, keyed by
            // the URI string, so the picture is loaded again rather than served from an old cached
            // copy.
            Fresco.getImagePipeline().evictFromMemoryCache(uri);
            Fresco.getImagePipelineFactory().getSmallImageFileCache().remove(new SimpleCacheKey(uri.toString()));
            Fresco.getImagePipelineFactory().getMainFileCache().remove(new SimpleCacheKey(uri.toString()));

            // item_id identifies the product in the update request.
            item_id = getArguments().getString(itemIdKey);
            // Changing the label is what sends the save click to updateProduct, because the save
            // listener compares this text.
            btnSaveProduct.setText(R.string.update_product);

        }
    }
}
