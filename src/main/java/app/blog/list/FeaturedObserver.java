/*
 * Receives a Response of featured blogs and appends each blog to the fragment's featuredBlogs. It
 * collects one medium image string for each blog that has a featured image. It then installs a
 * SliderAdapter over those strings on the fragment's featured RecyclerView. Finally it resets the
 * featured card to index 0 and lets the fragment show or hide the featured section from the
 * response count.
 */
package app.blog.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.pelletro.satsangapp.blog.model.BlogFeaturedData;
import org.pelletro.satsangapp.blog.ui.BlogFragment;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.res2.ViewIds;
import ui.slider.SliderAdapter;

import v1.q.s;

final public class FeaturedObserver<T> implements s {

    public final BlogFragment fragment;

    public FeaturedObserver(BlogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(Object t) {
        Response<BlogFeaturedData> response = ((Response<BlogFeaturedData>) t);

        ArrayList<String> images = new ArrayList<>();

        List<BlogFeaturedData> data = response.getData();
        // A null data list is treated as empty, so the slider still gets an adapter with zero
        // items and the section visibility still updates.
        if (data == null) {
            data = new ArrayList<>();
        }

        for (Object item : data) {
            BlogFeaturedData blog = (BlogFeaturedData) item;
            // Blogs are added to whatever featuredBlogs already holds rather than replacing it.
            this.fragment.featuredBlogs.add(blog);

            Collection featuredImage = blog.getFeaturedImage();
            if (featuredImage != null && !featuredImage.isEmpty()) {
                String medium = r1.v.f.j(blog.getFeaturedImage()).getMedium();
                if (medium == null) {
                    // A missing medium string becomes an empty string, so the slide still counts.
                    medium = "";
                }
                images.add(medium);
            }
        }

        RecyclerView viewPager = (RecyclerView) fragment.findCachedView(ViewIds.blog_recycler_view_featured);
        if (viewPager != null) {
            // Because itemCount equals images.size(), SliderAdapter's modulo never wraps here; a
            // blog without a featured image adds no slide.
            viewPager.setAdapter(new SliderAdapter(images, images.size(),
                    new BlogFeaturedSwipeListener(this)));
        }

        this.fragment.updateFeaturedCard(0);

        BlogFragment.updateSectionVisibility(fragment, "featured", response.getCount());
    }

}
