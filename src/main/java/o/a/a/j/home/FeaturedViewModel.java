/*
 * Holds the featured list and fetches stories. featuredMutable is filled from outside, for example
 * by FeaturedDataListener, and featured exposes it read-only. Each fetchStories call creates its
 * own LiveData, which StoriesResponseCallback fills once the call reports back.
 */
package o.a.a.j.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import o.a.a.j.api.ApiServiceHolder;
import o.a.a.j.api.HomeApiService;
import o.a.a.j.api.RetryingApiCallback;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.home.model.StoriesData;
import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.x;

import v1.q.r;

public final class FeaturedViewModel extends AndroidViewModel {

    public final r<List<FeaturedData>> featuredMutable = new r<>();

    public final LiveData<List<FeaturedData>> featured = this.featuredMutable;

    public final LiveData<Response<StoriesData>> fetchStories() {
        r<Response<StoriesData>> liveData;
        liveData = new r<>();
        StoriesResponseCallback callback = new StoriesResponseCallback(liveData);
        // Create the shared API service on first use
        if (ApiServiceHolder.service == null) {
            // Locks on the class object around creation.
            synchronized (x.a(HomeApiService.class)) {
                ApiServiceHolder.service = HomeApiService.factory.createService();
            }
        }

        HomeApiService homeApiService = ApiServiceHolder.service;

        // Content option id: SHA-1 of the dated stories path
        String endpoint = r1.a.a.a.t0.m.j1.a.c(AppUtils.instance.getTodayDate() + "_ExampleVendor_/sb/v1/stories");
        // Flag 2 makes RetryingApiCallback replace this value with zero, so changing it here alone
        // has no effect.
        int maxRetries = 0;
        homeApiService.fetchStories(endpoint).N(new RetryingApiCallback<>(callback, maxRetries, 2));
        // Returned before any value is set; the callback sets the value later.
        return liveData;
    }

    public FeaturedViewModel(Application application) {
        super(application);
    }
}
