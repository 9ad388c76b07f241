/*
 * Asks the user for a review in a dialog that only its own buttons can close, and forwards the
 * review choice to the hosting activity through ReviewResult. onCreate casts the host,
 * onCreateView creates the binding, and onDestroyView releases it. onViewCreated wires the
 * buttons: review calls the host and then dismisses, while cancel only dismisses and reports
 * nothing to the host.
 */
package com.ixmevia.romanticlovevideostatus.views.dialogs.review

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ixmevia.vrhorrorvideos360.databinding.ReviewFragmentBinding
import com.ixmevia.romanticlovevideostatus.utils.setSafeClickListener
import com.ixmevia.romanticlovevideostatus.views.activities.home.HomeActivity

class ReviewFragment : DialogFragment() {

    private var _binding: ReviewFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var result: ReviewResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The nullable cast tolerates a null activity but rethrows as ClassCastException when
            // the host lacks ReviewResult.
            result = activity as ReviewResult?
        } catch (e: ClassCastException) {
            throw ClassCastException(HomeActivity::class.java.canonicalName ?: (
                    " must implement " + ReviewResult::class.java.canonicalName))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View {
        // Disabling cancel forces the user to pick review or cancel.
        isCancelable = false
        _binding = ReviewFragmentBinding.inflate(LayoutInflater.from(context))
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Drops the title bar before the window's content is set, and the transparent
                // background lets the layout draw its own shape.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reviewButton.setSafeClickListener {
            result?.review()
            dismiss()
        }

        binding.cancelButton.setSafeClickListener {
            // Declining sends no callback, so the host cannot tell this close apart from never
            // showing the dialog.
            dismiss()
        }

    }

    interface ReviewResult {
        fun review()
    }

    companion object {
        fun newInstance(): ReviewFragment = ReviewFragment()
    }
}
