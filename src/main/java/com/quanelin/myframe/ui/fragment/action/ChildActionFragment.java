/*
 * Shows a row of category radio buttons above a frame that holds one ChessDiscountFragment per
 * category. initView asks the presenter for the categories and wires up the radio group and
 * pull-to-refresh listeners. onCategoriesLoaded rebuilds the buttons and the child fragments from
 * the response, checks the button at selectedIndex and shows its fragment through switchFragment,
 * which hides the previous child and then adds or shows the new one. The refresh ends on both load
 * and error, and the keyboard callbacks turn pull-to-refresh on or off.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import app.common.KeyboardStateCallback;

import app.lottery.DialogClickAction;

import base.BaseFragment;

import presenters.ChildActionPresenter;

import contracts.ChildActionView;

import models.TaskCategory;

import response.ActivityTypesResponse;

import listeners.CategoryCheckListener;

import com.quanelin.myframe.R;

public class ChildActionFragment extends BaseFragment<ChildActionPresenter> implements ChildActionView, KeyboardStateCallback {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Holds the children in the same order as the radio buttons, so index i in both lists refers
     * to the same category.
     */
    public ArrayList<ChessDiscountFragment> tabFragments;
    /**
     * The child now shown in the frame. switchFragment compares against it to skip a switch to the
     * fragment already shown.
     */
    public Fragment currentFragment;
    /**
     * Which category is checked after each load. If there are fewer categories than this index,
     * nothing is checked or shown.
     */
    public int selectedIndex = 0;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void createPresenter() {
        presenter = new ChildActionPresenter();
    }

    @Override
    public final void initView() {
        tabFragments = new ArrayList<>();
        presenter.loadCategories();
        rgMain.setOnCheckedChangeListener(new CategoryCheckListener(1,this));
        smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        smartRefresh.setOnRefreshListener(new DialogClickAction(24,this));
    }

    public final void onCategoriesLoaded(ActivityTypesResponse response) {
        // Clearing both lists first makes a refresh replace the buttons and fragments instead of
        // appending to them.
        tabFragments.clear();
        rgMain.removeAllViews();
        // smartRefresh is null once the view binding has been unbound, so a response arriving late
        // does not touch it.
        if(smartRefresh!=null){
            smartRefresh.finishRefresh();
        }
        if(response.getCode()==0){
            List<TaskCategory> categoryList=response.getData();
            for(int i=0;i<categoryList.size();i++) {
                // Each child gets its category id and this fragment as its keyboard listener.
                tabFragments.add(new ChessDiscountFragment(categoryList.get(i).getId(),this));
                RadioButton radioButton=new RadioButton(getActivity());
                radioButton.setText(categoryList.get(i).getName());
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 0, 10, 0);
                radioButton.setLayoutParams(layoutParams);
                rgMain.addView(radioButton);
            }
            // Example: with 3 categories and selectedIndex 0, the first button is checked and
            // fragment 0 is switched in. With no categories, nothing is selected.
            if(selectedIndex<categoryList.size()){
                ((RadioButton)rgMain.getChildAt(selectedIndex)).setChecked(true);
                switchFragment(currentFragment,tabFragments.get(selectedIndex));
            }
        }
    }

    public final void switchFragment(Fragment from,Fragment to){
        // Switching to the fragment already current does nothing, so the same fragment is never
        // added twice in a row.
        if(currentFragment!=to){
            currentFragment = to;
            if (to != null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                //判断需要的碎片是否被添加，如果没有添加就添加到帧布局中
                if(!to.isAdded()){
                    //隐藏当前的Fragment
                    if(from!=null){
                        ft.hide(from);
                    }
                    ft.add(R.id.frameLayout,to);
                    ft.commit();
                }else{
                    //隐藏当前的Fragment
                    if(from!=null){
                        ft.hide(from);
                    }
                    //显示需要的Fragment
                    ft.show(to);
                    ft.commit();
                }
            }
        }
    }

    /**
     * Only ends the refresh state so the header does not stay spinning. The message argument is
     * not read here.
     */
    public final void httpError(String message) {
        if(smartRefresh!=null){
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_child_action;
    }

    @Override
    public final void onKeyboardShown() {
        if(smartRefresh!=null){
            smartRefresh.setEnableRefresh(true);
        }
    }

    @Override
    public final void onKeyboardHidden() {
        if(smartRefresh!=null){
            smartRefresh.setEnableRefresh(false);
        }
    }
}
