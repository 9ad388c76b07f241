/*
 * Shows a privacy-policy dialog that the user cannot dismiss and reports the user's choice to the
 * hosting activity through PolicyResult. onCreate casts the host to that interface. The layout
 * binding exists from onCreateView until onDestroyView. onViewCreated wires the buttons to call
 * back into the host. Only the agree button closes the dialog, so viewing the policy leaves it on
 * screen.
 */
package com.ixmevia.romanticlovevideostatus.views.dialogs.privacypolicy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ixmevia.vrhorrorvideos360.databinding.PolicyFragmentBinding
import com.ixmevia.romanticlovevideostatus.utils.setSafeClickListener
import com.ixmevia.romanticlovevideostatus.views.activities.loading.LoadingActivity

class PolicyFragment : DialogFragment() {

    private var _binding: PolicyFragmentBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!

    private var result: PolicyResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A host that does not implement PolicyResult fails here with a ClassCastException. A
            // null activity leaves result null, and the buttons then skip the callbacks.
            result = activity as PolicyResult?
        } catch (e: ClassCastException) {
            throw ClassCastException(LoadingActivity::class.java.canonicalName ?: (
                    " must implement " + PolicyResult::class.java.canonicalName))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View {
        // Back presses and outside touches cannot close the dialog, so the agree button is the
        // only exit.
        isCancelable = false
        // Inflates with a fresh inflater from the context and no parent, ignoring the inflater and
        // container that are passed in.
        _binding = PolicyFragmentBinding.inflate(LayoutInflater.from(context))
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Removes the title bar; this must run before the window's content is set.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.agreeButton.setSafeClickListener {
            // The host is told before dismiss, so it can act on the agreement while the dialog is
            // still showing.
            result?.agreePolicy()
            dismiss()
        }

        binding.viewButton.setSafeClickListener {
            result?.viewPolicy()
        }
    }

    interface PolicyResult {
        fun agreePolicy()
        fun viewPolicy()
    }

    companion object {
        fun newInstance(): PolicyFragment = PolicyFragment()
    }
}
