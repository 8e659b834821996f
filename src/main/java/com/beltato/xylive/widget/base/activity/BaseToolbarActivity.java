/*
 * Base activity that wraps each layout in a toolbar frame and then drives subclass setup. Calling
 * setContentView(int) builds the frame through ToolbarHelper, installs the combined view and sets
 * the toolbar as the action bar, inflates the subclass toolbar layout into it, and then runs
 * initDataBeforView, initToolbarFunction, initView, initData and initListener in that order.
 */
package com.beltato.xylive.widget.base.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zalrezo.widget.inf.IInitView;
import com.beltato.xylive.ui.views.help.ToolbarHelper;
import com.beltato.xylive.widget.local.LocalActivity;

/**
 * 带有Toolbar的Activity基类
 */
public abstract class BaseToolbarActivity extends LocalActivity implements IInitView {
    protected ToolbarHelper toolbarHelper;
    protected Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initActivityView() {
        //加载数据之前的一些事情，比如成员变量的处理
        initDataBeforView();
        //Toolbar菜单处理
        initToolbarFunction();
        //建立界面的3步：View、数据、监听
        initView();
        initData();
        initListener();
    }

    @Override
    public void setContentView(int layoutResID) {
        // This overrides the int overload, while the call below passes a View and so resolves to a
        // different overload, so it does not recurse.
        toolbarHelper = new ToolbarHelper(this, layoutResID);
        toolbar = toolbarHelper.getToolBar();
        //把组装好的布局加载到基类中
        setContentView(toolbarHelper.getContentView());
        //把toolbar设置到Activity中
        setSupportActionBar(toolbar);
        //自定义Toolbar
        onCreateCustomToolbar(toolbar);
        //把联动布局的流程放到这个位置来
        initActivityView();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * 自定义toolbar
     */
    protected void onCreateCustomToolbar(Toolbar toolbar) {
        //去掉Toolbar内容的左右间距
        toolbar.setContentInsetsRelative(0, 0);
        // The subclass layout is inflated as children of the toolbar after its content insets are
        // cleared.
        getLayoutInflater().inflate(getToolbarInflateLayout(), toolbar);
    }


    /**
     * 初始化Toolbar的Menu菜单等
     */
    protected abstract void initToolbarFunction();

    /**
     * 返回当前填充Toolbar的布局
     */
    protected abstract int getToolbarInflateLayout();
}
