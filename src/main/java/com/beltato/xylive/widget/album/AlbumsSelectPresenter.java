/*
 * Keeps the picking state for the album dialog: the chosen list, a running counter that numbers
 * each pick, and the folder map loaded from the device. bindData stores the type and limit, seeds
 * the chosen list from earlier picks, then starts the album scan, whose result fills the grid with
 * every folder merged. Taps on the grid call onAdapterClick, which toggles a photo's selectNum, a
 * 1-based pick order where 0 means not picked. Removing a pick renumbers the later ones so the
 * numbers stay consecutive. Videos are checked by duration and sent to VideoPreViewDialog instead
 * of being added to the list.
 */
package com.beltato.xylive.widget.album;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.utils.MediaFile;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.album.help.AlbumImageManager;
import com.beltato.xylive.widget.album.inf.IAlbumsSelectContract;
import com.beltato.xylive.widget.album.pop.AlbumsDirPop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class AlbumsSelectPresenter {
    private IAlbumsSelectContract iView;
    private ArrayList<MediaBean> chooseList = new ArrayList<>();
    /**
     * The highest selectNum handed out so far. It is also the count of current picks, because
     * picks are numbered 1..n without gaps.
     */
    private int chooseSortNum = 0;
    private List<MediaBean> mediaList;
    private int totalCanChooseNum = 9;
    private MediaBean.Type mediaType;
    /**
     * Folder path to its media. Null until the album scan calls onNext, and after that it feeds
     * the folder popup.
     */
    private Map<String, List<MediaBean>> allMediaList;

    public AlbumsSelectPresenter(IAlbumsSelectContract iView) {
        this.iView = iView;
    }

    public void bindData(MediaBean.Type type, int totalCanChooseNum, List<MediaBean> cacheList) {
        this.totalCanChooseNum = totalCanChooseNum;
        mediaType = type;

        // The counter continues from the cached count, so with 3 earlier picks the next tap is
        // numbered 4.
        if (cacheList != null && cacheList.size() > 0) {
            chooseList.addAll(cacheList);
            chooseSortNum = cacheList.size();
        }
        getLocalAlbums();
    }

    private void initAlbumList(List<MediaBean> mediaList, String centerTitle) {
        this.mediaList = mediaList;
        iView.getCenterTitle().setText(centerTitle);
        // mediaList must be the same list the adapter shows, because traversalListMinus indexes it
        // with the adapter position.
        iView.getRecyclerViewAdapter().notifyDataSetChanged(mediaList);
    }

    public void showPopupWindow() {
        AlbumsDirPop popupWindow = new AlbumsDirPop(iView.getCurContext(), allMediaList, iSelectCallback);
        popupWindow.showAsDropDown(iView.getTitleViewGroup());
    }

    /**
     * Clears the tapped item and then closes the gap it leaves. Example: with A=1, B=2, C=3,
     * removing B (curNum 2) leaves A at 1 and moves C from 3 to 2. Entries whose number is 0 or
     * below are dropped from chooseList. A full refresh follows, since the renumbered items can
     * sit anywhere in the grid.
     */
    private void traversalListMinus(int pos, int curNum) {
        mediaList.get(pos).selectNum = 0;
        if (chooseList == null) return;
        List<MediaBean> delList = new ArrayList<>();
        MediaBean mediaImage;
        for (int i = 0, j = chooseList.size(); i < j; i++) {
            mediaImage = chooseList.get(i);
            if (mediaImage.selectNum > curNum) {
                mediaImage.selectNum -= 1;
            }
            if (mediaImage.selectNum <= 0) {
                delList.add(mediaImage);
            }
        }
        chooseList.removeAll(delList);
        iView.getRecyclerViewAdapter().notifyDataSetChanged();
    }


    //切换相册目录后刷新列表
    private AlbumsDirPop.ISelectCallback iSelectCallback = (mediaPath, eMediaList) -> {
        // A folder picked in the popup replaces the grid contents, and its title comes from the
        // folder path.
        initAlbumList(eMediaList, MediaFile.getFileTitle(mediaPath));
    };

    public void onAdapterClick(int position) {
        int pos = position;
        MediaBean mediaImage = (MediaBean) iView.getRecyclerViewAdapter().getItem(pos);

        if (mediaImage.type == MediaBean.Type.Video) {
            // A video outside the allowed duration only shows a toast. A valid one opens the
            // preview with this dialog's callback and never enters chooseList.
            if (!AlbumImageManager.getInstance().filterVideoDuration(mediaImage.duration)) {
                ToastUtil.showMidToast(iView.getCurContext(), "只能上传5秒~3分钟内的视频");
                return;
            }
            VideoPreViewDialog.showDialog(iView.getCurContext()).bindData(iView.getCallback(), mediaImage);
            return;
        }
        // At the limit, a new item is refused. An item already chosen, matched by path, can still
        // be tapped so that it is unpicked.
        if (chooseList.size() >= totalCanChooseNum) {
            if (!hasContains(chooseList, mediaImage)) {
                ToastUtil.showToast(BaseApplication.getInstance(), "数量已达到上限");
                return;
            }
        }
        if (mediaImage.selectNum > 0) {
            chooseList.remove(mediaImage);

            // If the last-numbered pick is removed, no other number changes and a single-item
            // refresh is enough. Otherwise the later picks must be renumbered.
            if (mediaImage.selectNum == chooseSortNum) {
                mediaImage.selectNum = 0;
                iView.getRecyclerViewAdapter().notifyItemChanged(pos);
            } else {
                traversalListMinus(pos, mediaImage.selectNum);
            }
            chooseSortNum--;
        } else {
            chooseSortNum++;
            mediaImage.selectNum = chooseSortNum;
            chooseList.add(mediaImage);
        }
        iView.setRightTextNum(chooseSortNum, totalCanChooseNum);

        iView.getRecyclerViewAdapter().notifyItemChanged(pos);
    }

    /**
     * Matches by path rather than by object, so an earlier pick passed in through bindData counts
     * as chosen even if the scan produced a different object for the same file.
     */
    private boolean hasContains(List<MediaBean> chooseList, MediaBean media) {
        if (media == null || Util.isCollectionEmpty(chooseList)) return false;
        for (MediaBean mediaBean : chooseList) {
            if (media.path.equals(mediaBean.path)) {
                return true;
            }
        }
        return false;
    }

    private void getLocalAlbums() {
        AlbumImageManager.getInstance().startGetAlbumMap(iView.getCurContext(), mediaType, chooseList,
                new AlbumImageManager.IAlbumMapCallback() {
                    @Override
                    public List<String> filterPhotoDir() {
                        // The two configured app directories are handed to the album manager's
                        // directory filter.
                        return Arrays.asList(FilePathCfg.FACE_ZIP_DIR, FilePathCfg.FILE_SOURCE_DIR);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Map<String, List<MediaBean>> albumMap) {
                        allMediaList = albumMap;
                        //默认加载最近照片
                        Collection<List<MediaBean>> values = albumMap.values();
                        List<MediaBean> imgs = new ArrayList<>();
                        for (List<MediaBean> value : values) {
                            imgs.addAll(value);
                        }
                        initAlbumList(imgs, "最近照片");
                    }
                });
    }

    public ArrayList<MediaBean> getChooseList() {
        return chooseList;
    }
}
