package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.R;

import app.bean.GamePlayOptions;
import app.bean.GamePlayRule;
import app.ui.listener2.GamePlayCheckListener;
import game.PlayType;

/**
 * The description of one play type (argument "item"), opened from the game-play description screen's panel: its
 * "how to play" page or its rules (the radio buttons rb_1 / rb_2), shown in the container.
 */
public class GamePlayDescriptionFragment extends Fragment {
    /** 0 the "how to play" page, 1 the rules. */
    public int selectedType;
    public FrameLayout container;
    public Fragment current;

    /** The "how to play" page: the play type's title. */
    public static final class OptionsPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(inflater.getContext());
            title.setTextSize(18);
            title.setPadding(24, 24, 24, 24);
            title.setText(getString(R.string.game_play_how_to, requireArguments().getString("title")));
            return title;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_play_description, parent, false);
        container = view.findViewById(R.id.fl_play);
        PlayType type = (PlayType) requireArguments().getSerializable("item");
        RadioGroup choice = view.findViewById(R.id.rg_play);
        choice.setOnCheckedChangeListener(new GamePlayCheckListener(this, new GamePlayOptions(type), new GamePlayRule(type)));
        choice.check(R.id.rb_1);
        return view;
    }

    public Fragment createFragment(int type, GamePlayOptions options, GamePlayRule rule) {
        if (type == 1) {
            return new GamePlayRulesFragment(rule);
        }
        OptionsPage page = new OptionsPage();
        Bundle arguments = new Bundle();
        arguments.putString("title", options.playType.title);
        page.setArguments(arguments);
        return page;
    }

    /** Shows the page in the container, in place of the one shown. */
    public void switchFragment(FrameLayout container, Fragment page) {
        current = page;
        getChildFragmentManager().beginTransaction().replace(container.getId(), page).commit();
    }
}
