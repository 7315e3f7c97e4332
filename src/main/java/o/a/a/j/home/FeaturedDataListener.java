/*
 * Hands a loaded featured list to the view model, which exposes it through its read-only featured
 * LiveData.
 */
package o.a.a.j.home;

import java.util.List;

import app.home.spacing.FeaturedListener;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

public final class FeaturedDataListener implements FeaturedListener {
    public final FeaturedViewModel viewModel;

    public FeaturedDataListener(FeaturedViewModel featuredViewModel) {
        this.viewModel = featuredViewModel;
    }

    @Override
    public void onFeaturedDataLoaded(List<FeaturedData> list) {
        // Each call replaces the previous list as a whole.
        this.viewModel.featuredMutable.j(list);
    }
}
