/*
 * Contract between the script home tab and its presenter: the View shows banners and scripts and
 * ends refreshes, and the Presenter loads data and resolves banner clicks.
 */
package com.beltato.xylive.mxt.function.script;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;

import java.util.List;

public class IndexScriptFragmentContract {

    public interface View{

        void setBanner(List<AdInfo> list);

        void setNewScript(List<ScreenBaseInfo> list);

        void bannerClick(AdInfo conclusBanner);

        void finishRefresh();
    }

    public interface Presenter{
        void getBanner();

        void getNewScript();

        void clickBanner(int position);

        /**
         * Backing list for the script rows, indexed by the tapped position.
         */
        List<ScreenBaseInfo> getScriptList();
    }
}
