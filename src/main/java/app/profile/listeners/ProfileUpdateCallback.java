/*
 * Listener for a profile update request. On success it ignores the returned UserResponse and has
 * ProfileActivity reload the profile. On a thrown error or an HTTP error it changes nothing, so
 * the screen keeps its current state.
 */
package app.profile.listeners;

import b2.m0;

import org.pelletro.satsangapp.main.profile.ProfileActivity;
import org.pelletro.satsangapp.model.UpdateUserRequest;
import org.pelletro.satsangapp.model.UserResponse;

import r1.y.c.j;

import app.network.ApiResponseListener;

public final class ProfileUpdateCallback implements ApiResponseListener {
    public final ProfileActivity activity;

    public ProfileUpdateCallback(final ProfileActivity activity, final UpdateUserRequest request) {
        this.activity = activity;
    }

    @Override
    public void onError(final Throwable throwable) {
        j.f(throwable, "throwable");
    }

    @Override
    public void onHttpError(final int i, final m0 errorBody) {
    }

    @Override
    public void onSuccess(final Object obj) {
        UserResponse userResponse = (UserResponse)obj;
        ProfileActivity.reloadProfileFrom(this.activity);
    }
}
