package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import adapter.AdapterBase;
import adapter.ItemHolder;
import app.bean.GamePlayRule;
import app.rules.RulesLoader;
import app.ui.listener2.RulesRefreshListener;
import game.PlayType;

/**
 * The rules of a play type, a page at a time: pull to reload from page 1, load more for the next page.
 */
public class GamePlayRulesFragment extends Fragment {
    public GamePlayRule rule;
    public RulesAdapter adapter;
    public int page = 1;

    /** For the system, which rebuilds the page with this form; the rules start again from the play type argument. */
    public GamePlayRulesFragment() {
    }

    public GamePlayRulesFragment(GamePlayRule rule) {
        this.rule = rule;
        Bundle arguments = new Bundle();
        arguments.putSerializable("item", rule.playType);
        setArguments(arguments);
    }

    /** The rule lines; reload shows the lines loaded so far. */
    public static final class RulesAdapter extends AdapterBase {
        public RulesAdapter(GamePlayRule rule) {
            super(rule.lines, android.R.layout.simple_list_item_1);
        }

        public void reload() {
            notifyDataSetChanged();
        }

        @Override
        public void convert(ItemHolder holder, Object item) {
            holder.setText(android.R.id.text1, (String) item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rule == null) {
            rule = new GamePlayRule((PlayType) requireArguments().getSerializable("item"));
        }
        View view = inflater.inflate(R.layout.fragment_game_play_rules, container, false);
        RecyclerView list = view.findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RulesAdapter(rule);
        list.setAdapter(adapter);
        RulesLoader loader = new RulesLoader(this);
        SmartRefreshLayout refresh = view.findViewById(R.id.smart_refresh);
        refresh.setOnRefreshListener(new RulesRefreshListener(this, loader));
        refresh.setOnLoadMoreListener(new RulesRefreshListener(this, loader));
        loader.load(page);
        return view;
    }
}
