/*
 * Shows the authentication result page inside AuthMainActivity. It reads the state from the host
 * through getAuthState, and the state picks which of three status views is visible. Only state 3
 * shows a button that asks the host to reopen the capture fragment. Back closes the whole flow
 * through myFinish.
 */
package com.beltato.xylive.function.authentication;

import android.view.View;

import com.beltato.xylive.function.authentication.inf.IAuthFragment;
import com.brabenex.khb.R;

/**
 * 认证详情页（包含审核中、审核通过、审核失败）
 */
public class AuthResultFrament extends IAuthFragment {

    public static final String TAG = AuthResultFrament.class.getSimpleName();

    private View v_state_warning;
    private View v_state_checking;
    private View v_state_waiting;
    private View btn_recommit;


    /**
     * Read once in initData. Later changes in the host are not picked up unless initData runs
     * again.
     */
    private int AuthState;

    @Override
    protected void initViews() {
        v_state_warning = findViewById(R.id.v_state_warning);
        v_state_checking = findViewById(R.id.v_state_checking);
        v_state_waiting = findViewById(R.id.v_state_waiting);
        btn_recommit = findViewById(R.id.btn_recommit);
    }

    @Override
    protected void initData() {
        AuthState = iAuthActivity.getAuthState();

        setStateView(AuthState);
    }

    private void setStateView(int authState) {
        // The button is hidden first, so any state other than 3 leaves it gone.
        btn_recommit.setVisibility(View.GONE);
        // States 0 and 1 share the waiting view, and 2 shows the checking view. An unknown value
        // leaves the three status views as the layout set them.
        switch (authState) {
            case 3:
                // 需要重新提交认证
                v_state_warning.setVisibility(View.VISIBLE);
                v_state_checking.setVisibility(View.GONE);
                v_state_waiting.setVisibility(View.GONE);
                btn_recommit.setVisibility(View.VISIBLE);
                break;
            case 2:
                v_state_warning.setVisibility(View.GONE);
                v_state_checking.setVisibility(View.VISIBLE);
                v_state_waiting.setVisibility(View.GONE);
                break;
            case 0:
            case 1:
                v_state_warning.setVisibility(View.GONE);
                v_state_checking.setVisibility(View.GONE);
                v_state_waiting.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        // The host hides this page and shows the capture fragment again, using the AuthType it was
        // started with.
        btn_recommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新提交
                iAuthActivity.showCertFragment();
            }
        });
    }

    @Override
    public void back() {
        // Back on this page does not return to capture. It ends the activity with the current
        // result extras.
        iAuthActivity.myFinish();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_auth_result;
    }
}
