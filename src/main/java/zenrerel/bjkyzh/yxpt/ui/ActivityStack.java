package zenrerel.bjkyzh.yxpt.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide singleton: the choices of the category filter menu (written by FilterMenuAdapter and
 * BetterDoubleGridView, read by FL_item_Activity) and a stack of activities that can be finished
 * together.
 */
public class ActivityStack {
    private static ActivityStack instance;

    private final List<Activity> activities = new ArrayList<>();

    // Written by FilterMenuAdapter
    public String category;
    public String subCategory;
    public String filterText;
    public String selectedName;
    public String gridItem;
    public int filterSource;
    public int topPosition;
    public int sortPosition;
    public String sizeFilter;
    public String yearFilter;
    public String typeFilter;

    // Written by BetterDoubleGridView: the index of the chosen size, year and feature
    public String firstFilterId;
    public String secondFilterId;
    public String thirdFilterId;

    private ActivityStack() {
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Finishes every activity on the stack that is still open, then empties the stack.
     */
    public void finishAll() {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Forgets every filter choice, so the next filter screen starts from its defaults.
     */
    public void reset() {
        category = null;
        subCategory = null;
        filterText = null;
        selectedName = null;
        gridItem = null;
        filterSource = 0;
        topPosition = 0;
        sortPosition = 0;
        sizeFilter = null;
        yearFilter = null;
        typeFilter = null;
        firstFilterId = null;
        secondFilterId = null;
        thirdFilterId = null;
    }

    /**
     * Drops the stacked activities without finishing them and forgets the filter choices.
     */
    public void clear() {
        activities.clear();
        reset();
    }
}
