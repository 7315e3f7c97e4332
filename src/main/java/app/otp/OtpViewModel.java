/*
 * Holds the OTP screen's state as three observable values: an error message, a verified flag and a
 * loading flag.
 */
package app.otp;

import android.app.Application;

import androidx.lifecycle.LiveData;

import r1.y.c.j;

import v1.q.r;

public final class OtpViewModel extends v1.q.a {
    public final r<String> mutableError;
    public final LiveData<String> error;
    public final r<Boolean> mutableVerified;
    public final LiveData<Boolean> verified;
    public final r<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    public OtpViewModel(Application application) {
        super(application);
        j.f(application, "application");
        r liveData;

        // Each LiveData field is the same object as its mutable partner, typed read-only for
        // observers; writers such as CreateUserCallback go through the mutable one.
        liveData = new r<>();
        this.mutableError = liveData;
        this.error = this.mutableError;
        liveData = new r<>();
        this.mutableVerified = liveData;
        this.verified = this.mutableVerified;
        liveData = new r<>();
        this.mutableLoading = liveData;
        this.loading = this.mutableLoading;
    }

}
