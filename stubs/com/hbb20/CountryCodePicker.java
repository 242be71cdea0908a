// Stand-in for the hbb20 CountryCodePicker view (its served versions need AndroidX): a spinner of
// the country calling codes that libphonenumber supports.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;

public class CountryCodePicker extends Spinner {
    private final ArrayList<Integer> codes;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lists each supported calling code once as a bare number, unlike the library's picker,
        // which lists countries by name.
        codes = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedCallingCodes());
        Collections.sort(codes);
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, codes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    public String getSelectedCountryCode() {
        return String.valueOf(getSelectedItem());
    }

    public void setCountryForPhoneCode(int code) {
        int position = codes.indexOf(code);
        if (position >= 0) {
            setSelection(position);
        }
    }
}
