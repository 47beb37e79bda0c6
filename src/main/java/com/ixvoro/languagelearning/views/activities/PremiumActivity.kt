/*
 * Shows the subscription screen by wiring click listeners and collecting two flows from the
 * Koin-provided BillingViewModel in lifecycleScope. TrialPriceUpdater turns the product details
 * for the Subscription_Key product into trial or price text. FinishOnPurchaseCollector closes the
 * screen when the connection flow emits true, going to HomeActivity first if the screen was opened
 * from the splash screen. The "navigation" extra, read in onCreate, decides both back handling and
 * that routing. After two seconds, the button layout animates and the close button appears.
 */
package com.ixvoro.languagelearning.views.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.peldero.PremiumCloseClickListener
import app.peldero.PrivacyPolicyClickListener
import app.peldero.SubscribeClickListener
import app.peldero.SubscriptionDetailsClickListener
import app.utils.AppUtils
import app.viewmodels.BillingViewModel
import com.android.billingclient.api.ProductDetails
import com.ixvoro.languagelearning.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

class PremiumActivity : AppCompatActivity() {
    /**
     * Read from the "navigation" intent extra. A value containing "splashScreen" blocks the back
     * button and sends a completed purchase to HomeActivity.
     */
    @JvmField var navigation: String? = null
    val billingViewModel: BillingViewModel by viewModel()
    companion object{
        const val UNSET_ID = 0
    }

    override fun onBackPressed() {
        // Back is ignored when opened from the splash screen; otherwise the default handling runs.
        if (!navigation?.contains("splashScreen")!!) {
                super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.hideSystemBars(this)
        //*** Initialize layout ***//
        setContentView(R.layout.subscrption_screen)
        navigation = intent.getStringExtra("navigation")

        getViewById(R.id.close)?.setOnClickListener(PremiumCloseClickListener(this))
        getViewById(R.id.privacyPolicyTextID)?.setOnClickListener(PrivacyPolicyClickListener(this))
        getViewById(R.id.buttonLayoutID)?.setOnClickListener(SubscribeClickListener(this))
        getViewById(R.id.subscriptionDetailsTextID)?.setOnClickListener(
            SubscriptionDetailsClickListener(
                this
            )
        )

        //***listening for trial periods and price***//
        lifecycleScope.launch {
            // collect suspends for as long as the flow runs, so each flow needs its own launch. If
            // both were in one coroutine, the second would never start collecting.
            billingViewModel.productDetailsFlow.collect(TrialPriceUpdater(this@PremiumActivity))
        }

        //***listening for purchase event for subscription***//
        lifecycleScope.launch {
            billingViewModel.connectionStateFlow.collect(FinishOnPurchaseCollector(this@PremiumActivity))
        }

        //***Pause for animation***//
        lifecycleScope.launch {
            // The delay and transition are cancelled with lifecycleScope if the activity is
            // destroyed within the two seconds.
            delay(2000)
            //***animate the layout change and show the close button***//
            val transition = AutoTransition()
            transition.setDuration(600)
            // Only buttonLayoutID is animated; the close button becomes visible without a
            // transition of its own.
            transition.addTarget(R.id.buttonLayoutID)
            TransitionManager.beginDelayedTransition(window.decorView.findViewById<ViewGroup>(android.R.id.content), transition)
            getViewById(R.id.close)?.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by the activity and both collectors. Only successful lookups are stored, so a missing
     * id is searched again on each call.
     */
    val viewCache: MutableMap<Int, View> =
        mutableMapOf()

    fun getViewById(id: Int): View? {

        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
    /**
     * Set in onPause so that onResume hides the system bars again only when returning to the
     * screen, since onCreate already hid them on first display.
     */
    var wasPaused = false
    override fun onPause() {
        // Timber.tag applies only to the next log call, which is why it is repeated before each
        // Timber.d.
        Timber.tag("1234")
        Timber.d("subscriptionDetails: 3")
        wasPaused = true
        super.onPause()
    }
    override fun onResume() {
        Timber.tag("1234")
        Timber.d("subscriptionDetails: 1")
        if (wasPaused) {
            Timber.tag("1234")
            Timber.d("subscriptionDetails: 2")
            AppUtils.hideSystemBars(this)
        }
        super.onResume()

    }

    /**
     * Each emission is a map of product id to details. Only the first offer of the configured
     * product is read, and nothing changes when that product or offer is absent.
     */
    class TrialPriceUpdater(private val activity: PremiumActivity) :
        FlowCollector<Map<String, ProductDetails>> {
        override suspend fun emit(value: Map<String, ProductDetails>) {
            val productId = activity.resources.getString(R.string.Subscription_Key)
            val productDetails = value[productId]
            val offerDetails = productDetails?.subscriptionOfferDetails
            val firstOffer = offerDetails?.get(0)
            if (firstOffer != null) {
                val pricingPhases = firstOffer.pricingPhases.pricingPhaseList
                val price = pricingPhases[0].formattedPrice
                Timber.tag("111")
                Timber.d("onCreate: " + price)
                // A first pricing phase formatted as "Free" is treated as a trial. This branch
                // then takes the paid price from the second phase.
                if (price == "Free") {
                    Timber.tag("111")
                    Timber.d("onCreate: trail version")
                    var trailDays = 0
                    val trialPricingPhase = pricingPhases[0]
                    val nonTrialPricingPhase = pricingPhases[1]
                    var trailprice: String =
                        String.format(Locale.getDefault(), "%s %s", trialPricingPhase.priceCurrencyCode, 0)
                    var price1 = nonTrialPricingPhase.formattedPrice
                    // Parses an ISO 8601 period, counting years as 365 days and weeks as 7. For
                    // example, "P1W3D" gives 7 + 3 = 10, and "P1Y" gives 365. The ^ anchor allows
                    // at most one match, so the loop body runs at most once.
                    val regex = "^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?"
                    val billingPeriod =
                        trialPricingPhase.billingPeriod
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(billingPeriod)
                    while (matcher.find()) {
                        // Year group
                        if (matcher.group(1) != null) {
                            var year = matcher.group(2).toInt()
                            trailDays += year * 365
                        }

                        // Weeks group
                        if (matcher.group(3) != null) {
                            var weeks = matcher.group(4).toInt()
                            trailDays += weeks * 7
                        }

                        // Days group
                        if (matcher.group(5) != null) {
                            var days = matcher.group(6).toInt()
                            trailDays += days
                        }
                    }
                    // A period that adds up to zero days shows the cancel_anytime text instead of
                    // a trial line.
                    if (trailDays == 0) {
                        // do something for no trail product
                        activity.getViewById(
                            R.id.daysTrailFor3Days
                        )?.let {
                            (it as TextView).text =
                                activity.resources.getString(R.string.cancel_anytime)
                        }
                    } else {
                        // Formatting "" with "%s %s" puts a space before the price. For example,
                        // "$9.99" becomes " $9.99", and with 7 trial days the text reads "7 " plus
                        // free_trail plus " $9.99/ " plus yearly_cancel_anytime.
                        price1 = String.format(Locale.getDefault(), "%s %s", "", price1)
                        activity.getViewById(
                            R.id.daysTrailFor3Days
                        )?.let {
                            (it as TextView).text =
                                "${trailDays} ${activity.resources.getString(R.string.free_trail)}${price1}"+
                                        "/ " + activity.resources.getString(R.string.yearly_cancel_anytime)
                        }
                    }

                } else {
                    // Without a trial, the first phase holds the paid price, shown with the same
                    // leading space.
                    val nonTrialPricingPhase = pricingPhases[0]
                    var price1 = nonTrialPricingPhase.formattedPrice
                    price1 = String.format(Locale.getDefault(), "%s %s", "", price1)
                    Timber.tag("111")
                    Timber.d("onCreate: trail version complete")
                    activity.getViewById(
                        R.id.daysTrailFor3Days
                    )?.let { (it as TextView).text = "$price1/ "+activity.resources.getString(R.string.yearly_cancel_anytime)}
                }
            }
        }
    }

    //***FinishOnPurchaseCollector responsible for finish activity on purchase done***//
    class FinishOnPurchaseCollector(private val activity: PremiumActivity) :
        FlowCollector<Boolean> {
        /**
         * false emissions are ignored; only true finishes the screen.
         */
        override suspend fun emit(value: Boolean) {
            if (value) {
                if (activity.navigation!!.contains("splashScreen")) {
                    val intent = Intent(
                        activity, HomeActivity::class.java
                    )
                    activity.startActivity(intent)
                    // The slide animation applies to the switch to HomeActivity; leaving from any
                    // other source just finishes the screen.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    activity.finish()
                } else {
                    activity.finish()
                }

            }
        }

    }
}
