package com.prinolix.qrcode.shandong.tengzhou.parent;

/**
 * A ParentActivity whose layout carries the layout_titlebar title (see ParentActivity.setTitle).
 * The hooks do nothing here; subclasses override the ones they need and set their own content.
 */
public abstract class NormalTitleActivity extends ParentActivity {

    @Override
    protected void afterLayout() {
    }

    @Override
    protected void beforeLayout() {
    }

    @Override
    protected void setActivityLayout() {
    }

    @Override
    protected void onCreateInitView() {
    }

    @Override
    protected void onCreatebindView() {
    }
}
