/*
 * Shows one message string from the fragment's arguments. create stores the message in a new
 * instance's arguments, and onCreateView inflates the layout, binds the text view with ButterKnife
 * and copies the message into it.
 */
package com.eldavik.ncpmobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.eldavik.ncpmobile.R
import kotlin.jvm.JvmStatic

/**
 * Fragment that shows the message passed in its arguments.
 */
class TextFragment : Fragment() {

    @JvmField
    @BindView(R.id.message_text_view)
    var messageTextView: TextView? = null
    private var unbinder: Unbinder? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text, container, false)
        // The Unbinder is kept so that onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view)
        if (messageTextView != null) {
            val arguments = arguments
            // A missing bundle or key sets null, which leaves the text empty.
            messageTextView!!.text = arguments?.getString(ARG_MESSAGE)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    companion object {
        /**
         * Built from the class name, giving
         * "com.eldavik.ncpmobile.fragments.TextFragment.message".
         */
        val ARG_MESSAGE = TextFragment::class.java.name + ".message"
        @JvmStatic
        fun create(message: String): TextFragment {
            val fragment = TextFragment()
            val bundle = Bundle()
            bundle.putString(ARG_MESSAGE, message)
            fragment.arguments = bundle
            return fragment
        }
    }
}
