/*
 * Lets the user edit a signature. The view model comes from the host activity, and its current
 * signature fills the text field. Save hands the trimmed text to saveSignature and then pops this
 * fragment off the back stack.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting.signature;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.my.m_personal_setting.SettingsViewModel;

/**
 * Edits the signature of PersonalSettingActivity. Saving goes through the activity's
 * SettingsViewModel, whose signature LiveData updates the activity's label, then this page closes.
 */
public class SignFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        // Scoping the provider to requireActivity() returns the activity's own SettingsViewModel
        // instance, which is what lets the saved value reach the activity's label.
        SettingsViewModel viewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SettingsViewModel.class);
        EditText signEt = view.findViewById(R.id.sign_et);
        signEt.setText(viewModel.signature.getValue());
        Toolbar toolbar = view.findViewById(R.id.sign_toolbar);
        toolbar.setNavigationOnClickListener(v -> getFragmentManager().popBackStack());
        view.findViewById(R.id.sign_save_tv).setOnClickListener(v -> {
            // Trimmed first, so leading or trailing spaces are never saved; an empty field saves
            // an empty string.
            viewModel.saveSignature(signEt.getText().toString().trim());
            getFragmentManager().popBackStack();
        });
        return view;
    }
}
