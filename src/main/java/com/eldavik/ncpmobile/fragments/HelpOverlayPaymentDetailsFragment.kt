/*
 * Fills a help overlay text view with payment-details help built from string resources rendered as
 * HTML. In onStart it reads the first value of the view model's date-picker visibility stream,
 * blocking until one arrives. If the date picker is visible, it shows the date help text above the
 * total-spent text; otherwise it shows only the total-spent text.
 */
package com.eldavik.ncpmobile.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.eldavik.ncpmobile.R
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HelpOverlayPaymentDetailsFragment : DaggerFragment() {

    /**
     * Set by the ButterKnife bind in onCreateView; reading it before that throws.
     */
    @BindView(R.id.payment_details_content_text_view) lateinit var helpContentTextView: TextView

    @Inject
    @OfSupportFragment(HelpOverlayPaymentDetailsFragment::class) lateinit var fragmentViewModelProvider: ViewModelProvider

    private lateinit var unbinder: Unbinder

    private lateinit var viewModel: HelpOverlayPaymentDetailsFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = fragmentViewModelProvider.get(HelpOverlayPaymentDetailsFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_help_overlay_payment_details, container, false)

        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onStart() {
        super.onStart()

        // Include the date help text only when the date picker is shown
        val isVisible = viewModel.isDatePickerVisible().blockingFirst()
        if (isVisible) {
            // The three line breaks separate the two help texts. The flag 0 is the legacy HTML
            // mode.
            val formattedText = Html.fromHtml(getString(R.string.help_overlay_payment_details_date_trip)+ "<br/><br/><br/>" + getString(R.string.help_overlay_payment_details_total_spent), 0)
            helpContentTextView.text = formattedText
        } else {
            val formattedText = Html.fromHtml(getString(R.string.help_overlay_payment_details_total_spent), 0)
            helpContentTextView.text = formattedText
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
