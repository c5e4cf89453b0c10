/*
 * Shows the wallet balance and pending amount, fetched with MsApiClient.getMyWallet, above a
 * two-page carousel with dot indicators. onCreate binds the layout, sets up the pager, fetches
 * once and registers networkReceiver. That receiver refetches when a broadcast finds Wi-Fi or
 * mobile data active, and otherwise shows the error overlay in binding.container. fetchWallet
 * shows the progress bar and hides the content, and its callback either binds the wallet or shows
 * the overlay. walletLoaded is set only in bindWallet and, once true, keeps the receiver and the
 * no-wallet branch from showing the overlay.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import ik.emerge.velsario.vend.modules.wallet.ui.adapters.CarouselViewPagerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.vend.wallet.data.AppGetWalletResponse
import com.belrirex.sdk.vend.wallet.data.WalletResponse
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MyWalletBinding
import app.connector.FormatUtils
import ik.emerge.velsario.R
import ik.emerge.velsario.nfc.NfcUtils
import ik.emerge.velsario.models.CarouselModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.strings2.StringTable
import java.io.IOException

@AndroidEntryPoint
class MyWalletActivity : MyWalletActivityHiltBase() {

    companion object {

        private const val DEFAULT_INT = 0
    }

    override val resumeEventId: Int? get() = R.string.vend_wallet_balance_title

    private lateinit var binding: MyWalletBinding
    /**
     * Null until a fetch returns a wallet; it is overwritten on every successful response.
     */
    var walletId: String? = null

    /**
     * Becomes true on the first bound wallet and is never reset, so it records whether a balance
     * has ever been shown.
     */
    private var walletLoaded = false

    /**
     * Toggles the five content views together: fetchWallet hides them before each request and only
     * the success path shows them again.
     */
    private fun setContentsVisibility(visibility: Int) {
        binding.viewPager.visibility = visibility
        binding.contentLayout.visibility = visibility
        binding.cardView.visibility = visibility
        binding.footerLayout.visibility = visibility
        binding.actionButton.visibility = visibility
    }

    private val networkReceiver = object : BroadcastReceiver() {

        override fun onReceive(
                context: Context?,
                intent: Intent?) {

            val connectivityManager = applicationContext.getSystemService(StringTable.get(30359)) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo means no active network, and it is handled like a
            // connection that is neither Wi-Fi nor mobile.
            if (networkInfo != null) {

                // Each qualifying broadcast hides the overlay and starts a new request, so
                // repeated broadcasts each trigger a fetch.
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE) {

                    try {

                        binding.container.visibility = View.GONE

                        fetchWallet()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {

                    // Once a balance has been loaded, losing the connection leaves the screen as
                    // it is instead of showing the overlay.
                    if (walletLoaded)
                        return

                    binding.logoView.setImageDrawable(ContextCompat.getDrawable(this@MyWalletActivity, 2131231259))

                    binding.container.visibility = View.VISIBLE
                }
            } else {

                if (walletLoaded)
                    return

                binding.logoView.setImageDrawable(ContextCompat.getDrawable(this@MyWalletActivity, 2131231259))
                binding.container.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before the receiver is registered at the end of onCreate,
        // because onReceive reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet)

        supportActionBar?.hide()

        binding.toolbar.title = getString(R.string.vend_products_wallet_title)
        binding.toolbar.setNavigationOnClickListener(MyWalletClickListener(this, DEFAULT_INT))

        // The overlay starts hidden and is shown only by the error paths in the receiver and the
        // fetch callback.
        binding.container.visibility = View.GONE

        // viewpager setup
        val carouselAdapter = CarouselViewPagerAdapter(mCarouselModels, this, this)
        binding.viewPager.apply {
            adapter = carouselAdapter
            setPadding(
                    resources.getInteger(R.integer.carousel_margin_start),
                    resources.getInteger(R.integer.carousel_margin_top),
                    resources.getInteger(R.integer.carousel_margin_end),
                    DEFAULT_INT
            )
        }

        // Sets the dots for the first page before any page change is reported.
        updateIndicators(DEFAULT_INT)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int) = Unit

            // Only page selection updates the dots; scroll progress is ignored.
            override fun onPageSelected(position: Int) =
                    updateIndicators(position)
        })

        try {
            fetchWallet()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        binding.actionButton.setOnClickListener(MyWalletClickListener(this, 1))

        // Above API 33 (TIRAMISU) registration goes through NfcUtils.registerWalletReceiver;
        // otherwise the plain registerReceiver is used with the same filter.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {

            NfcUtils.registerWalletReceiver(this, networkReceiver, IntentFilter(StringTable.get(65810)))
        } else {

            registerReceiver(networkReceiver, IntentFilter(StringTable.get(65810)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the receiver registered in onCreate, so it is not called back after the
        // activity is gone.
        unregisterReceiver(networkReceiver)
    }

    /**
     * Built on first access, when onCreate creates the carousel adapter, so getString runs after
     * the activity is set up. It holds two models, which matches the two indicators
     * updateIndicators loops over.
     */
    private val mCarouselModels: ArrayList<CarouselModel> by lazy {

        arrayListOf(

                CarouselModel(
                        2131231588,
                        getString(R.string.vend_pink_title),
                        getString(R.string.vend_pink_body),
                        StringTable.get(71166)
                ),

                CarouselModel(
                        2131231653,
                        getString(R.string.vend_teal_title),
                        getString(R.string.vend_teal_body),
                        getString(R.string.vend_teal_link))
        )
    }

    /**
     * Finds each dot by the tag prefix from StringTable.get(65807) plus its index. The selected
     * dot gets indicator_on tinted colorAccent for page 0 or vas_text_color for page 1; the other
     * dots get indicator_off with color filter 0. For position 1, dot 1 is on and dot 0 is off.
     */
    private fun updateIndicators(position: Int) {

        // The upper bound 2 must match the carousel page count and the tagged views in
        // layout_indicators, or findViewWithTag returns null and the cast throws.
        for (i in DEFAULT_INT until 2) {

            val indicator: ImageView = findViewById<View>(R.id.layout_indicators)
                    .findViewWithTag<View>(StringTable.get(65807) + i) as ImageView

            if (i == position) {

                indicator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.indicator_on))

                when (position) {

                    DEFAULT_INT -> indicator.setColorFilter(resources.getColor(R.color.colorAccent))

                    1 -> indicator.setColorFilter(resources.getColor(R.color.vas_text_color))
                }
            } else {

                indicator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.indicator_off))

                indicator.setColorFilter(DEFAULT_INT)
            }
        }
    }

    @Throws(IOException::class)
    private fun fetchWallet() {

        binding.progressBar.visibility = View.VISIBLE

        setContentsVisibility(View.GONE)

        // A new client is created on each call, including every refetch started by the receiver.
        val msApiClient = MsApiClient()

        msApiClient.getMyWallet(object : Callback<AppGetWalletResponse> {

            override fun onFailure(
                    call: Call<AppGetWalletResponse>,
                    throwable: Throwable) {

                // This path shows the overlay whatever walletLoaded is, and the content views stay
                // hidden from the earlier setContentsVisibility call.
                binding.valueView.text = getString(R.string.wallet_internet_connection_error)

                binding.logoView.setImageDrawable(ContextCompat.getDrawable(this@MyWalletActivity, 2131231259))
                binding.container.visibility = View.VISIBLE

                binding.progressBar.visibility = View.GONE
            }

            override fun onResponse(
                    call: Call<AppGetWalletResponse>,
                    response: Response<AppGetWalletResponse>) {

                // Retrofit gives a null body for unsuccessful responses. Here the spinner is
                // hidden and the error overlay is shown, as on failure.
                if (response.body() == null) {
                    binding.valueView.text = getString(R.string.wallet_internet_connection_error)
                    binding.logoView.setImageDrawable(ContextCompat.getDrawable(this@MyWalletActivity, 2131231259))
                    binding.container.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    return
                }

                // The body is present but has no wallet, so the server's responseDesc is shown
                // with the wallet_exceptions image. The overlay appears only if no wallet was ever
                // loaded, but the content views stay hidden either way.
                if (response.body()!!.response.wallet == null) {

                    binding.logoView.setImageDrawable(ContextCompat.getDrawable(this@MyWalletActivity, R.drawable.wallet_exceptions))
                    binding.valueView.text = response.body()!!.response.responseDesc

                    if (!walletLoaded)
                        binding.container.visibility = View.VISIBLE

                    binding.progressBar.visibility = View.GONE
                    return
                }

                setContentsVisibility(View.VISIBLE)

                walletId = response.body()!!.response.wallet.walletId

                // actionButton is enabled only after walletId has been set from the response.
                binding.actionButton.isEnabled = true

                bindWallet(response.body()!!.response.wallet)

                binding.progressBar.visibility = View.GONE
            }
        })
    }

    private fun bindWallet(wallet: WalletResponse?) {

        if (wallet != null) {

            walletLoaded = true
            binding.footerView.text = wallet.walletId
            // balance and pending are divided by 100.0 before formatting, so a balance of 12550 is
            // formatted as 125.5.
            binding.titleView.text = getString(R.string.vend_wallet_balance_value, FormatUtils.createAmountFormat().format(wallet.balance / 100.0))
            binding.subtitleView.text = getString(R.string.vend_wallet_balance_value, FormatUtils.createAmountFormat().format(wallet.pending / 100.0))
        }
    }

    fun backClicked(v: View?) {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home item finishes the activity and is still passed to the superclass.
        if (item.itemId == android.R.id.home)
            finish()

        return super.onOptionsItemSelected(item)
    }

    /**
     * The superclass handles the back press first, and finish() is then also called directly.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }
}
