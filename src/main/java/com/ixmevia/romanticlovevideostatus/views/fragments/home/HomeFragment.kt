/*
 * Shows the home list. Once its view exists, it builds a HomeAdapter from LocalData, picking the
 * image list or the video list by the alternative flag. On each resume it rebinds every row so the
 * watched marks stay current. A null list from LocalData becomes empty, which leaves only the
 * header row.
 */
package com.ixmevia.romanticlovevideostatus.views.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.vrhorrorvideos360.databinding.HomeFragmentBinding

class HomeFragment : Fragment() {

    private var _binding: HomeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localData = LocalData.getInstance(requireContext())
        binding.itemRecyclerView.layoutManager = LinearLayoutManager(context)
        // The images replace the videos while the alternative flag is on.
        binding.itemRecyclerView.adapter = if (localData.getIsAlternativeEnabled()) {
            HomeAdapter(alternativeItems = localData.getAlternativeItems().orEmpty())
        } else {
            HomeAdapter(videoItems = localData.getCurrentItems().orEmpty())
        }
    }

    override fun onResume() {
        // The binding is valid here, since onResume runs while the view exists.
        super.onResume()
        // Back from a video, its row shows as watched.
        binding.itemRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view inside the pager, so the binding is dropped here, and
        // the getter throws until onCreateView runs again.
        _binding = null
    }

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
