/*
 * Callback interface that receives a list of FeaturedData once it is loaded.
 */
package app.home.spacing;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

public interface FeaturedListener {
    void onFeaturedDataLoaded(List<FeaturedData> featuredData);

}
