/*
 * Rx subscriber that compares the resource counts reported by a server response with the rows
 * stored locally through RealmManager. It posts an Event.HeartAddMenu carrying the resource type
 * whenever the local store holds fewer rows than the reported Count. It keeps no state of its own
 * and changes no data.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.MapInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.beltato.xylive.bean.respone.play.base.RoleChapterInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.function.bean.response.GetUserResourceCountResultInfo;
import com.beltato.xylive.mxt.function.bean.response.ResourceCount;
import com.beltato.xylive.mxt.function.realm.RealmManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

class PlayKillFragmentPresenter$1$2 extends Subscriber {

  final PlayKillFragmentPresenter$1 this$1;

  public void onCompleted() {
  }

  /**
   * Failures are swallowed: no event is posted and nothing is retried.
   */
  public void onError(Throwable throwable) {
  }

  public void onNext(Object obj) {
    ResultInfo resultInfo = (ResultInfo) obj;
    GetUserResourceCountResultInfo dataInfo = (GetUserResourceCountResultInfo) resultInfo.Data;

    // A response with no Data or no ResourceCounts posts nothing.
    if(dataInfo != null && dataInfo.ResourceCounts != null){

      for (ResourceCount countInfo : dataInfo.ResourceCounts){

        // Each listed type is checked against the Realm class in its case, and unlisted types are
        // skipped. For example, Count 5 against 3 stored CluesInfo rows posts HeartAddMenu(3),
        // while 5 or more rows post nothing.
        switch (countInfo.ResourceType){
          // Types 1 and 2 share one check against all RoleChapterInfo rows, so both are compared
          // with the same local total.
          case 1:
          case 2:
            // queryAll loads every stored row only to read its size; a null result posts no event.
            List<RoleChapterInfo> roleChapterInfos =
                RealmManager.getInstance().queryAll(RoleChapterInfo.class);
            if(roleChapterInfos != null &&
                roleChapterInfos.size() < countInfo.Count){
              EventBus.getDefault().post(new Event.HeartAddMenu(countInfo.ResourceType));
            }
            break;
          case 3:
            List<CluesInfo> clueInfos =
                RealmManager.getInstance().queryAll(CluesInfo.class);
            if(clueInfos != null &&
                clueInfos.size() < countInfo.Count){
              EventBus.getDefault().post(new Event.HeartAddMenu(countInfo.ResourceType));
            }
            break;
          case 5:
            List<PropInfo> propInfos =
                RealmManager.getInstance().queryAll(PropInfo.class);

            if(propInfos != null &&
                propInfos.size() < countInfo.Count){
              EventBus.getDefault().post(new Event.HeartAddMenu(countInfo.ResourceType));
            }
            break;
          case 9:
            List<MapInfo> mapInfos =
                RealmManager.getInstance().queryAll(MapInfo.class);
            if(mapInfos != null &&
                mapInfos.size() < countInfo.Count){
              EventBus.getDefault().post(new Event.HeartAddMenu(countInfo.ResourceType));
            }
            break;
          // Type 13 is compared with all OtherResourceInfo rows, whatever their own ResourceType
          // field holds.
          case 13:
            List<OtherResourceInfo> otherResourceInfos =
                RealmManager.getInstance().queryAll(OtherResourceInfo.class);
            if(otherResourceInfos != null &&
                otherResourceInfos.size() < countInfo.Count){
              EventBus.getDefault().post(new Event.HeartAddMenu(countInfo.ResourceType));
            }
            break;
        }

      }
    }

  }

  PlayKillFragmentPresenter$1$2(PlayKillFragmentPresenter$1 this$1) {
    super();
    this.this$1 = this$1;
  }
}
