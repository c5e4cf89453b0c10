/*
 * Supplies one ViewPager page per TutorialObject. instantiateItem inflates a page, fills title,
 * description, optional info text and an image loaded with Glide, adds it to the container and
 * returns the view as the page key. isViewFromObject and destroyItem both depend on that key being
 * the view itself.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialObject

class TutorialsAdapter(val context: Context, val tutorials: List<TutorialObject>) : PagerAdapter() {

    /**
     * Matches only because instantiateItem returns the inflated view as the page object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount() = tutorials.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_tutorial_layout, container, false)
        val image: AppCompatImageView = view.findViewById(R.id.tutorial_image)
        val tvDescription: AppCompatTextView = view.findViewById(R.id.tutorial_description)
        val tvTitle: AppCompatTextView = view.findViewById(R.id.tutorial_title)
        val tvInfo: AppCompatTextView = view.findViewById(R.id.tutorial_info)

        tvTitle.text = tutorials[position].title
        tvDescription.text = tutorials[position].description

        // Info is shown only when non-null; otherwise the view keeps whatever visibility the
        // layout gives it.
        if(tutorials[position].info != null){
            tvInfo.visibility = View.VISIBLE
            tvInfo.text = tutorials[position].info
        }

        // Glide loads the image asynchronously, so the page may appear before its picture.
        Glide.with(context)
            .load(tutorials[position].image)
            .into(image)

        // ViewPager expects instantiateItem to attach the page to the container itself before
        // returning it.
        container.addView(view, 0)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast succeeds because every page object returned here is the View added in
        // instantiateItem.
        container.removeView(`object` as View)
    }
}
