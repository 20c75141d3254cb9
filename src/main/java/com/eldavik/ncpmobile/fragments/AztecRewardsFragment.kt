/*
 * Shows the rewards page in a custom web view, with a "Loading" dialog for about one second. The
 * view model's rewardsUrl stream drives the page. The fragment restores the view model's
 * serializable state from the saved bundle in onCreate and writes it back in onSaveInstanceState.
 * A one-second main-thread timer marks the page as loaded. Any later resume after that replaces
 * this fragment with HomeFragment in the content frame.
 */
package com.eldavik.ncpmobile.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.eldavik.ncpmobile.R
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.viewmodels.AztecRewardsFragmentViewModel
import com.eldavik.ncpmobile.views.NCPWebView
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AztecRewardsFragment : DaggerFragment() {

    @Inject
    @OfSupportFragment(AztecRewardsFragment::class) lateinit var fragmentViewModelProvider: ViewModelProvider

    private lateinit var viewModel: AztecRewardsFragmentViewModel

    /**
     * Bundle key for the view model's state; the same key is used to write the state in
     * onSaveInstanceState and read it in onCreate.
     */
    private val TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.AztecRewardsFragmentViewModel.State"

    @BindView(R.id.aztec_rewards_web_view) @JvmField var aztecRewardsWebView: NCPWebView? = null

    private lateinit var unbinder: Unbinder

    private val startedUiCompositeDisposable = CompositeDisposable()

    /**
     * Set only by the delayed runnable and never reset, so it stays true for the rest of this
     * instance's life.
     */
    private var isLoaded = false

    /**
     * Bound to the main looper, so the delayed runnable may touch the dialog and fragment state
     * directly.
     */
    private val loadHandler = Handler(Looper.getMainLooper())

    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = fragmentViewModelProvider.get(AztecRewardsFragmentViewModel::class.java)

        if (savedInstanceState != null) {
            // The safe cast gives null for a missing or mismatched entry, and restoreState is then
            // skipped.
            val viewModelState = savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE) as? AztecRewardsFragmentViewModel.State
            viewModelState?.let { viewModel.restoreState(viewModelState) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_aztec_rewards, container, false)

        unbinder = ButterKnife.bind(this, view)

        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading")
        progressDialog.show()
        loadingDialog = progressDialog

        // The subscription is made per view here, and onStop clears it. The web view must already
        // be bound by the ButterKnife call above, or the non-null assertion throws.
        startedUiCompositeDisposable.add(viewModel.rewardsUrl.observeOn(AndroidSchedulers.mainThread()).subscribe(aztecRewardsWebView!!::openRewardsUrl))

        // Mark the page as loaded after a short delay
        loadHandler.postDelayed({
            // The first onResume usually runs before this one-second timer fires, so only a later
            // resume (for example, returning from another screen) sees the flag set.
            isLoaded = true
            progressDialog.dismiss()
        }, 1000)

        return view
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // When the flag is true, the transaction swaps HomeFragment into content_frame_layout,
        // which removes this fragment.
        if (isLoaded) {
            // Once loaded, coming back to this screen shows the home screen
            parentFragmentManager.beginTransaction().replace(R.id.content_frame_layout, HomeFragment()).commit()
        }
    }

    override fun onStop() {
        super.onStop()
        startedUiCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending timer so it cannot fire against a destroyed view. This also means a
        // view torn down within the first second never sets isLoaded.
        loadHandler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        loadingDialog = null
        unbinder.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The same serializable state is read back under this key in onCreate.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.state)
    }
}
