/*
 * Feeds the home RecyclerView. Position 0 is a header, and every later position maps to index
 * position − 1 of whichever list is non-empty. HomeFragment passes only one of the two lists, so
 * the view type, the layout inflated in onCreateViewHolder and the binding branch in
 * onBindViewHolder all follow from which list has items. Tapping a row opens the video or image
 * detail activity, with the item's fields as extras.
 */
package com.ixmevia.romanticlovevideostatus.views.fragments.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.ixmevia.romanticlovevideostatus.R
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.server.data.model.items.ImageItem
import com.ixmevia.romanticlovevideostatus.server.data.model.items.VideoItem
import com.ixmevia.romanticlovevideostatus.utils.setSafeClickListener
import com.ixmevia.romanticlovevideostatus.views.activities.detail.image.DetailImageActivity
import com.ixmevia.romanticlovevideostatus.views.activities.detail.video.DetailVideoActivity
import com.ixmevia.vrhorrorvideos360.databinding.ListHeaderItemBinding
import com.ixmevia.vrhorrorvideos360.databinding.ListImageItemBinding
import com.ixmevia.vrhorrorvideos360.databinding.ListVideoItemBinding

/**
 * A header row, then one row per video, or per image when only images are given.
 */
class HomeAdapter(
    private val videoItems: List<VideoItem> = emptyList(),
    private val alternativeItems: List<ImageItem> = emptyList()
) : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * For example, three videos and no images give 4 rows: the header, then positions 1 to 3 bound
     * to videoItems[0] to videoItems[2]. Two empty lists give the header alone.
     */
    override fun getItemCount(): Int = 1 + videoItems.size + alternativeItems.size

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_HEADER
        videoItems.isNotEmpty() -> TYPE_VIDEO
        else -> TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                TYPE_HEADER -> ListHeaderItemBinding.inflate(inflater, parent, false)
                TYPE_VIDEO -> ListVideoItemBinding.inflate(inflater, parent, false)
                else -> ListImageItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * The header binding matches neither branch and gets no data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is ListVideoItemBinding -> bindVideo(binding, videoItems[position - 1])
            is ListImageItemBinding -> bindImage(binding, alternativeItems[position - 1])
        }
    }

    private fun bindVideo(binding: ListVideoItemBinding, item: VideoItem) {
        val context = binding.root.context
        binding.counterTextView.text = context.getString(R.string.detail_video_number_id, item.position)
        binding.titleTextView.text = item.title
        Glide.with(binding.thumbnailImageView)
            .load("https://img.youtube.com/vi/${item.id}/hqdefault.jpg")
            .into(binding.thumbnailImageView)
        // Set in both branches because holders are recycled; a row reused from a watched video
        // would otherwise keep its mark. The value is read at bind time, so a rebind after
        // notifyDataSetChanged picks up newly watched videos.
        binding.watchedTextView.visibility =
            if (LocalData.getInstance(context).isVideoWatched(item.id)) View.VISIBLE else View.GONE
        // Each bind replaces the row's click listener, so a recycled row opens its current item,
        // and the one-second throttle starts fresh for it.
        binding.root.setSafeClickListener {
            context.startActivity(Intent(context, DetailVideoActivity::class.java).apply {
                // The tests open DetailVideoActivity with these same keys, so renaming a key means
                // renaming it on both sides.
                putExtra("extra_video_id", item.id)
                putExtra("extra_video_title", item.title)
                putExtra("extra_video_number_id", item.position)
            })
        }
    }

    private fun bindImage(binding: ListImageItemBinding, item: ImageItem) {
        val context = binding.root.context
        binding.titleTextView.text = item.title
        Glide.with(binding.thumbnailImageView).load(item.thumbnail).into(binding.thumbnailImageView)
        binding.root.setSafeClickListener {
            context.startActivity(Intent(context, DetailImageActivity::class.java).apply {
                putExtra("extra_image_title", item.title)
                putExtra("extra_image_thumbnail", item.thumbnail)
                putExtra("extra_image_description", item.description)
            })
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_VIDEO = 1
        private const val TYPE_IMAGE = 2
    }
}
