/*
 * Runs the splash screen's permission flow: the view model decides when to ask for storage or
 * location access and when the splash ends, and this fragment turns those events into system
 * permission requests, dialogs and settings screens, then hands each answer back to the view
 * model. View model events are subscribed in onStart and dropped in onStop. Positive-button
 * listeners are attached to each child AlertDialogFragment when it starts and removed when it
 * stops. The view model state is written to the instance bundle and restored in onCreate before
 * waiting starts. Callers learn that the splash is done through onSplashFinished.
 */
package com.eldavik.ncpmobile.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.eldavik.ncpmobile.R
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.eldavik.ncpmobile.viewmodels.SplashFragmentViewModel
import com.urbanairship.UAirship
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SplashFragment : DaggerFragment() {
    private lateinit var viewModel: SplashFragmentViewModel
    /**
     * Becomes true only when the all-files access screen returns with access granted; nothing in
     * this class sets it back to false.
     */
    var writeExternalStoragePermissionGranted = false
    var locationPermissionGranted = false

    /**
     * The provider must already be injected when onCreate runs; DaggerFragment performs injection
     * in onAttach, which comes earlier.
     */
    @set:Inject
    @setparam:OfSupportFragment(
        SplashFragment::class
    )
    lateinit var viewModelProvider: ViewModelProvider

    /**
     * Cleared rather than disposed in onStop so the same container can take new subscriptions on
     * the next onStart.
     */
    private val startedUiCompositeDisposable = CompositeDisposable()
    /**
     * Disposed in onDestroy; a disposed CompositeDisposable disposes anything added to it
     * afterwards right away.
     */
    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()
    /**
     * Holds one entry per dialog from its start until its stop, so each dialog's button
     * subscription can be found and disposed.
     */
    private val onAlertDialogPositiveButtonClickDisposableMap = mutableMapOf<AlertDialogFragment, Disposable>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelProvider.get(SplashFragmentViewModel::class.java)
        // A bundle exists only when the fragment is recreated; the state goes back into the view
        // model before startWaiting so waiting resumes from where it stopped.
        if (savedInstanceState != null) {
            val state = savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE) as SplashFragmentViewModel.State
            viewModel.restoreState(state)
        }
        viewModel.startWaiting()
        // Tracking child dialog lifecycles here, instead of at show time, gives every
        // AlertDialogFragment a button listener while it is started.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getOnStarted(childFragmentManager, false, AlertDialogFragment::class.java)
                .subscribe { fragment: AlertDialogFragment -> onStartedAlertDialogFragment(fragment) },
            RxFragmentLifecycleCallbacks.getOnStopped(childFragmentManager, false, AlertDialogFragment::class.java)
                .subscribe { fragment: AlertDialogFragment -> onStoppedAlertDialogFragment(fragment) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Handlers run on the main thread because they touch the fragment, request permissions and
        // show dialogs. A location denial shows no dialog and ends the splash directly.
        startedUiCompositeDisposable.addAll(
            viewModel.onStoragePermissionRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onStoragePermissionRequest() },
            viewModel.onLocationPermissionRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onLocationPermissionRequest() },
            viewModel.onShowStorageDenialExplanation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showStorageDenialExplanation() },
            viewModel.onShowLocationDenialExplanation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.finishSplash() })
    }

    override fun onStop() {
        super.onStop()
        startedUiCompositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentLifecycleCompositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key written here is the one onCreate reads back, so a recreated fragment always
        // finds the state.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState())
    }

    /**
     * Only the emission matters; the emitted value is not used here.
     */
    val onSplashFinished: Observable<Any>
        get() = viewModel.onSplashFinished

    @Deprecated("TODO")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results are matched by index. Example: permissions [WRITE_EXTERNAL_STORAGE] with
        // grantResults [PERMISSION_GRANTED] reports true for storage. A storage entry ends the
        // loop at once. Empty arrays, as on a cancelled request, reach neither view model call.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            for (i in permissions.indices) {
                when (permissions[i]) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        val storagePermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED
                        viewModel.continueAfterStoragePermissionResponse(storagePermissionGranted)
                        return
                    }
                    Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        val locationPermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED
                        viewModel.continueAfterLocationPermissionResponse(locationPermissionGranted)
                    }
                }
            }
        }
    }

    /**
     * The tag emitted on a click names the dialog that was confirmed, so
     * onAlertDialogPositiveButtonClick can choose the step to take.
     */
    internal fun onStartedAlertDialogFragment(fragment: AlertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap[fragment] =
            fragment.onPositiveButtonClick
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tag: String -> onAlertDialogPositiveButtonClick(tag) }
    }

    internal fun onStoppedAlertDialogFragment(fragment: AlertDialogFragment) {
        // remove returns null for a dialog that never started, and then there is nothing to
        // dispose.
        val disposable = onAlertDialogPositiveButtonClickDisposableMap.remove(fragment)
        disposable?.dispose()
    }

    private fun showStorageDenialExplanation() {
        // The dialog cannot be cancelled, so pressing OK is the only way to dismiss it, and that
        // click ends the splash.
        AlertDialogFragment.Builder()
            .setTag(TAG_STORAGE_DENIAL_DIALOG)
            .setMessage(R.string.enable_storage_permission)
            .setCancelable(false)
            .setPositiveButton(R.string.ok)
            .create()
            .show(childFragmentManager, TAG_STORAGE_DENIAL_DIALOG)
    }

    internal fun onAlertDialogPositiveButtonClick(tag: String) {
        // Tags other than the storage denial dialog are ignored.
        when (tag) {
            TAG_STORAGE_DENIAL_DIALOG -> viewModel.finishSplash()
        }
    }

    private fun checkPermission(): Boolean {
        val writeStoragePermission: Int
        val readStoragePermission: Int

        return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Environment.isExternalStorageManager()
        } else {
            // On Q and later, both read and write storage must be granted for the result to be
            // true.
            readStoragePermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            writeStoragePermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            readStoragePermission == PackageManager.PERMISSION_GRANTED
                    && writeStoragePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onStoragePermissionRequest() {
        // On Q and later this makes no request. Below Q, if the system suggests a rationale, the
        // view model is told and no request is made; otherwise the answer arrives in
        // onRequestPermissionsResult under REQUEST_CODE_PERMISSION.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                viewModel.onStoragePermissionRequestNotDesirable()
            } else {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_PERMISSION)
            }
        }
    }

    private fun onLocationPermissionRequest() {
        // Same rule as storage: when a rationale is suggested the view model is told and no
        // request is made; otherwise the request goes to the shared result callback.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            viewModel.onLocationPermissionRequestNotDesirable()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_PERMISSION)
        }
    }

    /**
     * Asks the user to grant all-files access from the system settings screen.
     */
    private fun scopedStorage() {
        AlertDialog.Builder(context)
            .setTitle("Storage Permission")
            .setMessage("Scan n Go requires storage permissions enabled on this device. Please got " +
                    "to Settings and select Scan n Go then allowed permission")
            .setPositiveButton("Settings") { _, _ ->
                try {
                    // First opens the settings page for this package, whose name comes from the
                    // UAirship application context; if starting it throws, the general all-files
                    // access screen opens instead. Both return to onActivityResult with the same
                    // request code.
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data =
                        Uri.parse(String.format("package:%s", UAirship.getApplicationContext().packageName))
                    startActivityForResult(intent, REQUEST_CODE_SCOPED_STORAGE_PERMISSION)
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    startActivityForResult(intent, REQUEST_CODE_SCOPED_STORAGE_PERMISSION)
                }
            }
            .show()
    }

    @Deprecated("TODO")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only API 30 and later are checked, the level where isExternalStorageManager exists. When
        // access is refused, only a toast appears and the view model is not called.
        if (requestCode == REQUEST_CODE_SCOPED_STORAGE_PERMISSION) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    writeExternalStoragePermissionGranted = true
                    viewModel.continueAfterStoragePermissionResponse(writeExternalStoragePermissionGranted)
                    Toast.makeText(requireContext(),"permission Allowed",Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(),"Allow permission for storage access!",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }



    companion object {
        const val TAG_STORAGE_DENIAL_DIALOG = "STORAGE_DENIAL_DIALOG"
        const val TAG_LOCATION_DENIAL_DIALOG = "LOCATION_DENIAL_DIALOG"
        /**
         * The bundle key includes the full class name so it cannot clash with other keys saved in
         * the same bundle.
         */
        private const val TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SplashFragmentViewModel.State"
        /**
         * Runtime permission answers come back under code 1 and the settings screen result under
         * 2296, which keeps the two callbacks apart.
         */
        private const val REQUEST_CODE_PERMISSION = 1
        private const val REQUEST_CODE_SCOPED_STORAGE_PERMISSION = 2296
    }



}
