// Stand-in for the obfuscated ViewPager page transformer the stories pager uses (a2.a.a.a, a cube-style
// transformer from an outside transforms library): pages turn about their shared edge as they slide.
package a2.a.a;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class a implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
