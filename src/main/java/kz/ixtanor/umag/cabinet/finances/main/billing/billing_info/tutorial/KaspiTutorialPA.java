/*
 * Pager adapter with one page per tutorial slide. instantiateItem inflates a page, fills its image
 * and caption from the slide at that position, and adds it to the ViewPager; destroyItem removes
 * it again. The page view itself is returned as the page key, which is why isViewFromObject
 * compares by identity.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kz.ixtanor.umag.cabinet.finances.R;

public class KaspiTutorialPA extends PagerAdapter {


    /**
     * Taken once from the enum; getCount is its length, which is six slides.
     */
    private KaspiTutorial[] kaspiTutorialItems = KaspiTutorial.values();
    private LayoutInflater layoutInflater;
    private Context context;

    public KaspiTutorialPA(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return kaspiTutorialItems.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // Inflating with a null parent means the layout's root parameters are not resolved against
        // the container.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.item_kaspi_tutorial, null);

        ImageView imageIcon = v.findViewById(R.id.imageView);
        imageIcon.setImageResource(kaspiTutorialItems[position].iconResId);

        TextView textDescription = v.findViewById(R.id.description);
        textDescription.setText(kaspiTutorialItems[position].nameResId);
        ViewPager vp = (ViewPager) container;
        // The view must be added to the pager itself, because ViewPager shows only the children it
        // holds.
        vp.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View v = (View) object;

        vp.removeView(v);
    }
}
