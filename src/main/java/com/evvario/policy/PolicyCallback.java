/*
 * One method per tappable item of PolicyDialog, called on that tap.
 */
package com.evvario.policy;

/**
 * 隐私政策框的操作
 */
public interface PolicyCallback {

    void userAgreementClick();

    void privacyProvisionsClick();

    void noAgreeClick();

    void agreeClick();
}
