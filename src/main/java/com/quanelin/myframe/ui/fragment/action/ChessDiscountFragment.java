/*
 * Shows the discount list for one category. initView reads the category id from the fragment
 * arguments, asks the presenter to load discounts for that id, and sets up a vertical list with a
 * paging scroll listener. The presenter later calls onDiscountLoaded, which fills the list with an
 * adapter and an item click listener. On attach the parent fragment is taken as a
 * KeyboardStateCallback, and on detach it is dropped.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.List;

import app.adapter.BettingChipAdapter;

import app.common.KeyboardStateCallback;

import app.ui.holder.DiscountItemListener;

import request.IdRequest;

import base.BaseFragment;

import presenters.ChessDiscountPresenter;

import contracts.ChessDiscountView;

import adapter.AdapterBase;

import response.ActivityInfoResponse;

import util.tuple.PagingScrollListener;

import com.quanelin.myframe.R;

public class ChessDiscountFragment extends BaseFragment<ChessDiscountPresenter> implements ChessDiscountView {
    @BindView(R.id.recycler_chess_discount)
    RecyclerView recyclerChessDiscount;
    /**
     * Set by the two-argument constructor and read again from the arguments in initView, so the
     * arguments are what the loading request actually uses.
     */
    public String discountId;
    public KeyboardStateCallback parentListener;
    public XLinearLayoutManager layoutManager;
    public static final int INITIAL_VALUE = 0;

    /**
     * The no-argument form, with which the system rebuilds the page, takes discountId from the
     * arguments and parentListener from the parent fragment.
     */
    public ChessDiscountFragment() {}

    /**
     * Puts the id into the arguments as well, so it survives the fragment being rebuilt through
     * the no-argument constructor.
     */
    public ChessDiscountFragment(String discountId, ChildActionFragment listener) {
        this.discountId = discountId;
        this.parentListener = listener;
        Bundle arguments = new Bundle();
        arguments.putString("discountId", discountId);
        setArguments(arguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement KeyboardStateCallback or this cast throws
        // ClassCastException. With no parent the field simply becomes null.
        parentListener = (KeyboardStateCallback) getParentFragment();
    }

    @Override
    public final void createPresenter() {
        presenter=new ChessDiscountPresenter();
    }
    
    @Override
    public final void initView() {
        discountId = requireArguments().getString("discountId");
        IdRequest request = new IdRequest();
        request.setId(discountId);
        presenter.loadDiscounts(request);
        getActivity().getApplicationContext();
        layoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerChessDiscount.setLayoutManager(layoutManager);
        recyclerChessDiscount.addOnScrollListener(new PagingScrollListener(3,this));
    }

    public final void onDiscountLoaded(ActivityInfoResponse discountResponse) {
        hideLoading();
        // Only a code of 0 fills the list. With any other code the loading indicator is still
        // hidden, but the list is left as it was.
        if(discountResponse.getCode()== 0){
             List discountList = discountResponse.getData();
            Log.d("demo-dev-cd-adapter","DATA:"+discountList.size());
            AdapterBase adapterBase = new BettingChipAdapter(discountList,new WeakReference<>(getActivity()));
            recyclerChessDiscount.setAdapter(adapterBase);
            // The click listener is given the same list the adapter was built from.
            adapterBase.itemClickListener = new DiscountItemListener(20,this,discountList);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        parentListener = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chess_discount;
    }
}
