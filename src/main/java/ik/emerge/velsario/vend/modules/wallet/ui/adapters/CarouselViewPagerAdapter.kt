/*
 * Supplies the carousel's pages, one for each model, inflating a single layout and filling it with
 * that model's title, body, background drawable and link. instantiateItem adds the new view to the
 * container and returns that same view as the page key. isViewFromObject therefore compares by
 * identity, and destroyItem removes the view it is handed. Tapping the action text opens the
 * model's link through GeneralUtils.webviewIntent with the held activity.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import ik.emerge.velsario.R
import ik.emerge.velsario.models.CarouselModel
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils

import java.util.ArrayList

class CarouselViewPagerAdapter(
    var carouselModels: ArrayList<CarouselModel>,
    var context: Context,
    var activity: Activity
) : PagerAdapter() {

    lateinit var layoutInflater: LayoutInflater

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Because instantiateItem returns the view itself as the key, a page matches only its own
        // view.
        return view == `object`
    }

    override fun getCount(): Int {
        return carouselModels.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // The inflater is set only here, for each page, so reading it before the first page is
        // built throws an uninitialized-property error.
        layoutInflater = LayoutInflater.from(context)

        val view = layoutInflater.inflate(R.layout.item_carousel, container, false)

        val heading = view.findViewById<TextView>(R.id.tv_title)
        val body = view.findViewById<TextView>(R.id.tv_message)
        val action = view.findViewById<TextView>(R.id.tv_action)
        val bgImage = view.findViewById<ImageView>(R.id.iv_bg_image)

        val model = carouselModels[position]

        heading.text = model.title
        body.text = model.body

        // The second slide shows its text in white
        if (position == 1) {
            heading.setTextColor(ContextCompat.getColor(view.context, R.color.velsaRioWhite))
            body.setTextColor(ContextCompat.getColor(view.context, R.color.velsaRioWhite))
            action.setTextColor(ContextCompat.getColor(view.context, R.color.velsaRioWhite))
        }


        // The drawable is resolved with the constructor context, while text colours use the
        // inflated view's context.
        bgImage.setImageDrawable(ContextCompat.getDrawable(context, model.backgroundImageDrawable))

        action.setOnClickListener {
            val learnMoreLink = model.learnMoreLink
            GeneralUtils.webviewIntent(activity, learnMoreLink)
        }

        container.addView(view, 0)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
