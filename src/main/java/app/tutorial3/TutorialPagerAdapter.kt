/*
 * Feeds tutorial cards to a ViewPager. Each page inflates the tutorial_card layout and fills it
 * from the TutorialStep at that position. The inflated view itself is returned as the page key.
 * isViewFromObject and destroyItem rely on that key being the view, so the pager removes exactly
 * the view it added.
 */
package app.tutorial3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import app.tutorial.TutorialStep
import com.bumptech.glide.Glide
import ik.emerge.velsario.R

class TutorialPagerAdapter(
    val context: Context,
    val cards: List<TutorialStep>
) : PagerAdapter() {

    override fun getCount(): Int = cards.size

    /**
     * Reference equality works because instantiateItem returns the page view as its own key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.tutorial_card, container, false)

        // Each !! fails fast with a NullPointerException if the inflated layout lacks that id.
        val imgTutorial = view.findViewById<AppCompatImageView>(R.id.img_tut_image)!!
        val textTutorialTitle: TextView = view.findViewById<AppCompatTextView>(R.id.tv_tut_title)!!
        val textTutorialDesc: TextView = view.findViewById<AppCompatTextView>(R.id.tv_tut_desc)!!
        val textTutorialInfo = view.findViewById<AppCompatTextView>(R.id.tv_tut_info)!!

        cards[position].apply {
            textTutorialTitle.text = label
            textTutorialDesc.text = description
            // The info view is shown only when detail is non-null; otherwise its layout
            // visibility is kept.
            detail?.let {
                textTutorialInfo.apply {
                    visibility = View.VISIBLE
                    text = it
                }
            }
            Glide.with(context)
                .load(stepIndex)
                .into(imgTutorial)
        }

        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every key handed to the pager comes from instantiateItem.
        container.removeView(obj as View)
    }

}
