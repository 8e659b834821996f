/*
 * Checks the script store's label filter with a real adapter in a Robolectric activity. An outer
 * RecyclerView is bound to the level-1 adapter and given one label group; its first item holds an
 * inner label list. The test expects "全部" at the head of that list and marked as selected, then
 * taps the third label. It expects the listener to get the group key with that label and the mark
 * to move. The layout helper runs after each change so view holders exist to look up, and label
 * builds the SearchLabel through its Parcel creator.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.bean.respone.play.base.SearchLabel;
import com.beltato.xylive.Phone;
import com.brabenex.khb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The script store's label filter: each label group lists "全部" first, selected; tapping a label marks it
 * alone as selected and reports the group's key with the label.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayStoreLabelLevel1RvAdapterTest {

    private final Phone phone = new Phone();

    @Test
    public void tappingALabelSelectsItAndReportsItsGroup() throws Exception {
        // setup() drives the activity through its lifecycle to resumed, so it can host and lay out
        // views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView labelRv = new RecyclerView(activity);
        // Without a layout manager the RecyclerView lays out no children, so no item views would
        // exist.
        labelRv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(labelRv);
        final List<String> picked = new ArrayList<>();
        // Each callback is stored as "classify=content", so one assertion checks the group key,
        // the label and how many times the listener fired.
        PlayStoreLabelLevel1RvAdapter adapter = new PlayStoreLabelLevel1RvAdapter(new PlayStoreLabelLevel1RvAdapter.LabelSelectListener() {
            @Override
            public void selectItem(String classify, String content) {
                picked.add(classify + "=" + content);
            }
        });
        // The adapter is bound before data arrives so that getViewByPosition below can find item
        // views in this RecyclerView.
        adapter.bindToRecyclerView(labelRv);
        // The group has text "类型", key "Type" and two labels, so the inner list should hold three
        // entries once "全部" is added.
        adapter.setNewData(Collections.singletonList(label("类型", "Type", "推理", "恐怖")));
        // A synchronous layout creates the holder for position 0, which the lookup below needs.
        layout(labelRv);

        RecyclerView labels = (RecyclerView) adapter.getViewByPosition(0, R.id.play_label_level1_item_classify_rv);
        if (labels.getLayoutManager() == null) { // the item layout names none: labels in one row
            // Four columns across 1080 px give the three labels room in one row, so all of them
            // get bound holders.
            labels.setLayoutManager(new GridLayoutManager(activity, 4));
        }
        // A second pass lays out the inner list's children now that it has a layout manager.
        layout(labelRv);
        // One added entry plus two contents gives the expected size of 3.
        assertEquals(Arrays.asList("全部", "推理", "恐怖"), ((PlayStoreLabelLevel2RvAdapter) labels.getAdapter()).getData());
        assertEquals(View.VISIBLE, selectedMark(labels, 0));
        assertEquals(View.INVISIBLE, selectedMark(labels, 2));

        // Position 2 is "恐怖", the group's second label.
        phone.tap(labels.findViewHolderForLayoutPosition(2).itemView);
        // Relaying out rebinds the holders so the selection marks show their new state.
        layout(labelRv);

        // The reported key is the group's classify value "Type", not its display text "类型", and it
        // is sent exactly once.
        assertEquals(Collections.singletonList("Type=恐怖"), picked);
        assertEquals(View.INVISIBLE, selectedMark(labels, 0));
        assertEquals(View.VISIBLE, selectedMark(labels, 2));
    }

    /**
     * Returns the visibility of the selection icon; findViewHolderForLayoutPosition gives null for
     * an unlaid position, so callers lay out first.
     */
    private static int selectedMark(RecyclerView labels, int position) {
        return labels.findViewHolderForLayoutPosition(position).itemView
                .findViewById(R.id.iv_play_label_level2_item_tl_icon).getVisibility();
    }

    /**
     * Strings are written in the order text, classify, content list, which must match the order
     * the creator reads them.
     */
    private static SearchLabel label(String text, String classify, String... content) {
        Parcel p = Parcel.obtain();
        p.writeString(text);
        p.writeString(classify);
        p.writeStringList(Arrays.asList(content));
        // Rewinds the parcel so reading starts at the first string rather than past the last
        // write.
        p.setDataPosition(0);
        return SearchLabel.CREATOR.createFromParcel(p);
    }

    /**
     * Forces an exact 1080×1920 measure and layout now, instead of waiting for a frame, so holders
     * are created at once.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
