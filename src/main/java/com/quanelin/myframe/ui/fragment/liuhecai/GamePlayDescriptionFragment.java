package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The description page of one play type (argument "item"), opened from the game-play description screen's panel;
 * shows the play type's title.
 */
public class GamePlayDescriptionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        title.setText(String.valueOf(requireArguments().getSerializable("item")));
        return title;
    }
}
