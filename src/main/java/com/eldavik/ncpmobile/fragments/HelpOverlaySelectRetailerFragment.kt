/*
 * Inflates the retailer-selection help layout, binds its single TextView with ButterKnife, and on
 * every start fills it with the help string parsed as HTML. The binding is released when the view
 * is destroyed.
 */
package com.eldavik.ncpmobile.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.eldavik.ncpmobile.R

/**
 * Help text that HelpOverlayActivity shows for HelpOverlayType.SELECT_RETAILER.
 */
class HelpOverlaySelectRetailerFragment : Fragment() {

    @BindView(R.id.select_retailer_content_text_view) lateinit var helpContentTextView: TextView

    private lateinit var unbinder: Unbinder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_help_overlay_select_retailer, container, false)

        // The Unbinder is kept for onDestroyView; binding must finish here before onStart reads
        // helpContentTextView.
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start, so the text is parsed and set again every time the fragment comes
        // back from being stopped.
        helpContentTextView.text = Html.fromHtml(getString(R.string.help_overlay_select_retailer), 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears helpContentTextView after the view is gone; each new view gets a fresh Unbinder
        // from onCreateView.
        unbinder.unbind()
    }
}
