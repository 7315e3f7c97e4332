/*
 * Holds the login screen's state as three mutable values. Each is also exposed through a LiveData
 * field that points to the same object, so observers read through the LiveData type while
 * listeners such as LoginDialogClickListener write to the mutable one.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.LiveData;

import r1.y.c.j;

import v1.q.r;

public final class LoginViewModel extends v1.q.a {

    public final r<String> mutableErrorMessage = new r<>();
    public final LiveData<String> errorMessage;
    public final r<Boolean> mutableShowProgress = new r<>();
    public final LiveData<Boolean> showProgress;
    public final r<Boolean> mutableDialogVisible = new r<>();
    public final LiveData<Boolean> dialogVisible;

    public LoginViewModel(Application application) {
        super(application);
        j.f(application, "application");
        this.errorMessage = this.mutableErrorMessage;
        this.showProgress = this.mutableShowProgress;
        this.dialogVisible = this.mutableDialogVisible;
    }


}
