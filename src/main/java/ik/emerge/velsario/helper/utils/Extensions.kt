/*
 * Top-level extension functions and properties that bundle common Android chores: inflating
 * bindings, checking permissions and device state, opening links and settings screens, showing
 * toasts, snackbars and dialogs, formatting dates and money, and picking Bluetooth connectors. The
 * functions hold no shared state, and no call depends on another having run first. Service names,
 * setting keys, labels and format patterns come from StringTable.get by number, so what each of
 * those calls means depends on that table. Most Material dialogs here use the same theme overlay.
 * The toast helpers can also log the message through trackAppEvent, and the money formatters turn
 * cents into units before handing the value to GeneralUtils.createDecimalFormat.
 */
package ik.emerge.velsario.helper.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothLeConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothSppConnector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.io.printservice.exceptions.PrinterError
import com.velsario.iksdk.core.io.printservice.exceptions.PrinterOutOfPaperError
import com.velsario.iksdk.core.io.printservice.exceptions.RemotePrinterError

import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.CallbackClickListener
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.bratelor.io.exception.PrinterOutOfPaperException
import ik.emerge.velsario.bratelor.io.exception.PrinterRemoteException

import app.analytics.AlertsService
import app.analytics2.trackAppEvent
import app.ui.state2.PaymentEvent
import root.detection.RootDetector
import app.strings2.StringTable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Inflates with no parent, so the layout params of the XML root are not resolved against any
 * container. The caller attaches the returned root view itself.
 */
fun Context.inflateBinding(layoutRes: Int): ViewDataBinding {
    val view = LayoutInflater.from(this).inflate(layoutRes, null, false)
    // DataBindingUtil.bind gives null when the layout is not a data-binding layout, and then error
    // throws IllegalStateException with the table text.
    return DataBindingUtil.bind<ViewDataBinding>(view)
        ?: error(StringTable.get(1833))
}

/**
 * With no focused view, the window token passed is null. Any exception from the service lookup or
 * the hide call is swallowed, so calling this never fails.
 */
fun Activity.hideKeyboard() {
    try {
        val manager = getSystemService(StringTable.get(1835)) as InputMethodManager
        manager.hideSoftInputFromWindow(
            if (currentFocus == null) null else currentFocus!!.windowToken, 2
        )
    } catch (e: Exception) {
    }
}

/**
 * Only the CardSelected event counts as supported; every other PaymentEvent gives false.
 */
fun PaymentEvent.isCardSupported(): Boolean = this is PaymentEvent.CardSelected

/**
 * True only when the check for the table-named permission returns 0.
 */
fun Context.hasPermission() =
    ContextCompat.checkSelfPermission(
        this,
        StringTable.get(1839)
    ) == 0

/**
 * Returns false when there is no active network or its capabilities come back null. Otherwise it
 * is true if any one of the three transport ids 1, 0 or 3 is present.
 */
fun Context.hasInternetConnection(): Boolean {
    val cm = getSystemService(StringTable.get(1841)) as ConnectivityManager
    val network = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(network)
    return capabilities?.run {
        hasTransport(1) ||
                hasTransport(0) ||
                hasTransport(3)
    } == true
}

/**
 * A missing setting reads as the default 0, which gives false. Any non-zero value gives true.
 */
fun Context.isSecureSettingEnabled(): Boolean {
    return Settings.Secure.getInt(contentResolver, StringTable.get(1844), 0) != 0
}

/**
 * Unlike the secure check, only the exact value 1 counts, so a value of 2 gives false here.
 */
fun Context.isSystemSettingEnabled(): Boolean =
    android.provider.Settings.System.getInt(contentResolver, StringTable.get(1846), 0) == 1

/**
 * Returns RootDetector's isDeviceRooted result directly, so true means the detector reported the
 * device as rooted.
 */
fun Context.isContextCheckPassed() =
    RootDetector(this).isDeviceRooted()

fun Any?.isNotNull(): Boolean = this != null

fun Any?.isNull(): Boolean = this == null

fun Context.canWriteSettings() = Settings.System.canWrite(this)

// Closes the session when present; always returns null so the caller can clear its reference.
fun DeviceSession?.closeSession(): DeviceSession? =
    if (isNotNull()) {
        this!!.close()
        null
    } else null

/**
 * A null link shows a toast and returns before any intent is built. Otherwise a plain intent for
 * the same Uri is resolved first, to decide between a Custom Tab and a second toast.
 */
fun Context.openLink(link: String?) {
    if (link.isNull()) {
        showToastMessage(
            StringTable.get(1850),
            Toast.LENGTH_SHORT
        )
        return
    }

    val intent = Intent(
        StringTable.get(1851),
        Uri.parse(link)
    )

    // The resolved intent is used only as a probe. The page itself opens through CustomTabsIntent
    // with the app's yellow toolbar colour.
    if (intent.resolveActivity(packageManager) != null) {
        CustomTabsIntent.Builder()
            .run {
                setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .run {
                            setToolbarColor(
                                ContextCompat.getColor(
                                    this@openLink,
                                    R.color.new_yellow
                                )
                            )
                            build()
                        }
                )
                build()
            }
            .launchUrl(
                this@openLink,
                Uri.parse(link)
            )
    } else {
        showToastMessage(
            StringTable.get(1852),
            Toast.LENGTH_SHORT
        )
    }
}

/**
 * Both table-named permissions must return 0. Because of the && short-circuit, the second check is
 * skipped when the first fails.
 */
fun Context.hasBothPermissions(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        StringTable.get(1854)
    ) == 0 &&
            ContextCompat.checkSelfPermission(
                this,
                StringTable.get(1855)
            ) == 0

/**
 * Wraps the given observer in an anonymous one that passes the first value it gets and then
 * detaches itself. Later values never reach the given observer.
 */
fun <T> LiveData<T>.observeOnce(
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Only this wrapper is removed after the first value; the owner's other observers stay.
            removeObserver(this)
        }
    })
}

/**
 * Builds the settings intent with a table-named Uri scheme and this app's package name as the
 * scheme-specific part, then starts it from this context.
 */
fun Context.openAppDetails() {
    Intent().apply {
        action = StringTable.get(1860)
        data = Uri.fromParts(
            StringTable.get(1861),
            packageName,
            null
        )
    }.also(this::startActivity)
}

// Uses the typed lookup on API 33+ and the deprecated untyped one below it.
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        // The safe cast yields null, instead of throwing, when the stored Parcelable is of another
        // type.
        getParcelableExtra<Parcelable>(key) as? T
    }

fun Context.hasRequiredPermission() =
    ContextCompat.checkSelfPermission(
        this, StringTable.get(1866)
    ) == android.content.pm.PackageManager.PERMISSION_GRANTED

/**
 * The result arrives in the activity's permission callback with request code 1002. Callers must
 * match on that code to tell this request apart.
 */
fun Activity.requestPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(StringTable.get(1868)),
        1002
    )
}

/**
 * The Uri is the table prefix followed directly by the package name, with no separator added here.
 */
fun Context.openAppSettings() {
    startActivity(
        Intent(StringTable.get(1870)).apply {
            data = Uri.parse(
                StringBuilder(StringTable.get(1871))
                    .append(packageName)
                    .toString()
            )
        }
    )
}

fun ImageView.setImageDrawableRes(@DrawableRes resId : Int){
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}

/**
 * Returns true when there is nothing to load: a null value or either of the two table values.
 * Returns false once a Glide load has been started into this view. The image is cached on disk,
 * skips the memory cache, is cropped to a circle, and shows product_placeholder while loading.
 */
fun ImageView.loadProductImage(view: View, productImage: String?): Boolean {
    if (productImage== null || productImage == StringTable.get(1875) || productImage == StringTable.get(1876)) {
        return true
    }

    Glide.with(view)
        .load(Uri.parse(productImage))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
        .placeholder(R.drawable.product_placeholder)
        .into(this)

    return false
}

/**
 * msg is a string resource id, not text. The single close button uses DismissDialogClickListener
 * mode 10.
 */
fun Context.showErrorDialog(msg: Int) {
    MaterialAlertDialogBuilder(
        this,
        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
    )
        .setTitle(StringTable.get(1878))
        .setMessage(msg)
        .setCancelable(true)
        .setNegativeButton(R.string.close, DismissDialogClickListener(10))
        .create()
        .show()
}

/** A message with one button; the button's click is the DismissDialogClickListener mode given. */
fun Context.showSimpleDialog(message: String, mode: Int) {
    MaterialAlertDialogBuilder(
        this,
        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
    )
        .setMessage(message)
        .setPositiveButton(R.string.okay, DismissDialogClickListener(mode))
        .create()
        .show()
}

/**
 * OK hands the dialog to addAllToCart. Cancel uses DismissDialogClickListener mode 11.
 */
fun Context.showAddProductDialog(addAllToCart: (DialogInterface) -> Unit) {
    MaterialAlertDialogBuilder(
        this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
    )
        .setTitle(getString(R.string.vend_cart_limit_reached))
        .setMessage(getString(R.string.vend_cart_limit_message))
        .setCancelable(true)
        .setPositiveButton(
            getString(android.R.string.ok),
            DialogInterface.OnClickListener { dialog, _ -> addAllToCart(dialog) }
        ).setNegativeButton(
            getString(R.string.cancel),
            DismissDialogClickListener(11)
        )
        .create()
        .show()
}

/**
 * Centres the toast and halves its current x and y offsets. When analyticsService is given, the
 * same message is logged under two table keys, and source falls back to a table default when null.
 */
fun Context.showToast(
    message: String,
    duration : Int = Toast.LENGTH_SHORT,
    analyticsService: AlertsService? = null,
    source: String? = null
) {
    Toast.makeText(this, message, duration).apply {
        setGravity(
            Gravity.CENTER,
            xOffset / 2,
            yOffset / 2
        )
    }.show()
    if (analyticsService != null) {
        trackAppEvent(analyticsService,
            mapOf(
                StringTable.get(1883) to message,
                StringTable.get(1884) to message,
                StringTable.get(1886) to (source ?: StringTable.get(1885)),
            )
        )
    }
}

// The same toast for callers that pass the context first.
@JvmName("showToastIn")
fun showToast(
    context: Context,
    message: String,
    duration: Int = Toast.LENGTH_SHORT,
    analyticsService: AlertsService? = null,
    source: String? = null
) = context.showToast(message, duration, analyticsService, source)

/**
 * Never logs, because no AlertsService is passed on.
 */
fun Context.showMessage(message: String, duration: Int = Toast.LENGTH_SHORT) = showToast(message, duration)

// The duration is a Snackbar length (0 is LENGTH_LONG); the bar sits on the activity's content view.
fun Activity.showSnackBar(message: String, duration: Int) =
    Snackbar.make(findViewById(android.R.id.content), message, duration).show()


/**
 * Passes orientation value 1 to DividerItemDecoration. Each call adds one more decoration, so
 * calling it twice draws doubled dividers.
 */
fun RecyclerView.addDivider() {
    addItemDecoration(
        DividerItemDecoration(
            context,
            1
        )
    )
}

/**
 * The positive button hands the dialog to removeItem. The negative button uses
 * DismissDialogClickListener mode 12.
 */
fun Context.showClearCartDialog(
    removeItem: (DialogInterface) -> Unit
) {
    MaterialAlertDialogBuilder(
        this,
        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
    )
        .setTitle(StringTable.get(1890))
        .setMessage(R.string.txt_do_you_want_to_clear_cart)
        .setCancelable(true)
        .setPositiveButton(StringTable.get(1891), DialogInterface.OnClickListener { dialog, _ -> removeItem(dialog) })
        .setNegativeButton(StringTable.get(1892),
            DismissDialogClickListener(12)
        )
        .create()
        .show()
}


/**
 * Lets callers that pass the context first reach the same dialog. The JvmName keeps its JVM
 * signature apart from the extension.
 */
@JvmName("showClearCartDialogFor")
fun showClearCartDialog(context: Context, removeItem: (DialogInterface) -> Unit) =
    context.showClearCartDialog(removeItem)

/**
 * Builds a non-cancelable-flagged CustomDialog from table texts, wires the two callbacks to its
 * accept and decline buttons, and shows it.
 */
fun Context.showChoiceDialog(
    positiveFunction: () -> Unit,
    negativeFunction: () -> Unit
) {
    CustomDialog(
        this,
        StringTable.get(1897),
        StringTable.get(1896),
        false
    ).showWithAcceptAndDeclineButtons(
        StringTable.get(1898),
        positiveFunction,
        StringTable.get(1899),
        negativeFunction
    ).show()
}

/**
 * Every argument has a table or drawable default, so a bare call shows the generic connection
 * error. This one uses the builder's default theme, not the overlay the other dialogs use.
 */
fun Context.showInternetConnectionErrorDialog(
    title: String = StringTable.get(1908),
    message: String = StringTable.get(1909),
    iconResId: Int = R.drawable.ic_general_error,
    buttonText: String = StringTable.get(1910),
    onClick: () -> Unit = {},
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(
            buttonText,
            CallbackClickListener(1, onClick)
        ).setIcon(iconResId)
        .show()
}


/**
 * Parses with the fixed table pattern and then reuses the same formatter, switched to
 * expectedFormat, to print the date. A string that does not match the input pattern, or an invalid
 * expectedFormat, gives null.
 */
fun String.formatDate(expectedFormat: String): String? {
    val dateFormat = SimpleDateFormat(StringTable.get(1907), Locale.getDefault())
    return try {
        val date = dateFormat.parse(this)
        dateFormat.applyPattern(expectedFormat)
        dateFormat.format(date!!)
    } catch (e: Exception) {
        null
    }
}

/**
 * Picks the exception by the type of this error's cause and wraps the whole error. When the cause
 * is of neither printer type, the error itself is returned unchanged.
 */
fun PrinterError.toPrinterException(): Throwable {
    return when {
        cause is PrinterOutOfPaperError -> PrinterOutOfPaperException(this)
        cause is RemotePrinterError -> PrinterRemoteException(this)
        else -> this
    }
}

/**
 * The decline action is an empty lambda, so "no" only closes the dialog.
 */
fun Context.showLogoutDialog(positiveFunction: () -> Unit) {
    val negativeFunction : () -> Unit = {}
    CustomDialog(
        this,
        getString(R.string.dialog_sign_out_title),
        getString(R.string.dialog_sign_out_message),
        false
    ).showWithAcceptAndDeclineButtons(
        getString(R.string.txt_yes_camel),
        positiveFunction,
        getString(R.string.txt_no_camel),
        negativeFunction,
    ).show()
}

/**
 * Collection runs only while the owner is at least in state and is cancelled when it drops below.
 * Each return to that state starts a fresh collect, so a cold flow restarts from the beginning.
 * Cancelling the returned Job stops all of this, and the lifecycleScope ends it when the owner is
 * destroyed.
 */
fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {

    owner.repeatOnLifecycle(state) {

        collect {
            block(it)
        }
    }
}

/**
 * Same logging as showToast, but duration has no default and the toast keeps its own position.
 */
fun Context.showToastMessage(
    message: String,
    duration : Int ,
    analyticsService: AlertsService? = null,
    source: String? = null
) {
    Toast.makeText(this, message, duration).show()
    if (analyticsService != null) {
        trackAppEvent(analyticsService,
            mapOf(
                StringTable.get(1920) to message,
                StringTable.get(1921) to message,
                StringTable.get(1923) to (source ?: StringTable.get(1922)),
            )
        )
    }
}

/**
 * ClipData.newPlainText takes the label first, so text becomes the clip label and subText is the
 * content that gets pasted.
 */
fun Context.copyToClipboard(text: String, subText: String){
    (getSystemService(StringTable.get(1927)) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, subText))

}

/**
 * One full turn every 2500 ms. The linear interpolator keeps the speed constant with no easing at
 * the ends.
 */
fun View.startRotation() {
    val rotate = RotateAnimation(
        0.0f,
        360.0f,
        1,
        0.5f,
        1,
        0.5f
    ).apply {
        interpolator = LinearInterpolator()
        duration = 2500
        repeatCount = -1
    }

    // setAnimation only attaches the animation to the view, replacing any earlier one.
    setAnimation(rotate)
}

/**
 * Width and height must already be measured. Bitmap.createBitmap throws for a zero size, so
 * calling this before layout fails.
 */
fun View.createBitmapFromView(): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        .apply {
            Canvas(this).apply {
                // Inside the Canvas apply, layout and draw resolve to the view. The view is laid
                // out at its current bounds and then drawn into the canvas that backs the new
                // bitmap.
                layout(left, top, right, bottom)
                draw(this)
            }
        }

/**
 * The default pattern is replaced before parsing. An invalid pattern throws from applyPattern and
 * unparsable text throws from parse, and both give null.
 */
fun String.parseDate(expectedFormat: String): Date? {
    val dateFormat = SimpleDateFormat()
    return try {
        dateFormat.applyPattern(expectedFormat)
        dateFormat.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * True if either of the two table-named location providers is enabled.
 */
fun Context.isLocationEnabled(): Boolean = (getSystemService(StringTable.get(1935)) as LocationManager).run {
    Objects.requireNonNull(this)
    isProviderEnabled(
        StringTable.get(1937)
    ) || isProviderEnabled(
        StringTable.get(1938)
    )
}

/**
 * Treats the value as cents. For example, 12345.0 becomes 123.45 before the decimal format and the
 * table template are applied.
 */
fun Double.formatAmount(): String =
    StringTable.get(1939).format(
        GeneralUtils.createDecimalFormat().format(this / 100.0)
    )


fun Context.isFeatureAvailable(): Boolean {
    return packageManager.hasSystemFeature(
        StringTable.get(1942)
    )
}

/**
 * Same cents-to-units division as formatAmount, but using its own table template.
 */
val Long.formatAmountCents : String
    get() = StringTable.get(1943).format(
        GeneralUtils.createDecimalFormat().format(this / 100.0))

val Long.formatAmount : String
    get() = StringTable.get(1945).format(
        GeneralUtils.createDecimalFormat().format(this / 100.0))

fun ViewGroup.inflateBinding(layoutRes: Int): ViewDataBinding =
    DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutRes,
        this,
        false
    )

fun Context.getBluetoothAdapter(): BluetoothAdapter? =  (getSystemService(StringTable.get(1950)) as BluetoothManager).adapter

fun PaymentEvent.getCardType() =
    if (this is PaymentEvent.CardSelected) type else CardType.Unsupported

fun Context.getConnectivityManager(): ConnectivityManager = getSystemService(StringTable.get(1954)) as ConnectivityManager


fun getCurrentDateString(): String =
    SimpleDateFormat(
        StringTable.get(1956),
        Locale.getDefault()
    ).format(Date())

/**
 * Uses the wallet balance string resource as the template, and GeneralUtils.convertCentsToRands
 * for the conversion instead of dividing here.
 */
fun Long.formatBalance(context: Context): String {
    val amount = context.getString(R.string.vend_wallet_balance_value)

    return amount.format(
        GeneralUtils.createDecimalFormat().format(
            GeneralUtils.convertCentsToRands(this)
        )
    )
}

/**
 * The template gets two arguments, in this order: the currency symbol, then the amount divided by
 * 100.
 */
fun Context.formatAmountWithCurrency(amount: Long): String =
    StringTable.get(1962).format(
        GeneralUtils.getCurrencySymbol(this),
        GeneralUtils.createDecimalFormat().format(
            amount / 100.0
        )
    )


/**
 * Unlike formatAmountWithCurrency, the number shown is whatever GeneralUtils.extractVat returns
 * for the amount, not the amount divided by 100.
 */
fun Context.formatCurrencyAmount(amount: Long): String =
    StringTable.get(1965).format(
        GeneralUtils.getCurrencySymbol(this),
        GeneralUtils.createDecimalFormat().format(
            GeneralUtils.extractVat(amount)
        )
    )

/**
 * From API 31 the default vibrator comes through VibratorManager. Older versions fetch the
 * Vibrator service directly.
 */
fun Context.getVibrator(): Vibrator =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            (getSystemService(StringTable.get(1968)) as VibratorManager)
                .defaultVibrator

        else -> {
            getSystemService(StringTable.get(1970)) as Vibrator
        }
    }

/**
 * The cast to T is unchecked and erased, so a T that is not the binding generated for layoutResId
 * fails only where the caller first uses it as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Context.inflateViewBinding(
    layoutResId: Int
): T {
    val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        layoutResId,
        null,
        false
    )
    return binding as T
}



/**
 * Adding 0.5f before truncation rounds to the nearest pixel. For example, 10dp at density 2.75
 * gives 27.5 + 0.5 = 28.0, so the result is 28.
 */
fun Context.dpToPx(dp: Float): Int =
    (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Reads the height as the y of the default display size, filled into a fresh Point on each access.
 */
val Context.screenHeight: Int
    get() {
        val windowManager =
            getSystemService(StringTable.get(1976)) as WindowManager

        return Point().also {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getSize(it)
        }.y
    }

/**
 * A device whose type is 2 gets a BluetoothLeConnector. Any other type value gets a
 * BluetoothSppConnector, and both receive the same context, adapter and device.
 */
fun BluetoothDevice.createConnector(context: Context, adapter: BluetoothAdapter): BluetoothConnector =
    if (this.type == 2) BluetoothLeConnector(context, adapter, this) else BluetoothSppConnector(context, adapter, this)

@SuppressLint("MissingPermission")
fun TelephonyManager.getNetworkTypeName(): String {
    // Groups dataNetworkType codes into four table labels. Any code not listed, including 0 and
    // codes added later, falls to the last table entry.
    return when (dataNetworkType) {

        1, 2, 4, 7, 11 -> StringTable.get(1986)

        3, 5, 6, 8, 10, 12, 15 -> StringTable.get(1985)

        13 -> StringTable.get(1984)

        20 -> StringTable.get(1983)

        else -> StringTable.get(1982)
    }
}


/**
 * CardSelected gets one table label and every other event gets the other.
 */
val PaymentEvent.cardLabel: String
    get() =
        if (this is PaymentEvent.CardSelected)
            StringTable.get(1988)
        else
            StringTable.get(1989)

fun Context.getTelephonyManager(): TelephonyManager =
    getSystemService(StringTable.get(1991)) as TelephonyManager
