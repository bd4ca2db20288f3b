/*
 * Builds the drop-down filter menu: getView makes a fresh panel for each tab position. Position 0
 * is a single list of topItems names, 1 is a fixed sort list, and 2 is a three-section grid built
 * from size and year data. Each click handler defined here writes the chosen value, its position
 * or category, and a filterSource code into the ActivityStack singleton, then calls
 * notifyFilterDone. That callback carries only placeholder arguments, so the choice reaches other
 * code through those shared fields. The constructor stores the data and resets shared filter
 * state; building the tab-0 panel then sets topPosition to defaultTopIndex.
 */
package zenrerel.bjkyzh.yxpt.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Size;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_Top;
import zenrerel.bjkyzh.yxpt.bean.FL_INFO_YEAR;
import zenrerel.bjkyzh.yxpt.view.betterDoubleGrid.BetterDoubleGridView;
import zenrerel.bjkyzh.yxpt.view.doubleGrid.DoubleGridView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.adapter.TimeSimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.typeview.SingleGridView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.CommonUtil;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class FilterMenuAdapter implements MenuAdapter {
    private final Context context;
    /**
     * Its length sets the number of tabs, and each entry is the title shown at that index.
     */
    private String[] menuTitles;
    /**
     * Read only when the tab-0 list is built, so it must be non-null by then; row order here is
     * the order shown and the position reported on click.
     */
    private List<FL_INFO_Top> topItems;
    /**
     * Read when the tab-2 grid is built; index 0 is skipped there.
     */
    private List<FL_INFO_YEAR> yearItems;
    /**
     * Read when the tab-2 grid is built; every entry becomes a cell in the first section.
     */
    private List<FL_INFO_Size> sizeItems;
    /**
     * Row checked in the tab-0 list when it is built, also copied into ActivityStack.topPosition
     * at that moment.
     */
    int defaultTopIndex;
    /**
     * May be null: notifyFilterDone then does nothing, while the tab-2 grid still receives it as
     * given.
     */
    private OnFilterDoneListener filterDoneListener;

    /**
     * Builds a DoubleGridView with ten fixed top labels and ten fixed bottom labels, wired to the
     * same done listener.
     */
    private View buildTopGridView() {
        DoubleGridView doubleGridView = new DoubleGridView(context);
        doubleGridView.setOnFilterDoneListener(filterDoneListener);
        List<String> top = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            top.add("3top" + i);
        }
        doubleGridView.setTopGridData(top);
        List<String> bottom = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            bottom.add("3bottom" + i);
        }
        doubleGridView.setBottomGridList(bottom);
        return doubleGridView;
    }

    /**
     * Builds a two-column list from three fixed groups: "10" has no sub items, "11" has 13 ("110"
     * to "1112") and "12" has 3 ("120" to "122"). A left click on a group without sub items
     * commits it at once. Otherwise the returned sub items fill the right column, and a right
     * click commits the group and sub item together with filterSource 1.
     */
    private View buildDoubleListView() {
        DoubleListView<FilterGroup, String> doubleListView = new DoubleListView<FilterGroup, String>(context)
                .leftAdapter(new SimpleTextAdapter<FilterGroup>(null, context) {
                    @Override
                    public String provideText(FilterGroup filterGroup) {
                        return filterGroup.title;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(FilterMenuAdapter.this.context, 44), UIUtil.dp(FilterMenuAdapter.this.context, 15), 0, UIUtil.dp(FilterMenuAdapter.this.context, 15));
                    }
                })
                .rightAdapter(new SimpleTextAdapter<String>(null, context) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(FilterMenuAdapter.this.context, 30), UIUtil.dp(FilterMenuAdapter.this.context, 15), 0, UIUtil.dp(FilterMenuAdapter.this.context, 15));
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }

                    @Override
                    public String provideText(String subItem) {
                        return subItem;
                    }
                })
                .onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterGroup, String>() {
                    @Override
                    public List<String> provideRightList(FilterGroup item, int position) {
                        List<String> subItems = item.subItems;
                        // A group without sub items is selected directly
                        if (CommonUtil.isEmpty(subItems)) {
                            ActivityStack.getInstance().category = item.title;
                            // Cleared so that a sub item from an earlier choice does not stay
                            // paired with the newly chosen group.
                            ActivityStack.getInstance().subCategory = "";
                            ActivityStack.getInstance().filterSource = 1;
                            ActivityStack.getInstance().filterText = item.title;
                            notifyFilterDone();
                        }
                        return subItems;
                    }
                })
                .onRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterGroup, String>() {
                    @Override
                    public void onRightItemClick(FilterGroup item, String subItem) {
                        ActivityStack.getInstance().category = item.title;
                        ActivityStack.getInstance().subCategory = subItem;
                        ActivityStack.getInstance().filterSource = 1;
                        ActivityStack.getInstance().filterText = subItem;
                        notifyFilterDone();
                    }
                });

        List<FilterGroup> firstData = new ArrayList<FilterGroup>();
        FilterGroup item1 = new FilterGroup();
        item1.title = "10";
        firstData.add(item1);

        FilterGroup item2 = new FilterGroup();
        List<String> children1 = new ArrayList<String>();
        item2.title = "11";
        for (int i = 0; i < 13; i++) {
            children1.add("11" + i);
        }
        item2.subItems = children1;
        firstData.add(item2);

        FilterGroup item3 = new FilterGroup();
        List<String> children2 = new ArrayList<String>();
        item3.title = "12";
        for (int i = 0; i < 3; i++) {
            children2.add("12" + i);
        }
        item3.subItems = children2;
        firstData.add(item3);

        // Group index 1 ("11") starts checked, and its 13 sub items are shown with none checked
        // (-1), so the right column is filled before any click.
        doubleListView.setLeftList(firstData, 1);
        doubleListView.setRightList(firstData.get(1).subItems, -1);

        doubleListView.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.b_c_fafafa));
        return doubleListView;
    }

    /**
     * Builds a grid of fixed labels; a click stores the label as gridItem and sets filterSource 2,
     * a code no other panel here uses.
     */
    private View buildSingleGridView() {
        SingleGridView<String> singleGridView = new SingleGridView<String>(context)
                .adapter(new SimpleTextAdapter<String>(null, context) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(0, UIUtil.dp(context, 3), 0, UIUtil.dp(context, 3));
                        checkedTextView.setGravity(Gravity.CENTER);
                        checkedTextView.setBackgroundResource(R.drawable.selector_filter_grid);
                    }

                    @Override
                    public String provideText(String string) {
                        return string;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        ActivityStack.getInstance().gridItem = item;
                        ActivityStack.getInstance().filterSource = 2;
                        ActivityStack.getInstance().filterText = item;
                        notifyFilterDone();
                    }
                });

        List<String> singleGridTabs = new ArrayList<String>();
        // Upper bound is exclusive, giving the 19 labels "20" to "38".
        for (int i = 20; i < 39; i++) {
            singleGridTabs.add(String.valueOf(i));
        }
        // -1 leaves every cell unchecked.
        singleGridView.setList(singleGridTabs, -1);
        return singleGridView;
    }

    /**
     * Builds the tab-0 panel; because rows follow topItems order, the position passed to the click
     * handler indexes straight back into topItems.
     */
    private View buildTopListView() {
        SingleListView<String> singleListView = new SingleListView<String>(context)
                .adapter(new SimpleTextAdapter<String>(null, context) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding15 = UIUtil.dp(FilterMenuAdapter.this.context, 15);
                        checkedTextView.setPadding(padding15, padding15, 0, padding15);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        ActivityStack.getInstance().selectedName = item;
                        ActivityStack.getInstance().topPosition = position;
                        // Code 0 tells this list apart from the sort list and the two-column list,
                        // which both set 1.
                        ActivityStack.getInstance().filterSource = 0;
                        ActivityStack.getInstance().filterText = item;
                        notifyFilterDone();
                    }
                });


        List<String> singleListTabs = new ArrayList<String>();
        for (int i = 0; i < topItems.size(); i++) {
            singleListTabs.add(topItems.get(i).getName());
        }
        // defaultTopIndex sets the checked row and the topPosition the constructor reset to 0.
        singleListView.setList(singleListTabs, defaultTopIndex);
        ActivityStack.getInstance().topPosition = defaultTopIndex;
        return singleListView;
    }

    /**
     * Builds the tab-1 panel with five fixed sort labels; a click stores the label and its index,
     * so the second label gives sortPosition 1.
     */
    private View buildSortListView() {
        SingleListView<String> singleListView = new SingleListView<String>(context)
                .adapter(new TimeSimpleTextAdapter<String>(null, context) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding15 = UIUtil.dp(FilterMenuAdapter.this.context, 15);
                        checkedTextView.setPadding(padding15, padding15, 0, padding15);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        ActivityStack.getInstance().selectedName = item;
                        ActivityStack.getInstance().sortPosition = position;
                        // The two-column list sets this same value 1, so filterSource alone does
                        // not tell these two panels apart.
                        ActivityStack.getInstance().filterSource = 1;
                        ActivityStack.getInstance().filterText = item;
                        notifyFilterDone();
                    }
                });

        List<String> singleListTabs = new ArrayList<String>();
        singleListTabs.add("时间排序");
        singleListTabs.add("热度排序");
        singleListTabs.add("星级排序");
        singleListTabs.add("喜欢排序");
        singleListTabs.add("评分排序");
        // First row checked, matching the sortPosition 0 that resetFilterState set in the
        // constructor.
        singleListView.setList(singleListTabs, 0);
        return singleListView;
    }


    /**
     * Keeps the passed references as they are, then resets shared filter state, so creating an
     * adapter discards earlier sort, top and size/year/type choices held in ActivityStack.
     */
    public FilterMenuAdapter(Context context, String[] menuTitles,
                             List<FL_INFO_Top> topItems, List<FL_INFO_YEAR> yearItems, List<FL_INFO_Size> sizeItems,
                             int defaultTopIndex, OnFilterDoneListener filterDoneListener ) {
        this.context = context;
        this.menuTitles = menuTitles;
        this.topItems = topItems;
        this.yearItems = yearItems;
        this.sizeItems = sizeItems;
        this.defaultTopIndex = defaultTopIndex;
        this.filterDoneListener = filterDoneListener;
        resetFilterState();
    }

    @Override
    public int getMenuCount() {
        return menuTitles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return menuTitles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // The tab-2 grid gets no bottom margin; every other tab keeps 140 dp, converted to pixels
        // for this context.
        if (position == 2) {
            return 0;
        }
        return UIUtil.dp(context, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // For positions 0 to 2 this existing child is ignored and a new panel is built on every
        // call; any other position returns it, or null when parentContainer has no child at that
        // index.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                    view = buildTopListView();
                break;
            case 1:
                    view = buildSortListView();
                break;
            case 2:
                    view = buildBetterDoubleGridView();
                break;

        }
        return view;
    }

    /**
     * Sends placeholder arguments (0 and two empty strings); the actual choice was written to
     * ActivityStack by the caller just before this call.
     */
    private void notifyFilterDone() {
        if (filterDoneListener != null) {
            filterDoneListener.onFilterDone(0, "", "");
        }
    }

    /**
     * Static and package-visible: it sets both positions to 0 and the size, year and type filters
     * to the string "0". It leaves category, subCategory, gridItem, selectedName, filterText and
     * filterSource unchanged.
     */
    static void resetFilterState(){
        ActivityStack.getInstance().sortPosition=0;
        ActivityStack.getInstance().topPosition=0;

        ActivityStack.getInstance().sizeFilter="0";
        ActivityStack.getInstance().yearFilter="0";
        ActivityStack.getInstance().typeFilter="0";
    }

    /**
     * Builds three sections. The first holds every sizeItems size. The second holds a leading
     * label followed by yearItems from index 1, so 4 year entries give the label plus entries 1 to
     * 3, and empty yearItems give only the label. The third is a fixed type list.
     */
    private View buildBetterDoubleGridView() {
        List<String> firstItems = new ArrayList<>();
        for(int i=0;i<sizeItems.size();++i){
            firstItems.add(sizeItems.get(i).getSize());
        }
        List<String> secondItems = new ArrayList<>();
        secondItems.add("全部 ");
        for(int i=1;i<yearItems.size();++i){
            secondItems.add(yearItems.get(i).getTime());
        }
        List<String> thirdItems = new ArrayList<>();
        thirdItems.add(" 全部");
        thirdItems.add("3D");
        thirdItems.add("仙侠");
        thirdItems.add("魔幻");
        thirdItems.add("传奇");
        thirdItems.add("科幻");
        thirdItems.add("射击");
        thirdItems.add("捕鱼");

        // setupGrid is called last, after all three lists and the listener have been set on the
        // view.
        BetterDoubleGridView doubleGridView = new BetterDoubleGridView(context)
                .setFirstItems(firstItems)
                .setSecondItems(secondItems)
                .setThirdItems(thirdItems)
                .setFilterDoneListener(filterDoneListener)
                .setupGrid();
        return doubleGridView;
    }
}
