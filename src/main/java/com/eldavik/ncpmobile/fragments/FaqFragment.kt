/*
 * Shows the FAQ page in a custom web view that loads whatever URL the view model's faqUrl stream
 * emits. onCreate gets the view model, restores its serializable state if a saved bundle has it,
 * then asks it to load the FAQ URL. The fragment subscribes to the URL stream in onStart and
 * clears the subscription in onStop, so URLs reach the web view only while the fragment is
 * started.
 */
package com.eldavik.ncpmobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.eldavik.ncpmobile.R
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel
import com.eldavik.ncpmobile.views.NCPWebView
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FaqFragment : DaggerFragment() {

    @Inject
    @OfSupportFragment(FaqFragment::class) lateinit var fragmentViewModelProvider: ViewModelProvider

    private lateinit var viewModel: FaqFragmentViewModel

    private val TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel.State"

    private lateinit var unbinder: Unbinder

    private val startedUiCompositeDisposable = CompositeDisposable()

    @BindView(R.id.faq_web_view) @JvmField var faqWebView: NCPWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = fragmentViewModelProvider.get(FaqFragmentViewModel::class.java)

        if (savedInstanceState != null) {
            val viewModelState = savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE) as? FaqFragmentViewModel.State
            // The safe cast yields null for a missing or foreign entry, and the restore is then
            // skipped.
            viewModelState?.let { viewModel.restoreState(viewModelState) }
        }

        // Runs after any restore, on every creation including recreation, so the view model loads
        // with its restored state in place.
        viewModel.loadFaqUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_faq, container, false)

        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onStart() {
        super.onStart()

        // Emissions are moved to the main thread before loadUrl touches the web view. The view is
        // bound in onCreateView, which runs before onStart, so the assertion holds while the view
        // exists.
        startedUiCompositeDisposable.add(viewModel.faqUrl.observeOn(AndroidSchedulers.mainThread()).subscribe(faqWebView!!::loadUrl))
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the subscriptions but leaves the composite usable, so the next onStart
        // can add a new one.
        startedUiCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.state)
    }
}
