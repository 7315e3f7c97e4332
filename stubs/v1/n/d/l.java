package v1.n.d;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for AndroidX DialogFragment under its obfuscated name (a real DialogFragment, so not an
 * m; it carries the same members as m, plus c1 show, a1 setStyle, t0_2 the dialog and the b1
 * setupDialog hook). The real callbacks run the real super
 * first and then the hook the project overrides (W onCreate, a0 onCreateView, u0 onViewCreated,
 * Q onActivityCreated, c0 onDestroyView, q0 onResume, Z/j0 options menu); the fields the project
 * reads (g_2 arguments, H view, v parent) are kept in step before each hook.
 */
public class l extends DialogFragment {
    /** mCalled: written by the project's hooks, read by nobody. */
    public boolean F;
    /** the fragment's view */
    public View H;
    /** the arguments */
    public Bundle g_2;
    /** the parent fragment, when it is one of these */
    public m v;
    /** lifecycle */
    public final v1.q.m R = new v1.q.m(this);
    /** the dialog */
    public Dialog t0_2;

    private void sync() {
        g_2 = getArguments();
        Fragment parent = getParentFragment();
        // v is null whenever the parent fragment is not an m, whereas Fragment.getParentFragment
        // returns any parent fragment.
        v = parent instanceof m ? (m) parent : null;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        g_2 = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sync();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sync();
        W(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sync();
        View view = a0(inflater, container, savedInstanceState);
        H = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H = view;
        super.onViewCreated(view, savedInstanceState);
        sync();
        u0(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sync();
        Q(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        t0_2 = dialog;
        b1(dialog, style);
    }

    @Override
    public void onStart() {
        super.onStart();
        t0_2 = getDialog();
    }

    /** setupDialog */
    public void b1(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    /** show */
    public void c1(a0 manager, String tag) {
        show(manager, tag);
    }

    /** setStyle */
    public void a1(int style, int theme) {
        setStyle(style, theme);
    }

    @Override
    public void onResume() {
        super.onResume();
        q0();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        c0();
        H = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        Z(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return j0(item);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fragment's default factory is a saved-state factory; here every view model comes from
        // b0's factory, so none receives a SavedStateHandle.
        return v1.q.b0.FACTORY;
    }

    /** onCreate */
    public void W(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onViewCreated */
    public void u0(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated */
    public void Q(Bundle savedInstanceState) {
    }

    /** onResume */
    public void q0() {
    }

    /** onDestroyView */
    public void c0() {
    }

    /** onCreateOptionsMenu */
    public void Z(Menu menu, MenuInflater inflater) {
    }

    /** onOptionsItemSelected */
    public boolean j0(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** getActivity */
    public n j() {
        // The host activity must be an n or this cast throws ClassCastException, whereas
        // getActivity itself accepts any FragmentActivity; C0 casts the same way.
        return (n) getActivity();
    }

    /** requireActivity */
    public n C0() {
        return (n) requireActivity();
    }

    /** requireContext */
    public Context E0() {
        return requireContext();
    }

    /** requireView */
    public View F0() {
        return requireView();
    }

    /** getContext */
    public Context m() {
        return getContext();
    }

    /** getParentFragmentManager */
    public a0 w() {
        return a0.of(getParentFragmentManager());
    }

    /** getChildFragmentManager */
    public a0 l() {
        return a0.of(getChildFragmentManager());
    }

    /** getResources */
    public Resources B() {
        return getResources();
    }

    /** getString */
    public String G(int resId) {
        return getString(resId);
    }

    /** setHasOptionsMenu */
    public void L0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** setArguments */
    public void J0(Bundle args) {
        setArguments(args);
    }

    /** dismiss */
    public void V0() {
        dismiss();
    }

    /** startActivityForResult */
    public void T0(android.content.Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
