/*
 * Shows an image detail screen: onCreate inflates the view binding, wires the back button to
 * finish the activity, then fills the title, thumbnail and description from string extras of the
 * launching intent. The binding lives in a nullable field that onDestroy clears, so the non-null
 * accessor may only be used between those two calls.
 */
package com.ixmevia.romanticlovevideostatus.views.activities.detail.image

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixmevia.vrhorrorvideos360.databinding.DetailImageActivityBinding
import com.ixmevia.romanticlovevideostatus.utils.setSafeClickListener
import com.bumptech.glide.Glide

class DetailImageActivity : AppCompatActivity() {

    private var _binding: DetailImageActivityBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DetailImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadHeader()
        loadImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun loadHeader() {
        binding.backImageView.setSafeClickListener {
            finish()
        }
    }

    private fun loadImage() {
        if (intent.hasExtra("extra_image_title")) {
            binding.titleTextView.text = intent.getStringExtra("extra_image_title")
        }
        if (intent.hasExtra("extra_image_thumbnail")) {
            Glide.with(this)
                .load(intent.getStringExtra("extra_image_thumbnail"))
                .into(binding.thumbnailImageView)
        }
        // The description is set only when its extra is present and non-empty, so an empty value
        // keeps the layout's own text, while the title is assigned whenever its key exists, even
        // if the value is null.
        if (intent.hasExtra("extra_image_description")
            && !intent.getStringExtra("extra_image_description").isNullOrEmpty()
        ) {
            binding.descriptionTextView.text = intent.getStringExtra("extra_image_description")
        }
    }
}
