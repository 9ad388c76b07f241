/*
 * Offers four status choices in a cancelable dialog and hands the picked one to the hosting
 * activity through StatusResult. onCreate casts the host, and the binding exists from onCreateView
 * until onDestroyView. In onViewCreated, each of the four buttons calls its matching callback
 * method and then dismisses. A back press or an outside touch closes the dialog without calling
 * anything on the host.
 */
package com.ixmevia.romanticlovevideostatus.views.dialogs.status

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ixmevia.vrhorrorvideos360.databinding.StatusFragmentBinding
import com.ixmevia.romanticlovevideostatus.utils.setSafeClickListener

class StatusFragment : DialogFragment() {

    private var _binding: StatusFragmentBinding? = null
    /**
     * Non-null access to _binding, usable only while the view exists.
     */
    private val binding get() = _binding!!

     private var callback: StatusResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // This cast targets a non-null type, so the host must both exist and implement
            // StatusResult; a mismatch is rethrown as ClassCastException.
            callback = activity as StatusResult
        } catch (e: ClassCastException) {
            throw ClassCastException(StatusFragmentBinding::class.java.canonicalName ?: (
                    " must implement " + StatusResult::class.java.canonicalName))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View {
        // Unlike the policy and review dialogs, this one may be dismissed by a back press or an
        // outside touch.
        isCancelable = true
        // Inflates without a parent, so the passed inflater and container are unused.
        _binding = StatusFragmentBinding.inflate(LayoutInflater.from(context))
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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

        binding.textStatusButton.setSafeClickListener {
            // Each handler notifies the host first and dismisses second, so the chosen action
            // starts before the dialog closes.
            callback?.textStatus()
            dismiss()
        }

        binding.facebookStatusButton.setSafeClickListener {
            callback?.facebookStatus()
            dismiss()
        }

        binding.instagramStatusButton.setSafeClickListener {
            callback?.instagramStatus()
            dismiss()
        }

        binding.whatsappStatusButton.setSafeClickListener {
            callback?.whatsappStatus()
            dismiss()
        }

    }

    /**
     * One method per button; a host must implement all four even if it handles only some.
     */
    interface StatusResult {
        fun textStatus()
        fun facebookStatus()
        fun instagramStatus()
        fun whatsappStatus()
    }

    companion object {

        fun newInstance(): StatusFragment = StatusFragment()
    }
}
