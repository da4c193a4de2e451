/*
 * Second tab with a single button that sends a fixed URL to WebViewActivity, which passes it on to
 * an external viewer.
 */
package com.cynevex.velaivaippu.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.cynevex.velaivaippu.R;
import com.cynevex.velaivaippu.WebViewActivity;

public class TwoFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_two, container, false);
        Button registerButton = v.findViewById(R.id.registerbutton);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL travels as the "link" extra, the key WebViewActivity reads; renaming it
                // on only one side leaves that activity with a null link.
                Intent intent = new Intent( getActivity(), WebViewActivity.class);
                intent.putExtra("link", "https://jobportal.example/companycontact/");
                startActivity(intent);
            }
        });
        return v;
    }
}
