/*
 * Lets the user pick a country dialing code and returns it to the caller. initViews loads the
 * CountryCode table if it is still empty and copies it into a full list and a filtered list. It
 * then wires the search box and the side index before building the list adapter over the filtered
 * list. Each search keystroke refills the filtered list in place and notifies the adapter. Picking
 * a row returns the country under "country_bean" with RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.selrovik.meowmate.ui.models.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityConutryCodeBinding;
import com.selrovik.meowmate.ui.adapter.CountryRecycleAdapter;
import com.selrovik.meowmate.ui.models.login.viewmodels.CountryCodeViewModel;

import app.country.CountryCode;
import app.common.main.ui.widget.index.PinyinUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ConutryCodeActivity extends BaseActivity<ActivityConutryCodeBinding, CountryCodeViewModel> {

    /**
     * Full copy of the country table; each search filters from this list, never from the previous
     * results.
     */
    public List<CountryCode> countries = new ArrayList<>();
    /**
     * The list passed to the adapter. Filtering clears and refills this same object instead of
     * replacing it, so the instance given to the adapter and read by scrollToLetter holds the
     * current results.
     */
    public List<CountryCode> filteredCountries = new ArrayList<>();
    public CountryRecycleAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conutry_code;
    }

    @Override
    public void initViews() {
        // A failed load is only printed, which can leave both lists empty and the screen without
        // rows.
        if (CountryCode.getAll().size()==0){
            try {
                CountryCode.load(this);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        countries.clear();
        countries.addAll(CountryCode.getAll());
        filteredCountries.clear();
        filteredCountries.addAll(CountryCode.getAll());

        binding.toolbar.titleText.setText(R.string.country_location);
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        initSearch();
        initRecyclerView();
    }

    public final void initRecyclerView() {
        binding.countryList.setLayoutManager(new LinearLayoutManager(this));
        // isOverseas comes from CountryCodeViewModel and is read only once, when the adapter is
        // built.
        adapter = new CountryRecycleAdapter(this, filteredCountries, viewModel.isOverseas.get());
        binding.countryList.setAdapter(adapter);
        adapter.setOnClickItemListener(this::onCountrySelected);
        binding.countryList.setRefreshEnabled(false);
        binding.countryList.setLoadMoreEnabled(false);
    }

    public final void initSearch() {
        binding.sideBar.setOnSelectIndexItemListener(this::scrollToLetter);
        // afterTextChanged calls adapter, which only initRecyclerView assigns; the watcher relies
        // on initViews calling that method right after this one.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matching is a plain substring test: pinyin, sc, tc and the numeric code are
                // case-sensitive, and en is compared in lower case. Empty text matches every
                // country because contains("") is true, so clearing the box restores the full
                // list. Typing "86" keeps every country whose code contains 86.
                filteredCountries.clear();
                for (CountryCode country : countries) {
                    if (country.pinyin.contains(editable.toString())
                            || country.sc.contains(editable.toString())
                            || country.en.toLowerCase().contains(editable.toString().toLowerCase())
                            || country.tc.contains(editable.toString())
                            || String.valueOf(country.code).contains(editable.toString())) {
                        filteredCountries.add(country);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onCountrySelected(CountryCode country, int position) {
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        // The caller reads this key back; PhoneLoginActivity does so for request code 2021.
        mBundle.putSerializable("country_bean", country);
        mIntent.putExtras(mBundle);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    private void scrollToLetter(String letter) {
        // The index comes from filteredCountries, the list the adapter shows, and the loop stops
        // at the first entry whose pinyin index letter equals letter.
        for (int i = 0; i < filteredCountries.size(); i++) {
            String pinyin = PinyinUtil.toIndexName(filteredCountries.get(i).pinyin);
            if (pinyin.equals(letter)) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.countryList.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Both the system back action and the toolbar button report RESULT_CANCELED.
        // PhoneLoginActivity handles only RESULT_OK, so it keeps its current country.
        setResult(RESULT_CANCELED);
        finish();
    }

}
